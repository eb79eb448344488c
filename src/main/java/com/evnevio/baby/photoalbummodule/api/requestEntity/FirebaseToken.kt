/*
 * Request body that wraps a single Firebase token string.
 */
package com.evnevio.baby.photoalbummodule.api.requestEntity

data class FirebaseToken(val firebaseToken: String)
