/*
 * A tab-bar item built as a FrameLayout, holding an icon that swaps between a normal and a
 * selected drawable taken from XML attributes, plus a small red-dot overlay. The constructor reads
 * the attributes, adds the icon view and then adds the dot view. The icon is 25dp square and
 * centred, or 100x60dp and bottom-aligned when is_mid is set. Callers then switch the two states
 * at any time with setBarSelected and setRedPintVisible.
 */
package com.beldelor.photo.baby.babyalbummain.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.beldelor.photo.baby.babyalbummain.R
import app.common.util.CoroutineUtils

class BottomBar : FrameLayout {

    private var normalIcon: Drawable? = null
    private var selectedIcon: Drawable? = null

    private var isMid = false

    private lateinit var imageIconView: ImageView

    private lateinit var redPointView: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * The shorter constructors delegate here, so the attributes are read and both child views are
     * built once, whichever constructor is used.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BottomBar)
        normalIcon = array.getDrawable(R.styleable.BottomBar_bar_icon)
        selectedIcon = array.getDrawable(R.styleable.BottomBar_bar_selected_icon)
        isMid = array.getBoolean(R.styleable.BottomBar_is_mid, false)
        // The two drawables are kept in fields after recycling so setBarSelected can swap them
        // later without reading the attributes again.
        array.recycle()

        imageIconView = ImageView(context)
        imageIconView.setImageDrawable(normalIcon)
        val params = FrameLayout.LayoutParams(CoroutineUtils.dp2px(25.0f), CoroutineUtils.dp2px(25.0f))
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        // When is_mid is set, it replaces both the 25dp size and the centred gravity, not just the
        // size.
        if (isMid) {
            params.width = CoroutineUtils.dp2px(100.0f)
            params.height = CoroutineUtils.dp2px(60.0f)
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        addView(imageIconView, params)


        redPointView = ImageView(context)
        redPointView.setImageResource(R.drawable.main_icon_red_point)
        // With centred gravity, the left margin moves the dot 6dp right and the bottom margin
        // moves it 6dp up from the centre.
        val params1 = FrameLayout.LayoutParams(CoroutineUtils.dp2px(10.0f), CoroutineUtils.dp2px(10.0f))
        params1.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        params1.leftMargin = CoroutineUtils.dp2px(6.0f)
        params1.bottomMargin = CoroutineUtils.dp2px(6.0f)
        // The dot is added after the icon, so it is drawn on top of it.
        addView(redPointView, params1)
        // INVISIBLE rather than GONE keeps the dot laid out, so toggling it never shifts the icon.
        redPointView.visibility = View.INVISIBLE
    }

    fun setBarSelected(selected: Boolean) {
        // If an icon attribute was missing, its field is null and the icon is cleared.
        imageIconView.setImageDrawable(if (selected) {
            selectedIcon
        } else {
            normalIcon
        })
    }

    fun setRedPintVisible(visible: Boolean) {
        redPointView.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
