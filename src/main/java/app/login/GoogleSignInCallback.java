/*
 * Completes Google login after the Firebase sign-in task finishes, turning the current Firebase
 * user into a ThirdLoginBean or reporting an error to the helper's listener.
 */
package app.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.evnevio.bady.user.entry.ThirdLoginBean;

public final class GoogleSignInCallback implements OnCompleteListener<AuthResult> {

    public final GoogleLoginHelper owner;

    @Override
    public final void onComplete(Task<AuthResult> task) {
        // A null task and a failed task both end in the error branch below.
        if (task != null && task.isSuccessful()) {
            // The user is read from the helper's FirebaseAuth instead of from the task result, so
            // it reflects whoever is signed in at that moment.
            FirebaseUser currentUser = this.owner.firebaseAuth.getCurrentUser();
            // A successful task without a current user counts as a failure.
            if (currentUser == null) {
                GoogleLoginHelper.GoogleLoginListener listener = this.owner.listener;
                if (listener != null) {
                    listener.onLoginError2();
                }
                return;
            }
            if (this.owner.listener != null) {
                String email = currentUser.getEmail();
                String uid = currentUser.getUid();
                // The display name is read but discarded.
                currentUser.getDisplayName();
                GoogleLoginHelper.GoogleLoginListener listener = this.owner.listener;
                if (listener != null) {
                    // The bean is tagged "google" and carries the Firebase uid and the email,
                    // which may be null if the account exposes none.
                    listener.onLoginSuccess2(new ThirdLoginBean("google", uid, email));
                }
            }
        } else {
            // Reached on failure or a null task; nothing is reported when no listener is set.
            GoogleLoginHelper.GoogleLoginListener listener = this.owner.listener;
            if (listener != null) {
                listener.onLoginError2();
            }
        }

    }

    public GoogleSignInCallback(GoogleLoginHelper owner) {
        this.owner = owner;
    }
}
