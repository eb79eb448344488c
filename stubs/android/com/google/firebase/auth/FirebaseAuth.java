package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for Firebase Authentication (not served by the registries this build reaches; there is
 * no Firebase project behind this app here). It exchanges a Google credential for a user locally:
 * the ID token's claims (a JWT) name the Google account ("sub"), its email and name; the user's
 * uid is derived from the account, so one Google account always gets the same uid. A token that
 * is not a JWT, has no account or has expired is refused. The signature is not checked (no key
 * server is reached).
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    /**
     * Kept in memory only, unlike Firebase, which keeps the signed-in user across restarts.
     */
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            JSONObject claims = claims(credential.idToken);
            String account = claims.optString("sub");
            if (account.isEmpty()) {
                throw new IllegalArgumentException("The ID token names no account");
            }
            if (claims.has("exp") && claims.getLong("exp") * 1000 < System.currentTimeMillis()) {
                throw new IllegalArgumentException("The ID token has expired");
            }
            FirebaseUser user = new FirebaseUser(uidOf(credential.provider, account),
                    claims.optString("email", null), claims.optString("name", null));
            currentUser = user;
            // Already complete here; Firebase's task completes after a network call.
            return Tasks.forResult(() -> user);
        } catch (IllegalArgumentException | JSONException e) {
            // Fails with the parse or check exception, where Firebase fails with a
            // FirebaseAuthException.
            return Tasks.forException(e);
        }
    }

    private static JSONObject claims(String idToken) throws JSONException {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("The ID token is not a JWT");
        }
        byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new JSONObject(new String(payload, StandardCharsets.UTF_8));
    }

    private static String uidOf(String provider, String account) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((provider + ":" + account).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)
                    .replace("-", "").replace("_", "").substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
