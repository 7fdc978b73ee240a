/*
 * Abstract data-binding base for the fra_main_03 layout. It holds final references to eleven of
 * that layout's views and one bindable click listener, and offers static factories that either
 * inflate the layout or bind a view that is already inflated. Each factory without a component
 * argument delegates to the overload that takes DataBindingUtil's default component. Those
 * overloads call ViewDataBinding's inflateInternal or bind with the fra_main_03 layout id. The
 * concrete subclass implements setOnClickListener; the listener reaches the views on its next
 * rebind, not when it is set.
 */
package com.prilania.reading_1104.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jgo.mrwx.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain03Binding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMores;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView2, ImageView imageView3, RecyclerView rcList,
      RecyclerView recycler, StatusBarView statusBarView2, TextView textView4, TextView textView5,
      TextView tvMore, TextView tvMores, TextView tvTitle) {
    // Only stores the views it is handed, so the subclass must resolve and cast them from the
    // inflated hierarchy before calling this.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.rcList = rcList;
    this.recycler = recycler;
    this.statusBarView2 = statusBarView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvMore = tvMore;
    this.tvMores = tvMores;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind instead of attaching
   * it to the views immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so LayoutInflater's rules for root and attaching
    // apply as usual.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fra_main_03 hierarchy; the cast narrows the
    // library's general ViewDataBinding result.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
