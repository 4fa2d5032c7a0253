/*
 * Drives the list screen on Robolectric. Each test starts a fresh MainActivity, then clicks rows,
 * menus and dialogs. It checks the media players, the play icons, toasts, started intents and the
 * rows written to in-memory providers. Every click goes through click(), which moves the shadow
 * clock past BtnUtils' window and drains the main looper. The io scheduler is swapped for
 * trampoline so file copies run inline. Permission answers are fed back the way the system
 * delivers them.
 */
package com.melridex.funnyringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridex.funnyringtones.activity.MainActivity;
import com.melridex.funnyringtones.activity.SplashActivity;
import com.melridex.funnyringtones.adapter.RingtoneAdapter;
import com.melridex.funnyringtones.bean.model.RingtoneInfo;
import com.melridex.funnyringtones.dialog.MenuBottomMoreDialog;
import com.melridex.funnyringtones.util.BtnUtils;
import com.melridex.funnyringtones.util.DataUtils;
import com.melridex.funnyringtones.util.StorageUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

/** The jobs of the list screen, through MainActivity as the app joins it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept so a test can recreate the activity partway through.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;

    /** BtnUtils keeps its last click across tests, while each test's clock starts again. */
    static void forgetLastClick() throws Exception {
        Field last = BtnUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -1000 puts the last click a full second before time zero, so any clock reading passes
        // the 500 ms check. For example, now 0 gives 0 - (-1000) = 1000.
        last.setLong(null, -1000);
    }

    @Before
    public void start() throws Exception {
        forgetLastClick();
        // Every media source reports a 5000 ms duration and no prepare delay. The playback test
        // relies on this when it idles 6 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Work subscribed on Schedulers.io() then runs on the test thread. Results still travel
        // through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // setup() runs create, start and resume, so the list is laid out before any row is looked
        // up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        list = main.findViewById(R.id.home_list_view);
    }

    @After
    public void reset() {
        // Restores the real schedulers so the swap doesn't leak into later tests.
        RxJavaPlugins.reset();
    }

    /** Each click comes after BtnUtils' window. */
    static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idling runs posted work, such as Rx results and dialog dismissals, before the caller
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Only bound rows have a view holder. An unbound position gives null, which is why the
        // first test scrolls before each lookup.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int icon(int position) {
        ImageView play = row(position).findViewById(R.id.iv_item_play);
        // Icons are compared by the resource id their drawable was built from.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEveryEntryInOrderWithItsBackground() {
        List<RingtoneInfo> ringtones = DataUtils.getRingtones();
        // 131 is the number of entries the data is expected to hold.
        assertEquals(131, list.getAdapter().getItemCount());
        int[] backgrounds = {R.mipmap.ic_list_item_bg, R.mipmap.ic_list_item_bg_1, R.mipmap.ic_list_item_bg_2,
                R.mipmap.ic_list_item_bg_3, R.mipmap.ic_list_item_bg_4};
        for (int i = 0; i < ringtones.size(); i++) {
            // Scrolling and then idling binds row i so row(i) can find it.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = row(i).findViewById(R.id.tv_result_title);
            assertEquals(ringtones.get(i).getName(), title.getText().toString());
            // The background index is the bg type minus 257, so type 257 gives ic_list_item_bg and
            // type 261 gives ic_list_item_bg_4.
            assertEquals(backgrounds[ringtones.get(i).getBgType() - 257],
                    shadowOf(row(i).getBackground()).getCreatedFromResId());
            // Nothing plays at start, so every row shows the stop icon.
            assertEquals(R.mipmap.ic_list_stop, icon(i));
        }
    }

    @Test
    public void playButtonPlaysPausesResumesAndSwitchesSounds() {
        RingtoneAdapter adapter = (RingtoneAdapter) list.getAdapter();
        List<RingtoneInfo> ringtones = DataUtils.getRingtones();

        // The first tap starts row 0's own resource and swaps its icon to play.
        click(row(0).findViewById(R.id.iv_item_play));
        assertTrue(adapter.getMMediaPlayer().isPlaying());
        assertEquals(ringtones.get(0).getResId(), shadowOf(adapter.getMMediaPlayer()).getSourceResId());
        assertEquals(R.mipmap.ic_list_play, icon(0));

        // A second tap on the same row pauses the sound.
        click(row(0).findViewById(R.id.iv_item_play));
        assertFalse(adapter.getMMediaPlayer().isPlaying());
        assertEquals(R.mipmap.ic_list_stop, icon(0));

        // Tapping the whole row also toggles, which here resumes the paused sound.
        click(row(0));
        assertTrue(adapter.getMMediaPlayer().isPlaying());
        assertEquals(R.mipmap.ic_list_play, icon(0));

        // The first player is kept to check that it is released when another row starts.
        MediaPlayer first = adapter.getMMediaPlayer();
        click(row(1).findViewById(R.id.iv_item_play));
        // END is the state of a released player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ringtones.get(1).getResId(), shadowOf(adapter.getMMediaPlayer()).getSourceResId());
        assertEquals(R.mipmap.ic_list_stop, icon(0));
        assertEquals(R.mipmap.ic_list_play, icon(1));

        // Idling 6 s passes the 5 s duration, so completion fires and row 1 drops back to the stop
        // icon. A later tap then starts it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(adapter.getMMediaPlayer().isPlaying());
        assertEquals(R.mipmap.ic_list_stop, icon(1));
        click(row(1));
        assertTrue(adapter.getMMediaPlayer().isPlaying());
        assertEquals(R.mipmap.ic_list_play, icon(1));
    }

    @Test
    public void menuOpensAtTheBottomWithTheEntryNameAndCancelCloses() {
        click(row(2).findViewById(R.id.iv_menu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MenuBottomMoreDialog);
        assertTrue(dialog.isShowing());
        // The menu dialog's window is pinned to the bottom of the screen.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        TextView title = dialog.findViewById(R.id.tv_title);
        assertEquals(DataUtils.getRingtones().get(2).getName(), title.getText().toString());

        click(dialog.findViewById(R.id.ll_cancel_btn));
        assertFalse(dialog.isShowing());
    }

    private Dialog openMenu(int position) {
        click(row(position).findViewById(R.id.iv_menu));
        return ShadowDialog.getLatestDialog();
    }

    private File copied(int position) {
        // The copy is expected in the shared ringtone folder under the entry's own file name.
        return new File(StorageUtils.getStoragePath(), DataUtils.getRingtones().get(position).getFile_name());
    }

    /** The MediaStore row of a file, as a content Uri. */
    private static Uri mediaUri(TableProvider media, File file) {
        for (ContentValues row : media.rows) {
            // The row is matched on the DATA column, which holds the path AppUtils writes.
            if (file.getAbsolutePath().equals(row.getAsString(MediaStore.Audio.Media.DATA))) {
                // The Uri is built the way the provider's insert builds it: the table Uri for the
                // path plus the row's _id.
                return ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()),
                        row.getAsLong(MediaStore.Audio.Media._ID));
            }
        }
        // Null means the file was never registered.
        return null;
    }

    /** The next activity started for a result, past the system's permission requests. */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        // Robolectric records requestPermissions as a started-for-result intent with this action.
        // These are skipped so callers see the app's own intents.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
            next = shadowOf(main).getNextStartedActivityForResult();
        }
        return next;
    }

    private void answerPermissions(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The permissions are also granted in the shadow app, so later permission checks see
            // them.
            shadowOf(main.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, result);
        // As the system answers: this also ends the activity's request in progress.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // "@android:requestPermissions:" is the target Activity uses to route a result to
        // onRequestPermissionsResult with the request code.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuSetsTheSoundAsRingtoneNotificationAndAlarm() {
        // Registering the in-memory table under the MediaStore authority makes AppUtils' delete
        // and insert land in media.rows.
        TableProvider media = Robolectric.setupContentProvider(TableProvider.class, MediaStore.AUTHORITY);
        // Storage is granted up front, so the menu goes straight to copying.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int[] rows = {R.id.ll_menu_ringtone, R.id.ll_menu_notification_ringtone, R.id.ll_menu_alarm_ringtone};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        // Entry 0 is set as the ringtone, entry 1 as the notification sound and entry 2 as the
        // alarm.
        for (int i = 0; i < 3; i++) {
            Dialog menu = openMenu(i);
            click(menu.findViewById(rows[i]));
            assertFalse(menu.isShowing());
            assertTrue(copied(i).length() > 0);
            // The default for that type must point at the row just inserted for the copy.
            assertEquals(mediaUri(media, copied(i)), RingtoneManager.getActualDefaultRingtoneUri(main, types[i]));
            assertEquals(main.getString(R.string.set_the_ringtone_success), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutWriteSettingsTheSettingsScreenOpensAndTheActionGoesOnWhenAllowed() {
        TableProvider media = Robolectric.setupContentProvider(TableProvider.class, MediaStore.AUTHORITY);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAppOpsManager appOps = shadowOf(main.getSystemService(AppOpsManager.class));
        // Refusing the write-settings app op makes the app ask for it before doing anything.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ERRORED);

        click(openMenu(1).findViewById(R.id.ll_menu_alarm_ringtone));
        ShadowActivity.IntentForResult settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        // 1102 is the request code the app uses for the settings screen.
        assertEquals(1102, settings.requestCode);
        // Nothing has been copied while the permission is still missing.
        assertFalse(copied(1).exists());

        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Coming back from the settings screen with the op allowed lets the pending alarm action
        // finish.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mediaUri(media, copied(1)), RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_ALARM));
    }

    @Test
    public void refusedStorageShowsTheTipOrTheAppSettingsDialog() {
        // When a rationale should be shown, a denial is answered with a tip toast only.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        click(openMenu(0).findViewById(R.id.ll_menu_ringtone));
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertEquals("No sd permission", ShadowToast.getTextOfLatestToast());
        assertFalse(copied(0).exists());

        // With no rationale to show, the same denial instead leads to the app-settings dialog
        // activity.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        click(openMenu(0).findViewById(R.id.ll_menu_ringtone));
        answerPermissions(PackageManager.PERMISSION_DENIED);
        ShadowActivity.IntentForResult dialog = nextStarted();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), dialog.intent.getComponent().getClassName());
        assertEquals(4128, dialog.requestCode);
    }

    @Test
    public void contactMenuPicksAContactAndSetsItsRingtone() {
        TableProvider media = Robolectric.setupContentProvider(TableProvider.class, MediaStore.AUTHORITY);
        // Contacts get their own in-memory table under the contacts authority.
        TableProvider contacts = Robolectric.setupContentProvider(TableProvider.class, ContactsContract.AUTHORITY);
        // An empty contact in the fresh table gets _id 1, and its Uri is what the picker returns.
        Uri contact = main.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, new ContentValues());

        click(openMenu(3).findViewById(R.id.ll_menu_contact_ringtone));
        // The contacts permission request comes first and is granted, which opens the picker.
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(0x1001, pick.requestCode);

        // The screen is recreated while the picker is open.
        main = controller.recreate().get();
        // The pick result is delivered to the new instance, so the chosen entry 3 has to survive
        // recreation.
        shadowOf(main).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().setData(contact));
        // The second request, made after the pick, is granted too.
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        // rows.get(0) is the only contact. Its custom ringtone must be the media Uri of entry 3's
        // copy.
        assertEquals(mediaUri(media, copied(3)).toString(),
                contacts.rows.get(0).getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        assertEquals(main.getString(R.string.set_the_ringtone_for_contact_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactPermissionRefusedOrPickCancelledSetsNothing() {
        click(openMenu(3).findViewById(R.id.ll_menu_contact_ringtone));
        // Denying contacts shows a toast and never opens the picker.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertEquals("No contact permission", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // With both contact permissions already granted, the next click goes straight to the
        // picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        click(openMenu(3).findViewById(R.id.ll_menu_contact_ringtone));
        ShadowActivity.IntentForResult pick = nextStarted();
        // Toasts are cleared so the count below covers only what follows the cancel.
        ShadowToast.reset();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The last request is still the contacts one from the first attempt, so nothing was asked
        // for after the cancel.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void licenceRowOpensThePageOnlyWithANetwork() {
        // The default shadow network is connected, so the licence page opens.
        click(openMenu(2).findViewById(R.id.ll_menu_cc));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opened is the entry's own licence url.
        assertEquals(DataUtils.getRingtones().get(2).getLicence_url(), page.getDataString());

        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        // With no active network, NetWorkUtils reports offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Dialog menu = openMenu(2);
        click(menu.findViewById(R.id.ll_menu_cc));
        assertEquals(main.getString(R.string.exit_msg_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The menu closes whether or not the page opened.
        assertFalse(menu.isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishesEveryActivityAndExits() throws Exception {
        // A created splash activity stays alive to show that exiting finishes every activity, not
        // just this one.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first back press is consumed and only warns.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // A real 2.2 s wait passes the two-second window, so the next press counts as a first
        // press again.
        Thread.sleep(2200);
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        SecurityManager before = System.getSecurityManager();
        // This manager permits everything but turns System.exit into an exception carrying the
        // status, so the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not exit");
        } catch (SecurityException exit) {
            // The app exits with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
        // The splash activity was finished along with the list screen.
        assertTrue(splash.isFinishing());
    }
}
