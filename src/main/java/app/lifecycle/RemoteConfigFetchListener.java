/*
 * Completion callback for a Boolean task that only logs when the task finishes, whatever its
 * result; the RemoteConfigManager passed to the constructor is not kept.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.common.util.LogUtils;

public class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    public RemoteConfigFetchListener(RemoteConfigManager remoteConfigManager) {
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        LogUtils.log("mFirebaseRemoteConfig fetchAndActivate onComplete");
    }
}
