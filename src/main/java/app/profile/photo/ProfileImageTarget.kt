/*
 * Receives a Glide-loaded drawable for ProfilePhotoActivity, shows it as the profile icon and
 * hides the add-photo icon. Nothing changes until a load succeeds, since no failure handler is
 * overridden.
 */
package app.profile.photo

import android.graphics.drawable.Drawable
import android.view.View
import com.evnevio.bady.user.ui.ProfilePhotoActivity
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ProfileImageTarget(
        private val activity: ProfilePhotoActivity
) : SimpleTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding.profileIcon.setImageDrawable(resource)
        activity.binding.addPhotoIcon.visibility = View.GONE
    }
}
