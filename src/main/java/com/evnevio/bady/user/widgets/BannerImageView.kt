/*
 * Draws a drawable scaled down to fit inside the view, never enlarged, centred horizontally and
 * aligned to the bottom edge. setBannerResource stores the drawable. onDraw renders it into an
 * off-screen bitmap of the scaled size, then copies that bitmap onto the view's canvas.
 */
package com.evnevio.bady.user.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class BannerImageView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {
    var bannerDrawable: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        //计算缩放率，保证影响的长宽这一边可以填充满，另一边在界限内
        bannerDrawable?.let { drawable ->
            //水平占比
            if (drawable.intrinsicWidth != 0 && drawable.intrinsicHeight != 0) {
                // The scale is the smaller of the two ratios, capped at 1. A 720x1280 drawable in
                // a 1080x600 view gives min(1.5, 0.46875), so a 337x600 bitmap is drawn at x 371,
                // y 0.
                var widthProportion = width.toFloat() / drawable.intrinsicWidth
                //垂直占比
                var heightProportion = height.toFloat() / drawable.intrinsicHeight
                //选择占比小的那一个作为缩放比例
                var proportion = Math.min(widthProportion, heightProportion)
                if (proportion > 1) {
                    proportion = 1f
                }
                var bitWidth = (drawable.intrinsicWidth * proportion).toInt()
                var bitHeight = (drawable.intrinsicHeight * proportion).toInt()
                var bitmap = Bitmap.createBitmap(bitWidth, bitHeight, Bitmap.Config.ARGB_8888)
                var canvas_ = Canvas(bitmap)
                drawable.setBounds(0, 0, bitWidth, bitHeight)
                drawable.draw(canvas_)
                canvas?.drawBitmap(bitmap, ((width - bitWidth) / 2).toFloat(), ((height - bitHeight)).toFloat(), Paint())
            }
        }
    }


    fun setBannerResource(res: Int) {
        bannerDrawable = resources.getDrawable(res)
    }


}
