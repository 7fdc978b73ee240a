package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_book_rack layout. Its only variable is one shared click listener, which
 * the concrete subclass applies to the back and add buttons.
 */
public abstract class ActivityBookRackBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvNoContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBookRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rcList, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcList = rcList;
    this.tvNoContent = tvNoContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
