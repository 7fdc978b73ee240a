package com.prilania.reading_1104.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_un_zip_list layout. Its only variable is one shared click listener, which
 * the concrete subclass applies to the back button.
 */
public abstract class ActivityUnZipListBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityUnZipListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
