/*
 * View contract told when the main screen's book data is ready.
 */
package com.prilania.reading_1104.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainView extends BaseView {

    void onInitDataComplete();
}
