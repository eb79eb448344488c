/*
 * Shows the login-timeout toast; ButtonClickListener posts it with a 10-second delay.
 */
package com.evnevio.bady.user.ui

import com.evnevio.bady.user.R
import app.common.util.ToastUtils

object TimeoutRunnable :Runnable{
    override fun run() {
        ToastUtils.show(R.string.login_auth_timeout)
    }

}
