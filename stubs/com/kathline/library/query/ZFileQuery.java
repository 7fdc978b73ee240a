// Stand-in for the file library's file query, which can't be had: finds the files with the
// given extensions on external storage, off the main thread, and hands them to the callback on the
// main thread.
package com.kathline.library.query;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZFileQuery {
    private static final String[] SIZE_UNIT = {"B", "KB", "MB", "GB", "TB"};

    private final ZFileQueryCallback.OnResultListener listener;

    /** The context is not needed by this stand-in. */
    public ZFileQuery(Context context, ZFileQueryCallback.OnResultListener listener) {
        this.listener = listener;
    }

    /**
     * Walks external storage for files whose extension (given without the dot, any case) is one
     * of extensions.
     */
    public void queryFiles(String[] extensions) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ZFileBean> found = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), extensions, found);
            main.post(() -> listener.onResult(found));
        }).start();
    }

    private static void collect(File dir, String[] extensions, List<ZFileBean> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, extensions, found);
            } else if (matches(file.getName(), extensions)) {
                found.add(new ZFileBean(file.getName(), file.getAbsolutePath(),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified())),
                        formatSize(file.length())));
            }
        }
    }

    private static boolean matches(String name, String[] extensions) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String ext = name.substring(dot + 1);
        for (String e : extensions) {
            if (e.equalsIgnoreCase(ext)) {
                return true;
            }
        }
        return false;
    }

    private static String formatSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        int index = Math.min((int) (Math.log(size) / Math.log(1024)), SIZE_UNIT.length - 1);
        return new DecimalFormat("0.00").format(size / Math.pow(1024, index)) + SIZE_UNIT[index];
    }
}
