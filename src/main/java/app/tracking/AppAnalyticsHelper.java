/*
 * Keeps one lazily created FirebaseAnalytics handle for the application context, shared by all
 * callers of getInstance.
 */
package app.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

public class AppAnalyticsHelper {

    public static AppAnalyticsHelper instance;
    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * Synchronized, so concurrent first calls build a single instance; the context is read from
     * AppContextHolder at that point.
     */
    public static synchronized AppAnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AppAnalyticsHelper();
        }
        return instance;
    }

    public AppAnalyticsHelper() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.appContext);
    }
}
