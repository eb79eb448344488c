/*
 * Binds each milestone item to one list row: a first-time label, the name, an optional date line
 * and an image. Each binding call sets every field both ways, so a reused row never keeps values
 * from an earlier item.
 */
package milestone

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.MilestoneItem
import app.photoalbum.databinding.ItemImageBinding
import app.router.warehouse.DateUtils2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter

class MilestoneListAdapter :
    BaseQuickAdapter<MilestoneItem, BaseDataBindingHolder<ItemImageBinding>>(R.layout.photo_item_milestone_list_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemImageBinding>, item: MilestoneItem) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.run {
            firstTime.run {
                setText(R.string.milestone_first_time)
                visibility = if (item.isFirstTime) View.VISIBLE else View.GONE
            }
            content.setText(item.name)
            time.run {
                // An item with a null or empty date hides the time line. Otherwise the line shows
                // the formatted date followed by an age text computed from the item's birthday and
                // date.
                if (item.date.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    val futureText =
                        DateUtils2.formatDate(DateUtils2.parseDate(item.date))
                    val agoText = DateUtils2.getAgeText(
                        context,
                        DateUtils2.parseDate(item.birthDay),
                        DateUtils2.parseDate(item.date)
                    )
                    text = "$futureText $agoText"
                }
            }
            // Items without an image show a bundled default icon. Items with one are loaded by
            // Glide, which shows a gray placeholder while loading and on error.
            if (item.image.isNullOrEmpty()) {
                image.setImageResource(R.drawable.photo_icon_milestone_default)
            } else {
                Glide.with(context)
                    .load(item.image)
                    .placeholder(R.drawable.image_placehoder_gray)
                    .error(R.drawable.image_placehoder_gray)
                    .into(image)
            }
        }
    }
}
