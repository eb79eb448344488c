package app.session;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

public class Analytics {

    public final FirebaseAnalytics analytics;
    /** The same object, under the names other screens read. */
    public final FirebaseAnalytics eventLogger;
    public final FirebaseAnalytics tracker;
    public final FirebaseAnalytics firebaseAnalytics;

    public static Analytics instance;

    public Analytics(){
        analytics =  FirebaseAnalytics.getInstance(AppContextHolder.appContext);
        eventLogger = tracker = firebaseAnalytics = analytics;
    }

    /**
     * Lazily creates one shared instance; synchronized so concurrent first calls cannot build two.
     */
    public static synchronized Analytics getInstance(){
        if(instance == null){
            instance = new Analytics();
        }

        return instance;
    }
}
