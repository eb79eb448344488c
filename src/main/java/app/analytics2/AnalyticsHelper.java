/*
 * Lazily builds a shared helper that holds the Firebase Analytics instance for the application
 * context in AppContextHolder; the synchronized getter keeps concurrent first calls from each
 * creating one.
 */
package app.analytics2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

public class AnalyticsHelper {
    public static AnalyticsHelper instance;
    public final FirebaseAnalytics analytics;

    public static synchronized AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    public AnalyticsHelper() {
        analytics = FirebaseAnalytics.getInstance(AppContextHolder.appContext);
    }
}
