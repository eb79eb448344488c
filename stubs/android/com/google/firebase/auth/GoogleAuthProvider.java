package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's Google provider (Firebase Authentication is not served):
 * wraps the ID token of a Google sign-in as a credential.
 */
public final class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // accessToken is dropped; Firebase's credential keeps it.
        return new AuthCredential(PROVIDER_ID, idToken);
    }
}
