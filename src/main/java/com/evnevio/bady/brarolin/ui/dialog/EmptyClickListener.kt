/*
 * Shared listener that does nothing; attaching it makes a view clickable, so the view absorbs
 * taps.
 */
package com.evnevio.bady.brarolin.ui.dialog

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
