/*
 * Searches external storage for e-book files by extension. scanEBookByMineTypes builds a
 * lower-case suffix, runs the recursive scanDir on an io thread and delivers the collected list on
 * the main thread.
 */
package com.prilania.reading_1104.utils;

import android.content.Context;
import android.os.Environment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds e-book files on external storage.
 */
public class EBookSourceProvider {

    /**
     * Walks external storage on an io thread for files named "*." + type (any case) and hands the
     * list to consumer on the main thread.
     */
    public static void scanEBookByMineTypes(Context context, String type, Consumer<List<File>> consumer) {
        // Both the suffix and the file names are lower-cased, so type "TXT" matches "a.txt" and
        // "b.Txt". Keeping the dot means "txt" does not match a name such as "mytxt".
        String suffix = "." + type.toLowerCase(Locale.ROOT);
        // When nothing matches, the consumer receives an empty list. If the scan throws, the error
        // is only printed and the consumer is not called.
        Observable.fromCallable(() -> {
                    List<File> files = new ArrayList<>();
                    scanDir(Environment.getExternalStorageDirectory(), suffix, files);
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    private static void scanDir(File dir, String suffix, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles gives null for a folder that cannot be read, and that branch is then skipped
        // without error.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scanDir(child, suffix, files);
            } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(suffix)) {
                files.add(child);
            }
        }
    }
}
