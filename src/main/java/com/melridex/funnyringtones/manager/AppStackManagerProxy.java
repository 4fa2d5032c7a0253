/*
 * Keeps a process-wide stack of weak references to activities, so tracked activities can still be
 * garbage collected. addActivity pushes references. finishActivity drops the matching entries
 * along with cleared references. finishAllActivity finishes every live entry and empties the
 * stack, and exitApp finishes all of them and then ends the process.
 */
package com.melridex.funnyringtones.manager;

import android.app.Activity;

import com.melridex.funnyringtones.util.MyLog;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity StackManager
 */
public class AppStackManagerProxy {


    private Stack<WeakReference<Activity>> mActivityStack;

    private static volatile AppStackManagerProxy sInstance;

    private AppStackManagerProxy() {
        // mActivityStack is always null at this point, so the stack is created once per instance.
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
    }

    /**
     * Double-checked locking on a volatile field creates at most one instance.
     */
    public static AppStackManagerProxy getInstance(){
        if (null == sInstance) {
            synchronized (AppStackManagerProxy.class) {
                if (null == sInstance) {
                    sInstance = new AppStackManagerProxy();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity){

        mActivityStack.add(new WeakReference<>(activity));
    }

    /**
     * 结束Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> activityReference = iterator.next();
                Activity actv = activityReference.get();
                if (actv == null) {
                    iterator.remove();//去除已经被释放的引用
                    continue;
                }
                // Identity comparison; every entry for the same activity is removed, because the
                // loop keeps going after a match.
                if (actv == activity) {
                    iterator.remove();
                }
            }
            // finish() is called even if the activity was never added.
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {

        if (mActivityStack != null) {
            Iterator<WeakReference<Activity>> iterator = mActivityStack.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> acReference = iterator.next();
                Activity ac = acReference.get();
                if (ac != null) {
                    ac.finish();
                }
            }
            mActivityStack.clear();
        }
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        try {
            finishAllActivity();
        } catch (Exception e) {
            MyLog.d("error: " + e.getMessage());
        } finally {
            // The finally block makes System.exit(0) run even if finishing an activity throws.
            System.exit(0);
        }
    }
}
