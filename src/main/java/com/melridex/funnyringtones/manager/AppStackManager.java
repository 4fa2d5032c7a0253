/*
 * Tracks open activities so they can be finished one at a time, all at once, or on app exit. The
 * only constructor call passes true, so the instance from getAppManager forwards each call to the
 * AppStackManagerProxy singleton. The local static Stack branch runs only when isBridge is false.
 */
package com.melridex.funnyringtones.manager;

import android.app.Activity;

import com.melridex.funnyringtones.util.MyLog;

import java.util.Stack;

public class AppStackManager {

    private static Stack<Activity> activityStack;

    private static volatile AppStackManager instance;

    private AppStackManagerProxy mDelegate;

    private boolean isBridge = false;

    public static AppStackManager getAppManager() {
        if (instance == null) {
            synchronized (AppStackManager.class) {
                instance = new AppStackManager(true);
            }
        }
        return instance;
    }

    private AppStackManager(boolean isBridge){
        this.isBridge = isBridge;
        this.mDelegate = AppStackManagerProxy.getInstance();
    }

    /**
     * add Activity
     */
    public void addActivity(Activity activity) {
        if (isBridge) {
            mDelegate.addActivity(activity);
        } else {
            // The stack is created lazily on the first add.
            if (activityStack == null) {
                activityStack = new Stack<>();
            }
            activityStack.add(activity);
        }
    }

    /**
     * 结束Activity
     */
    public void finishActivity(Activity activity) {
        if (isBridge) {
            mDelegate.finishActivity(activity);
        } else if (activity != null && activityStack != null && activityStack.contains(activity)) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (isBridge) {
            mDelegate.finishAllActivity();
        } else {
            if (activityStack == null)
                return;
            // Null entries are skipped, and clear() afterwards empties the stack whether or not
            // each activity finished.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (null != activityStack.get(i)) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        }

    }

    public void appExit() {
        if (isBridge){
            this.mDelegate.exitApp();
        } else {
            try {
                // Activities are finished before System.exit(0); killProcess runs only if exit
                // returns, which it normally does not.
                finishAllActivity();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {
                MyLog.d("error: " + e.getMessage());
            }
        }

    }
}
