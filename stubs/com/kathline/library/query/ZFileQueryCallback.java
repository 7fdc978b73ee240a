// Stand-in for the file library's class ZFileQueryCallback, which can't be had: it only holds the
// callback through which a file query hands back what it found.
package com.kathline.library.query;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public class ZFileQueryCallback {

    /** Receives the files found, on the main thread. */
    public interface OnResultListener {
        void onResult(List<ZFileBean> list);
    }
}
