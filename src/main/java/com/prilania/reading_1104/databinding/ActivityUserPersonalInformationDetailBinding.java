package com.prilania.reading_1104.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_user_personal_information_detail layout, which the mapper knows but no
 * screen uses; it has no variables and no bound views.
 */
public abstract class ActivityUserPersonalInformationDetailBinding extends ViewDataBinding {

  protected ActivityUserPersonalInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
