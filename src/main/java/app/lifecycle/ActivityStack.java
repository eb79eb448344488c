/*
 * Lazily creates one shared holder whose activity vector is filled and emptied by
 * ActivityTracker's lifecycle callbacks.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.Vector;

public class ActivityStack {
    public static ActivityStack ourInstance = null;
    public Vector<Activity> activities = null;

    public static ActivityStack getInstance() {
        if (ourInstance == null) {
            ourInstance = new ActivityStack();
        }
        return ourInstance;
    }
}
