/*
 * Holds typed, final handles to a search screen's eight views: an EditText, an ImageView, two
 * RecyclerViews, a FrameLayout, a LinearLayout and two TextViews. A subclass fills them once
 * through the constructor, and only the click listener can be set after that. No field is a
 * bindable variable except the listener.
 */
package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_search_book layout. Its only variable is one click listener, which the
 * concrete subclass applies to the back button.
 */
public abstract class ActivitySearchBookBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * rcList and rcSearch are two separate RecyclerViews, so each needs its own adapter and layout
   * manager from the screen that uses them.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RecyclerView rcSearch;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views come in the same order as the fields. _localFieldCount is passed to ViewDataBinding
   * untouched.
   */
  protected ActivitySearchBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText etContent, ImageView ivBack, LinearLayout llSearch,
      RecyclerView rcList, RecyclerView rcSearch, TextView tvNoContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rcList = rcList;
    this.rcSearch = rcSearch;
    this.tvNoContent = tvNoContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
