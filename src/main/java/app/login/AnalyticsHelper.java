/*
 * Holds one lazily created FirebaseAnalytics handle that callers reach through getInstance.
 */
package app.login;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

/**
 * Firebase 分析工具类
 */
public class AnalyticsHelper {
    public final FirebaseAnalytics firebaseAnalytics;

    public static AnalyticsHelper instance;

    /**
     * The instance is created under the class lock on the first call. AppContextHolder.appContext
     * must already be set by then, because the constructor reads it.
     */
    public static synchronized AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }

    public AnalyticsHelper() {
        super();
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.appContext);
    }
}
