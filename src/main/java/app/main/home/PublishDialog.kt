/*
 * Shows a full-screen dialog that animates up from the bottom, with today's day, month/year and
 * the selected baby's age. It offers three actions: pick photos or videos, add a milestone, or
 * open growth. Both providers are fetched by ARouter path in the constructor. Each button calls
 * one provider, dismisses the dialog and logs its own analytics event.
 */
package app.main.home

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.common.util.CoroutineUtils
import app.common.util.DateHelper
import app.analytics2.AnalyticsHelper
import app.databinding3.AgeInfoBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.beldelor.photo.baby.babyalbummain.R
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider

class PublishDialog constructor(context: Context) : Dialog(context) {

        private var binding: AgeInfoBinding
        private var uploadProvider: IPhotoUploadProvider
        private var albumProvider: IPhotoAlbumProvider

        init {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_publish_layout, null, false)
            // The navigation results are cast straight to the provider interfaces, so a path that
            // resolves to nothing or to another type throws here during construction.
            albumProvider = ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
                    .navigation() as IPhotoAlbumProvider
            uploadProvider = ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path")
                    .navigation() as IPhotoUploadProvider
            setContentView(binding.getRoot())
            if (getWindow() != null) {
                getWindow()!!.setWindowAnimations(R.style.pop_animation_bottom_up)
            }
            // Day of month after the last "-"
            val today = DateHelper.getToday()
            // With no "-" in the text, lastIndexOf gives -1 and the whole string becomes the day.
            val dayPart = today.substring(today.lastIndexOf("-") + 1)
            binding.dayText.setText(dayPart)

            // Year and month before the last "-", shown as month/year
            val date = DateHelper.getToday()
            val yearMonth = date.substring(0, date.lastIndexOf("-"))
            // Expects the text before the last "-" to hold year and month separated by "-". For
            // Y-M-D this shows M/Y; with no "-" there, parts[1] throws.
            val parts = yearMonth.split("-")
            binding.monthYearText.text = parts[1] + "/" + parts[0]

            binding.ageText.text = albumProvider.getSelectedBabyAge()

            binding.photoVideoButton.setOnClickListener {
                uploadProvider.openGallery(ownerActivity,albumProvider.getSelectedBabyId())
                dismiss()
                AnalyticsHelper.getInstance().analytics.logEvent("Upload_choose_pic", null)
            }
            binding.milestoneButton.setOnClickListener {
                // Unlike the gallery button, this path needs ownerActivity to be set, since the !!
                // throws when it is null.
                albumProvider.openMilestoneAdd(ownerActivity!!, true, -1)
                dismiss()
                AnalyticsHelper.getInstance().analytics.logEvent("Upload_choose_milestone", null)
            }
            binding.growthButton.setOnClickListener {
                albumProvider.openGrowth(context)
                dismiss()
                AnalyticsHelper.getInstance().analytics.logEvent("Upload_choose_growth", null)
            }

        }

        override fun show() {
            if (getWindow() != null) {
                getWindow()!!.setBackgroundDrawable(ContextCompat.getDrawable(CoroutineUtils.getAppContext(), R.drawable.main_bg_publish_dialog))
            }
            super.show()
            // Size and padding are applied after super.show() and written back with setAttributes,
            // so the shown dialog window fills the screen with no decor padding.
            val params = getWindow()!!.getAttributes()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            getWindow()!!.getDecorView().setPadding(0, 0, 0, 0)
            getWindow()!!.setAttributes(params)
        }
}
