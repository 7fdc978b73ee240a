/*
 * Gives the first main page typed handles to a FrameLayout, four LinearLayout tiles and a
 * RecyclerView. The subclass fills them once in the constructor. One listener serves all four
 * tiles, so it must tell them apart by the clicked view.
 */
package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fra_main_01 layout. Its only variable is one shared click listener, which the
 * concrete subclass applies to the four tiles.
 */
public abstract class FraMain01Binding extends ViewDataBinding {

  /**
   * container5 is a FrameLayout that nothing in this class fills; the page using the binding
   * decides what goes in it.
   */
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final RecyclerView rcList;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are stored in field order with no null check; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, LinearLayout ll01, LinearLayout ll02, LinearLayout ll03,
      LinearLayout ll04, RecyclerView rcList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.rcList = rcList;
  }

  /**
   * Takes null; the subclass keeps the listener in mOnClickListener and sets it on each tile.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
