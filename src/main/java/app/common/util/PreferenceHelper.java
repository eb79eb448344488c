package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppContextHolder;

/**
 * The app's one SharedPreferences file; preferences and sharedPreferences are the same object.
 * It follows the application context that AppContextHolder holds.
 */
public final class PreferenceHelper {
    private static PreferenceHelper instance;

    private final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    private PreferenceHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("baby_album_preferences", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
    }

    public static synchronized PreferenceHelper getInstance() {
        Context context = AppContextHolder.appContext;
        if (instance == null || instance.context != context) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public static PreferenceHelper get() {
        return getInstance();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
