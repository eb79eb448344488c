/*
 * Compound button built by inflating a layout that holds a text view and a shadow view. Enabling
 * or disabling it swaps the text background between two drawables and shows or hides the shadow.
 * Both setText overloads write straight to the text view.
 */
package com.evnevio.bady.user.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.evnevio.bady.user.R

import app.router.warehouse.DateUtils2

class ColorButton(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    lateinit var shadowView: View
    lateinit var buttonText: TextView

    init {
        inflate(context, R.layout.layout_color_button, this)
        shadowView = findViewById<View>(R.id.view_shadow)!!
        buttonText = findViewById<TextView>(R.id.tv_button_text)!!
        buttonText.typeface = DateUtils2.getButtonTypeface()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            buttonText.setBackgroundResource(R.drawable.ic_button_bg)
            shadowView.visibility = View.VISIBLE
        } else {
            buttonText.setBackgroundResource(R.drawable.ic_button_gray_bg)
            // INVISIBLE rather than GONE keeps the shadow's space, so the button keeps its size
            // when disabled.
            shadowView.visibility = View.INVISIBLE
        }
    }

    fun setText(@StringRes resId: Int) {
        buttonText.setText(resId)
    }

    fun setText(text: String) {
        buttonText.text = text
    }
}
