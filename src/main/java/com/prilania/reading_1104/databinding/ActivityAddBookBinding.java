package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_add_book layout. Its only variable is one shared click listener, which
 * the concrete subclass applies to the back button and tvAdd.
 */
public abstract class ActivityAddBookBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcList, TextView tvAdd, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
    this.tvAdd = tvAdd;
    this.tvNoContent = tvNoContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
