package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's credential (Firebase Authentication is not served by the
 * registries this build reaches): what a provider's sign-in gave, to exchange for a FirebaseUser.
 */
public class AuthCredential {
    /**
     * No getProvider() here, unlike Firebase's AuthCredential.
     */
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
