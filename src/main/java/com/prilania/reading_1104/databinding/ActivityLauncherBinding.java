package com.prilania.reading_1104.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_launcher layout, a bare root. It has no views of note and no variables.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
