package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_un_zip_txt layout. Its only variable is one shared click listener, which
 * the concrete subclass applies to the back, history and confirm buttons.
 */
public abstract class ActivityUnZipTxtBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvNoContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityUnZipTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcList, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
    this.tvNoContent = tvNoContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
