/*
 * Answers two session questions from stored state: whether a signed-in user is saved, and whether
 * a reminder push is allowed.
 */
package core.module.business.common.account

import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import app.user.util.AppUtils
import com.evnevio.bady.user.entry.User

/**
 * The session as stored by the sign-in screens: "user_login_info" holds the signed-in User.
 */
object LoginState {
    /** A user with a token is stored. */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        val saved = PreferenceHelper.getInstance().preferences.getString("user_login_info", "")
        // A missing or unreadable entry, or a token that is null or empty, gives false; a saved
        // token of "tok-7" gives true.
        return !JsonUtils.fromJson(saved, User::class.java)?.token.isNullOrEmpty()
    }

    /** A reminder push may be scheduled and would show (the same gate as NativePushScheduler.schedulePush). */
    @JvmStatic
    fun isReminderAllowed(): Boolean = AppUtils.canSchedulePush() && !AppUtils.shouldSkipPush()
}
