/*
 * Gives push code a FirebaseAnalytics handle for logging events.
 */
package app.push.alarm;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

/**
 * Holds one FirebaseAnalytics bound to the context in AppContextHolder.appContext.
 */
public class PushAnalyticsHolder {

    public static PushAnalyticsHolder instance;

    public final FirebaseAnalytics analytics;

    /**
     * AppContextHolder.appContext must already hold a context when this constructor runs.
     */
    public PushAnalyticsHolder() {
        Context context = AppContextHolder.appContext;
        analytics = FirebaseAnalytics.getInstance(context);
    }

}
