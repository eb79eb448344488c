/*
 * Binds each GrowthItem to one row of photo_item_growth_layout. Each row shows the record date, an
 * age worked out from birthday to record date, the description, and height and weight each with
 * its unit.
 */
package app.growth

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.GrowthItem
import app.photoalbum.databinding.ItemTextBinding
import app.router.warehouse.DateUtils2

class GrowthAdapter :
    BaseQuickAdapter<GrowthItem, BaseDataBindingHolder<ItemTextBinding>>(R.layout.photo_item_growth_layout) {
    protected override fun convert(holder: BaseDataBindingHolder<ItemTextBinding>, item: GrowthItem) {
        val dataBinding = holder.dataBinding
        // Rows whose binding is null are left with whatever text they already had.
        if (dataBinding != null){
            dataBinding.date.text = item.date
            // Both strings go through DateUtils2.parseDate, so the age is measured from the
            // birthday up to the record date, not up to today.
            dataBinding.age.text = DateUtils2.getAgeText(
                context,
                DateUtils2.parseDate(item.birthday),
                DateUtils2.parseDate(item.date)
            )
            dataBinding.growthDescr.text = item.description

            // The labels are set again on every bind, together with the values.
            dataBinding.sizeText.setText(R.string.growth_records_height)
            dataBinding.heightValue.text = item.height
            dataBinding.heightUnit.text = item.unitHeight

            dataBinding.labelText.setText(R.string.growth_records_weight)
            dataBinding.weightValue.text = item.weight
            dataBinding.weightUnit.text = item.unitWeight
        }
    }

}
