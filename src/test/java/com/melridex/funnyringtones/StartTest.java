/*
 * Follows the app's real launch path. It checks that the application is FApp and that FApp hands
 * out the same instance as its context. It finds the launcher activity from the manifest's launch
 * intent and builds it. After one second of main-looper time the splash screen must start
 * MainActivity with the app's own transition and finish itself. The list screen built from that
 * intent must then hold every entry.
 */
package com.melridex.funnyringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melridex.funnyringtones.activity.MainActivity;
import com.melridex.funnyringtones.base.FApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app from its launcher: FApp, SplashActivity, then MainActivity and its list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FApp);
        // ToastUtils depends on this context being the application itself.
        assertSame(app, FApp.Companion.getMdContext());

        // The launcher class comes from the manifest instead of being named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // The splash screen's first content view shows the app name.
        TextView name = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), name.getText().toString());
        // Nothing starts before the delay runs out.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // One second of looper time lets the splash delay fire.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The next screen slides in with activity_in and out with activity_out.
        assertEquals(R.anim.activity_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.activity_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.home_list_view);
        // 131 is the number of entries the list must hold.
        assertEquals(131, list.getAdapter().getItemCount());
        System.out.println("MainActivity shows " + list.getAdapter().getItemCount() + " sounds; on screen:");
        // Only rows laid out on screen are children, so just those titles are printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_result_title)).getText());
        }
    }
}
