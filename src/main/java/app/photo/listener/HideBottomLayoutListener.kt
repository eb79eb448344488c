package app.photo.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity

class HideBottomLayoutListener(val activity:PhotoViewActivity) : AnimatorListenerAdapter() {

    /**
     * Notifies the end of the animation.
     *
     * @param animator The animation which reached its end.
     */
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        // GONE is applied at the end; setting it earlier would hide the layout before the exit
        // animation is seen.
        activity.viewBinding.bottomLayout.visibility = View.GONE
    }

}
