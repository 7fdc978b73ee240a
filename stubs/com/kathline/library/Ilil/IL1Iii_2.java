// Stand-in for the file library's class IL1Iii_2, which can't be had: it only holds the callback
// through which a file query hands back what it found.
package com.kathline.library.Ilil;

import com.kathline.library.content.ZFileBean;

import java.util.List;

public class IL1Iii_2 {

    /** Receives the files found, on the main thread. */
    public interface ILil_2 {
        void ILil(List<ZFileBean> list);
    }
}
