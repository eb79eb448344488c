package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppContextHolder;

/**
 * The app's one SharedPreferences file; preferences and sharedPreferences are the same object.
 */
public final class PreferenceHelper {
    private static PreferenceHelper instance;

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("baby_album_preferences", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper(AppContextHolder.appContext);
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
