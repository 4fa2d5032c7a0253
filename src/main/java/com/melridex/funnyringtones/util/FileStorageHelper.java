/*
 * Copies a bundled raw sound to a folder as a file. The work runs as an RxJava Observable on the
 * io scheduler, and the result is delivered on the Android main thread. Callers receive the
 * absolute path of the copy, or the exception, through the two consumers and never a return value.
 */
package com.melridex.funnyringtones.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FileStorageHelper {

    /**
     * Copies the raw resource resId to dirPath/fileName, making the folder if needed, off the main
     * thread. The written path goes to onResult, or the failure to onError, on the main thread.
     */
    public static void copyRawFiles(Context context, int resId, String fileName, String dirPath,
                                    Consumer<String> onResult, Consumer<Throwable> onError) {
        Observable.fromCallable(() -> {
            File dir = new File(dirPath);
            // Missing parent folders are created too. The copy fails with an IOException only when
            // the folder is absent and cannot be made.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new java.io.IOException("Can't make " + dirPath);
            }
            File file = new File(dir, fileName);
            // The raw stream opens first, so a bad resId throws before the output file is created.
            // Both streams are closed even when the copy fails.
            try (InputStream in = context.getResources().openRawResource(resId);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                // The loop copies in 8 KB chunks until read returns -1 at the end of the resource.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file.getAbsolutePath();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, onError);
    }
}
