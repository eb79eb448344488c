/*
 * Sets the view's final visibility when an animation ends or is cancelled: VISIBLE after
 * expanding, GONE after collapsing. Because cancel applies it too, an interrupted animation still
 * leaves a settled state.
 */
package brarolin.help.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.jvm.internal.Ref

class VisibilityAnimatorListener(
    private val expand: Boolean,
    private val view: View,
    callback: Ref.IntRef
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.visibility = if (expand) View.VISIBLE else View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = if (expand) View.VISIBLE else View.GONE
    }
}
