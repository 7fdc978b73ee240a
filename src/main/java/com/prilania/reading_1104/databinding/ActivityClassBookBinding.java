/*
 * Gives a category screen typed handles to its back ImageView, its list and four status TextViews.
 * A subclass passes the root and each view up through the constructor, and the fields never change
 * after that. Only the click listener can change later, through setOnClickListener, so a caller
 * builds the binding first and sets the listener after.
 */
package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_class_book layout. Its only variable is one shared click listener, which
 * the concrete subclass applies to the back button and the four category tabs.
 */
public abstract class ActivityClassBookBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the six views are stored as given and in
   * this order, with no null check here.
   */
  protected ActivityClassBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rcList, TextView tvStatus1, TextView tvStatus2,
      TextView tvStatus3, TextView tvStatus4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcList = rcList;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
