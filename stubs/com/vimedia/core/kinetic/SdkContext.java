// Part of the stand-in for the vimedia ad SDK (com.vimedia.*), which no reachable registry serves: the
// application the SDK runs in (Android's current application) and the activity in front, which it tracks from
// its first use on.
package com.vimedia.core.kinetic;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class SdkContext {
    private static Application application;
    private static WeakReference<Activity> front = new WeakReference<>(null);

    private SdkContext() {
    }

    /** The running application, or null when Android has none yet. */
    public static synchronized Application app() {
        Application current = null;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable ignored) {
        }
        if (current != null && current != application) {
            application = current;
            front = new WeakReference<>(null);
            {
                application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, Bundle b) { front = new WeakReference<>(a); }
                    @Override public void onActivityStarted(Activity a) { }
                    @Override public void onActivityResumed(Activity a) { front = new WeakReference<>(a); }
                    @Override public void onActivityPaused(Activity a) { }
                    @Override public void onActivityStopped(Activity a) { }
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                    @Override public void onActivityDestroyed(Activity a) {
                        if (front.get() == a) front = new WeakReference<>(null);
                    }
                });
            }
        }
        return application;
    }

    /** The activity last created or resumed since the SDK was first used, while it lives. */
    public static Activity frontActivity() {
        app();
        return front.get();
    }
}
