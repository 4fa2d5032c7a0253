/*
 * Registers a sound file with the media store and makes it one of the system default sounds. The
 * file's row is removed and inserted again instead of being updated. The content Uri returned by
 * the insert goes to RingtoneManager, and a toast through ToastUtils reports the outcome.
 */
package com.melridex.funnyringtones.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import com.melridex.funnyringtones.R;

import java.io.File;

public class AppUtils {

    /**
     * Makes the file at path the default sound of the RingtoneManager type (1 ringtone,
     * 2 notification, 4 alarm) through a fresh MediaStore audio row for the file, and tells the
     * user by toast whether it worked.
     */
    public static void doSetRingtone(Context context, String path, int type) {
        File file = new File(path);
        ContentResolver resolver = context.getContentResolver();
        // The audio table is chosen from the path, so a file on external storage lands in the
        // external audio table.
        Uri tableUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri ringtoneUri = null;
        try {
            // Drop any stale media entry for this file before inserting it again
            resolver.delete(tableUri, MediaStore.Audio.Media.DATA + " = ?", new String[]{file.getAbsolutePath()});
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Audio.Media.TITLE, file.getName());
            values.put(MediaStore.Audio.Media.SIZE, file.length());
            values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
            // Exactly one of the three flags is true for the three known types. For example, type
            // 4 sets only IS_ALARM.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
            values.put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
            ringtoneUri = resolver.insert(tableUri, values);
            // The default is only changed when the provider returned a row to point at.
            if (ringtoneUri != null) {
                RingtoneManager.setActualDefaultRingtoneUri(context, type, ringtoneUri);
            }
        } catch (Exception e) {
            MyLog.d("set ringtone: " + e.getMessage());
            // A failure anywhere in the try, including in setActualDefaultRingtoneUri after a good
            // insert, ends in the failure toast.
            ringtoneUri = null;
        }
        ToastUtils.showShort(ringtoneUri != null ? R.string.set_the_ringtone_success : R.string.not_set_ringtone);
    }
}
