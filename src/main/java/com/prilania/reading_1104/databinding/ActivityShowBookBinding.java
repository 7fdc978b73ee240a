/*
 * Gives a book screen fixed handles to a FrameLayout, a back ImageView, a LinearLayout and a title
 * TextView. The subclass hands them in once through the constructor. After that the click listener
 * is the only thing a caller can change.
 */
package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_show_book layout. Its only variable is one click listener, which the
 * concrete subclass applies to the back button.
 */
public abstract class ActivityShowBookBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is stored as passed, with no null check; _localFieldCount goes on to ViewDataBinding
   * unchanged.
   */
  protected ActivityShowBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBack, LinearLayout llContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; the subclass stores the listener in mOnClickListener and applies it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
