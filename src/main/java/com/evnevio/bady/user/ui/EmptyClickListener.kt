/*
 * Click listener that does nothing, used to consume taps on a view.
 */
package com.evnevio.bady.user.ui

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        //do nothing
    }
}
