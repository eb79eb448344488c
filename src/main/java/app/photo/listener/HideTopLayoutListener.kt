package app.photo.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity

class HideTopLayoutListener(val activity:PhotoViewActivity) : AnimatorListenerAdapter() {
    /**
     * Notifies the end of the animation.
     *
     * @param animator The animation which reached its end.
     */
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        // GONE is set only after the animation finishes, so the layout stays on screen while it
        // animates out.
        activity.viewBinding.topLayout.visibility = View.GONE
    }

}
