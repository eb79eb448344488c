/*
 * Lazily builds one shared holder of the FirebaseAnalytics instance for
 * AppContextHolder.appContext, which must be set before the first getInstance call;
 * synchronization stops concurrent first calls from building two.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

public class AnalyticsManager {
    public final FirebaseAnalytics analytics;
    public static AnalyticsManager instance = null;

    public AnalyticsManager() {
        analytics = FirebaseAnalytics.getInstance(AppContextHolder.appContext);
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }

        return instance;
    }

}
