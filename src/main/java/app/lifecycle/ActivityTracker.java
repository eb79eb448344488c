/*
 * Tracks activity lifecycle events through one callback object, which takes effect only once
 * registered with an Application. Each created FragmentActivity is appended to ActivityStack's
 * shared vector and removed again when destroyed. A private set of started-but-not-stopped
 * activities decides when the app enters or leaves the foreground, and foreground, firstStartTime
 * and lastStopTime are updated on those transitions. Every event is also logged.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.common.util.LogUtils;

import java.util.HashSet;
import java.util.Vector;

public class ActivityTracker {
    /**
     * Built once in the constructor; nothing is tracked until it is passed to
     * Application.registerActivityLifecycleCallbacks.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    public boolean foreground = false;
    /**
     * Wall-clock millis: firstStartTime is stamped each time the started set goes from empty to
     * one, and lastStopTime each time it drops back to empty.
     */
    public long firstStartTime = 0, lastStopTime;

    public static ActivityTracker ourInstance = null;

    /**
     * Synchronized so that concurrent first calls create only one tracker.
     */
    public static synchronized ActivityTracker getInstance() {
        if (ourInstance == null) {
            ourInstance = new ActivityTracker();
        }
        return ourInstance;
    }

    public ActivityTracker() {

        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            // Set by every create and cleared by every start, so it is true only between a create
            // and the next start.
            private boolean firstActivityStarted = false;
            // Set of activities that are started (but not stopped)
            private HashSet<Activity> startedActivities = new HashSet<>();

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    ActivityStack stack = ActivityStack.getInstance();
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The shared vector is created on the first FragmentActivity create, so
                    // ActivityStack holds null until then.
                    if (stack.activities == null) {
                        stack.activities = new Vector<>();
                    }
                    stack.activities.add(fragmentActivity);
                }

                firstActivityStarted = true;

                LogUtils.log("onActivityCreated activity = " + activity.getClass().getName());

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof FragmentActivity) {
                    ActivityStack stack = ActivityStack.getInstance();
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    if (fragmentActivity != null) {
                        // An activity destroyed without finishing, other than for a configuration
                        // change, is finished as well.
                        if (!fragmentActivity.isFinishing()
                                && !fragmentActivity.isChangingConfigurations()) {
                            fragmentActivity.finish();
                        }
                        // Removal happens whether or not finish was called above, so the vector
                        // keeps only FragmentActivities not yet destroyed.
                        stack.activities.remove(fragmentActivity);
                    }
                }

                LogUtils.log("onActivityDestroyed activity = " + activity.getClass().getName());

            }

            @Override
            public void onActivityPaused(Activity activity) {

                LogUtils.log("onActivityPaused activity = " + activity.getClass().getName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtils.log("onActivityResumed activity = " + activity.getClass().getName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                LogUtils.log("onActivitySaveInstanceState activity = " + activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtils.log("onActivityStarted startedActivitys size = " + startedActivities.size());

                // An empty set means no activity is started, so this start moves the app to the
                // foreground. Example: A starts (size 0, time stamped), then B starts (size 1,
                // nothing changes).
                if (startedActivities.size() == 0) {
                    foreground = true;
                    firstStartTime = System.currentTimeMillis();

                    if (!firstActivityStarted) {
                        // First activity started in process indicates transition from background
                        // to foreground
                        System.currentTimeMillis();
                    }
                }
                // Cleared after the check, so only the start directly after a create sees it as
                // true.
                firstActivityStarted = false;
                startedActivities.add(activity);

                LogUtils.log("onActivityStarted activity = " + activity.getClass().getName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities.remove(activity);

                // If the set is now empty, note that we're going to the background
                if (startedActivities.size() == 0) {
                    foreground = false;
                    // lastStopTime is stamped only once a foreground start has been recorded;
                    // continuing the example, stopping A leaves B in the set, and stopping B
                    // empties it and stamps the time.
                    if (firstStartTime != 0) {
                        lastStopTime = System.currentTimeMillis();
                    }
                }

                LogUtils.log("onActivityStopped activity = " + activity.getClass().getName());
            }
        };
    }
}
