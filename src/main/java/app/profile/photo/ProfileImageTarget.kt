package app.profile.photo

import android.graphics.drawable.Drawable
import android.view.View
import com.evnevio.bady.user.ui.ProfilePhotoActivity
import d.f.a.p.h.g
import d.f.a.p.i.b

/**
 * Puts the loaded drawable in the profile icon and hides the add-photo icon once an image is
 * there.
 */
class ProfileImageTarget(
        private val activity: ProfilePhotoActivity
) : g<Drawable>() {

    override fun d(resource: Drawable, transition: b<in Drawable>?) {
        activity.binding.profileIcon.setImageDrawable(resource)
        activity.binding.addPhotoIcon.visibility = View.GONE
    }
}
