/*
 * Lazily creates one shared wrapper around the Firebase Analytics client, built from
 * AppContextHolder's application context, which must be set before the first getInstance call.
 */
package app.session;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.common.AppContextHolder;

public class Analytics {

    public final FirebaseAnalytics analytics;

    public static Analytics instance;

    public Analytics(){
        analytics =  FirebaseAnalytics.getInstance(AppContextHolder.appContext);
    }

    public static synchronized Analytics getInstance(){
        if(instance == null){
            instance = new Analytics();
        }

        return instance;
    }
}
