// Stand-in for the maker's framework interface BaseView, which can't be had: what a presenter may
// ask of its screen.
package com.viterbi.common.base;

public interface BaseView {

    void showLoadingDialog();

    void hideLoading();
}
