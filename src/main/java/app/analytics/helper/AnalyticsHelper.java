/*
 * Lazily builds one shared holder of the FirebaseAnalytics instance that is tied to the
 * application context.
 */
package app.analytics.helper;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

public class AnalyticsHelper {

    public static AnalyticsHelper instance;
    public final FirebaseAnalytics analytics;

    /**
     * Synchronized, so concurrent first calls create only one holder; AppContextHolder.appContext
     * is read when that first holder is built.
     */
    public static synchronized AnalyticsHelper getInstance() {
        if (instance == null) instance = new AnalyticsHelper();
        return instance;
    }

    public AnalyticsHelper() {
        this.analytics = FirebaseAnalytics.getInstance(AppContextHolder.appContext);
    }
}
