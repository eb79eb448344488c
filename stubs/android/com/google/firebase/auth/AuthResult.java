package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's sign-in result (Firebase Authentication is not served):
 * the user signed in.
 */
public interface AuthResult {
    /**
     * Lacks getAdditionalUserInfo() and getCredential().
     */
    FirebaseUser getUser();
}
