/*
 * Forwards a tap on one image of a post to the adapter's listener, adding the row position fixed
 * when this listener was built.
 */
package app.photo.adapter

import com.evnevio.baby.photoalbummodule.widget.PhotoImagesView

class PhotoImageClickListener(val adapter: PhotoListAdapter, val position: Int) :
    PhotoImagesView.OnImageClickListener {
    override fun onImageClick(imgIndex: Int) {
        adapter.listener?.onImageClick(position, imgIndex)
    }
}
