package app.push.alarm;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.context.AppContextHolder;

/**
 * Holds one FirebaseAnalytics bound to the context in AppContextHolder.AppHolder.
 */
public class PushAnalyticsHolder {

    public static PushAnalyticsHolder instance;

    public final FirebaseAnalytics analytics;

    public PushAnalyticsHolder() {
        Context context = AppContextHolder.AppHolder;
        analytics = FirebaseAnalytics.getInstance(context);
    }

}
