/*
 * A lazily built singleton wraps one private SharedPreferences file opened on the current
 * application context.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppContextHolder;

/**
 * The app's one SharedPreferences file.
 * It follows the application context that AppContextHolder holds.
 */
public final class PreferenceHelper {
    private static PreferenceHelper instance;

    private final Context context;
    public final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("baby_album_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceHelper getInstance() {
        Context context = AppContextHolder.appContext;
        // The context is compared by reference: another context object rebuilds the helper, while
        // the same one keeps it.
        if (instance == null || instance.context != context) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string.
        return preferences.getString(key, "");
    }
}
