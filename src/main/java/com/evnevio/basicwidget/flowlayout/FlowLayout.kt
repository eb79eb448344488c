/*
 * ConstraintLayout that wraps its children into rows through a single Flow helper. The constructor
 * reads the two gap attributes, 10 dp each when absent, and sets the Flow to chain children
 * horizontally, wrap them into new rows, pack them and bias them to the top start. It then adds
 * the Flow. Every child added later is registered with the Flow through the addView override.
 */
package com.evnevio.basicwidget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.evnevio.basicwidget.R

import app.common.util.CoroutineUtils

class FlowLayout : ConstraintLayout {

    var horizontalGap = 0f
    var verticalGap = 0f
    lateinit var flow: Flow

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr){
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout)
        // getDimension returns pixels, and the gaps are cut to whole pixels when passed to the
        // Flow.
        horizontalGap = ta.getDimension(R.styleable.FlowLayout_horizontalGap, CoroutineUtils.dp2px(10f).toFloat())
        verticalGap = ta.getDimension(R.styleable.FlowLayout_verticalGap, CoroutineUtils.dp2px(10f).toFloat())
        ta.recycle()

        flow = Flow(context)
        flow.setOrientation(Flow.HORIZONTAL)
        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setHorizontalBias(0f)
        flow.setVerticalBias(0f)
        flow.setHorizontalGap(horizontalGap.toInt())
        flow.setVerticalGap(verticalGap.toInt())
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
        layoutParams.startToStart = ConstraintSet.PARENT_ID
        addView(flow, layoutParams)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child == null) {
            return
        }
        // Flow refers to children by id, so a child without one gets a generated id before it is
        // registered.
        if (child.id == View.NO_ID) {
            child.id = View.generateViewId()
        }
        flow.addView(child)
    }
}
