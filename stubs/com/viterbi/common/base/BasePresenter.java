// Stand-in for the maker's framework interface BasePresenter, which can't be had: a marker for the
// presenters that the screens hand to createPresenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
