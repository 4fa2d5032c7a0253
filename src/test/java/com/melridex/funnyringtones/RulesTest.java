/*
 * Checks the rules the screen jobs rest on. Every data entry must map to its raw sound, the click
 * debounce must have exact edges, copies must be delivered only on the main thread, and
 * UpdateDialogModel must survive a round trip through a Parcel. The Rx io scheduler is swapped
 * only where needed and reset after each test.
 */
package com.melridex.funnyringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.os.Parcel;

import com.melridex.funnyringtones.bean.model.RingtoneInfo;
import com.melridex.funnyringtones.bean.model.UpdateDialogModel;
import com.melridex.funnyringtones.util.BtnUtils;
import com.melridex.funnyringtones.util.DataUtils;
import com.melridex.funnyringtones.util.FileStorageHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void everySoundIsTheRawResourceNamedAfterItsFile() {
        for (RingtoneInfo info : DataUtils.getRingtones()) {
            // A file name such as "Funny Kiss-2.mp3" becomes "funny_kiss_2", the raw resource name
            // to look up.
            String name = info.getFile_name().replace(".mp3", "").toLowerCase(Locale.ROOT).replaceAll("[- ]", "_");
            // The entry's name is the failure message, so a mismatch names the entry.
            assertEquals(info.getName(), app.getResources().getIdentifier(name, "raw", app.getPackageName()),
                    info.getResId());
        }
    }

    @Test
    public void clicksTooSoonAfterTheLastAcceptedOneAreRejected() throws Exception {
        MainActivityTest.forgetLastClick();
        // Accepted at time t.
        assertTrue(BtnUtils.isValidClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        // Rejected at t + 499 ms, still inside the window.
        assertFalse(BtnUtils.isValidClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // Accepted at t + 500 ms, because the check is strict. This moves the window.
        assertTrue(BtnUtils.isValidClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // Rejected 300 ms after the new accepted click, which counts from t + 500 and not from t.
        assertFalse(BtnUtils.isValidClick());
    }

    @Test
    public void copyRawFilesWritesTheSoundOnTheMainThreadOrHandsOnTheFailure() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The nested folder doesn't exist yet, so the copy has to create both levels.
        File dir = new File(app.getCacheDir(), "new/folder");
        List<String> results = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();

        FileStorageHelper.copyRawFiles(app, R.raw.kiss, "kiss.mp3", dir.getPath(), results::add, errors::add);
        // Even with the work inline, the result is posted to the main thread and has not arrived
        // yet.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        File copy = new File(dir, "kiss.mp3");
        assertEquals(copy.getAbsolutePath(), results.get(0));
        try (InputStream raw = app.getResources().openRawResource(R.raw.kiss)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }

        // Resource id 0 makes openRawResource throw. The error reaches onError, and results keeps
        // its single entry.
        FileStorageHelper.copyRawFiles(app, 0, "none.mp3", dir.getPath(), results::add, errors::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(errors.get(0) instanceof Resources.NotFoundException);
    }

    @Test
    public void updateDialogModelComesBackWholeFromAParcel() {
        Parcel in = Parcel.obtain();
        in.writeString("com.example.app");
        in.writeInt(3);
        // Rewinding to the start lets CREATOR read the fields back in the order they were written:
        // the string, then the int.
        in.setDataPosition(0);
        UpdateDialogModel model = UpdateDialogModel.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        // Writing the model and reading it back checks that writeToParcel keeps the same field
        // order.
        model.writeToParcel(out, 0);
        out.setDataPosition(0);
        UpdateDialogModel back = UpdateDialogModel.CREATOR.createFromParcel(out);
        assertEquals("com.example.app", back.getPackage_name());
        assertEquals(3, back.getDialog_state());
    }
}
