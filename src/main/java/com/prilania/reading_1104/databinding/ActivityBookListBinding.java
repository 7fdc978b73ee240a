/*
 * Declares the activity_book_list views as final fields, which the subclass fills from its slot
 * array. It also holds the @Bindable listener field that the subclass's setter writes and its
 * binding pass reads.
 */
package com.prilania.reading_1104.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the activity_book_list layout. Its only variable is one shared click listener, which
 * the concrete subclass applies to the back button, tvSelectLl and tvDelete.
 */
public abstract class ActivityBookListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvSelectLl;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcList, TextView tvDelete, TextView tvNoContent, TextView tvSelectLl,
      TextView tvTitle) {
    // The fields are assigned after super returns, so the subclass can call setTag on tvSelectLl
    // and tvDelete only once this constructor has finished.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcList = rcList;
    this.tvDelete = tvDelete;
    this.tvNoContent = tvNoContent;
    this.tvSelectLl = tvSelectLl;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
