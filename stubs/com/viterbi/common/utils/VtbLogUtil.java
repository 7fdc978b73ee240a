// Stand-in for the maker's framework class VtbLogUtil, which can't be had: error logging.
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
