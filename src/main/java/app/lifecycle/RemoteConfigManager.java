/*
 * Holds the shared Firebase Remote Config instance and, when constructed, applies settings
 * allowing a fetch at most every 60 seconds; the settings call is asynchronous and its Task is not
 * awaited.
 */
package app.lifecycle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigManager {
    public static RemoteConfigManager instance = null;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
    }
}
