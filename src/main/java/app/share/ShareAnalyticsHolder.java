/*
 * Lazily created singleton that holds a FirebaseAnalytics instance for share events. getInstance
 * builds it on the first call from AppContextHolder.appContext, so that context must be set by
 * then.
 */
package app.share;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

public class ShareAnalyticsHolder {

    public static ShareAnalyticsHolder instance;

    public FirebaseAnalytics analytics;

    public ShareAnalyticsHolder() {
        Context context = AppContextHolder.appContext;
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Synchronizing the whole method means concurrent first calls build only one holder.
     */
    public static synchronized ShareAnalyticsHolder getInstance() {
        if (instance == null) {
            instance = new ShareAnalyticsHolder();
        }
        return instance;
    }
}
