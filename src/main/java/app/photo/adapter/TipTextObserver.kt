/*
 * Passes each invite tip string from LiveData to the upload tip layout, which shows it as the
 * invite prompt.
 */
package app.photo.adapter

import androidx.lifecycle.Observer
import app.photoalbum.databinding.AlbumMainBinding
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment

internal class TipTextObserver(private val fragment: BabyPhotoHomeFragment) : Observer<String> {
    override fun onChanged(text: String) {
        (fragment.viewBinding as AlbumMainBinding).photoUploadTipLayout.showInviteTip(text)
    }

}
