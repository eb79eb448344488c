/*
 * On each animation frame, sets the view's height to a fraction of the full height held in
 * callback.element. The height grows with the fraction when expanding and shrinks when collapsing.
 */
package brarolin.help.ui

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

class HeightAnimatorListener(
    private val expand: Boolean,
    private val view: View,
    private val callback: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Assumes Float animated values. Collapsing at 0.25 sets height to 0.75 times callback.element.
        val value = if (expand)
            animation.animatedValue as Float
        else
            1 - animation.animatedValue as Float
        val layoutParams = view.layoutParams
        layoutParams.height = (value * callback.element).toInt()
        // The new height takes effect only after this layout pass is requested.
        view.requestLayout()
    }
}
