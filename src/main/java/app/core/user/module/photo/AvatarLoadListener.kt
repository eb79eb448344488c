/*
 * A Glide target tied to one activity: the no-argument SimpleTarget requests the original size,
 * and a failed load leaves the image view as it was.
 */
package app.core.user.module.photo

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.evnevio.bady.user.ui.JoinFamilyActivity

/**
 * Shows the avatar of the baby an invite code is for, once Glide has loaded it.
 */
class AvatarLoadListener(private val activity: JoinFamilyActivity) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.layoutBinding.imgBabyPhoto.setImageDrawable(resource)
    }
}
