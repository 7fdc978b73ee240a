// Stand-in for the maker's framework class ToastUtils, which can't be had: a short toast, shown
// through utilcode's ToastUtils like the app's other toasts.
package com.viterbi.common.utils;

public class ToastUtils {

    public static void showShort(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }
}
