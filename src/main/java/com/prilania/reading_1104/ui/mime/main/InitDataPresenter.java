/*
 * Presenter contract that prepares the local book data the main screen needs.
 */
package com.prilania.reading_1104.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface InitDataPresenter extends BasePresenter {

    void ensureDataInitialized(Context context);
}
