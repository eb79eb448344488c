/*
 * Resolves a push token when a token task completes. A successful, non-empty task result wins over
 * the value cached under "firebase_token", and any non-empty token is handed to the activity's
 * photo album provider.
 */
package app.main.home

import app.common.util.PreferenceHelper
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FirebaseTokenListener(private val activity: MainActivity) : OnCompleteListener<String> {
    override fun onComplete(it: Task<String>) {
        var token = PreferenceHelper.getInstance().preferences
                .getString("firebase_token", "")

        if (it.isSuccessful && !it.result.isNullOrEmpty()) {
            token = it.result
        }
        if (!token.isNullOrEmpty()) {
            activity.photoAlbumProvider.setFirebaseToken(token)
        }
    }

}
