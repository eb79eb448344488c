/*
 * Rejects null and empty input before running the platform's EMAIL_ADDRESS pattern, which must
 * match the whole string.
 */
package lib.core.helper.base.util

import android.util.Patterns

/**
 * The email form check of the sign-in screen.
 */
object EmailValidator {
    @JvmStatic
    fun isValid(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
