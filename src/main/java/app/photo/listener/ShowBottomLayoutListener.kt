package app.photo.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity

class ShowBottomLayoutListener(val activity:PhotoViewActivity) : AnimatorListenerAdapter() {
    /**
     * Notifies the start of the animation.
     *
     * @param animator  The started animation.
     */
    override fun onAnimationStart(animator: Animator) {
        super.onAnimationStart(animator)
        // Made visible at start so the layout can be seen while it animates in.
        activity.viewBinding.bottomLayout.visibility = View.VISIBLE
    }

    /**
     * Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animator The animation which reached its end.
     */
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        // Set again at the end so the layout is visible once the animation finishes, whatever
        // happened during the run.
        activity.viewBinding.bottomLayout.visibility = View.VISIBLE
    }

}
