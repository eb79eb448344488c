/*
 * Rounded button built on ShadowViewCard, with a single centred TextView as its content. The
 * three-argument constructor reads the RoundButton styleable attributes into public fields and
 * sets up the label from them. onMeasure then passes the corner value, card colour and stroke to
 * the ShadowViewCard setters after every measure, with zero shadow sizes and offsets and a
 * transparent shadow colour. The text, text colour and typeface setters update the label at once,
 * while the stroke colour is only stored until the next measure.
 */
package com.evnevio.basicwidget.button;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevio.basicwidget.R;
import com.evnevio.basicwidget.ShadowViewCard;

import app.router.warehouse.DateUtils2;

/*
* 圆角按钮
*  */
public class RoundButton extends ShadowViewCard {

    /**
     * Corner value used when isRoundCircle is false; it is truncated to int in onMeasure.
     */
    public float radio;
    public boolean isRoundCircle;

    public float textSize;
    public int textColor;
    public CharSequence text;
    public int backgroundColor;

    public float strokeWidth;
    public int strokeColor;

    public TextView textView;
    public Typeface typeface = Typeface.DEFAULT_BOLD;
    public RoundButton(@NonNull Context context) {
        // Both shorter constructors delegate to the three-argument one, so attributes are read
        // once per instance.
        this(context, null);
    }

    public RoundButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //读取xml中的自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0);
        radio = ta.getFloat(R.styleable.RoundButton_radio, 0);
        isRoundCircle = ta.getBoolean(R.styleable.RoundButton_isRoundCircle, false);
        // The default is 15sp turned into pixels with the system scaledDensity and rounded, e.g.
        // 15 * 2.0 + 0.5 gives 30. getDimension also returns pixels for a value set in XML.
        textSize =
                ta.getDimension(R.styleable.RoundButton_textSize, (int) (15 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f));
        textColor = ta.getColor(R.styleable.RoundButton_textColor, DateUtils2.getColor(android.R.color.white));
        backgroundColor = ta.getColor(R.styleable.RoundButton_backgroundColor, DateUtils2.getColor(R.color.design_default_color_background));
        text = ta.getText(R.styleable.RoundButton_button_text);

        strokeWidth = ta.getDimension(R.styleable.RoundButton_strokeWidth_roundbtn, 0);
        strokeColor = ta.getColor(R.styleable.RoundButton_strokeColor_roundbtn, DateUtils2.getColor(android.R.color.white));

        setPadding(0, 0, 0, 0);
        // Recycled after the last read, so the TypedArray must not be used after this line.
        ta.recycle();

        //创建显示文字的TextView
        textView = new TextView(getContext());
        textView.setTypeface(typeface);
        // One line of text, cut with an ellipsis at the end when it is too long.
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
        //getDimension返回的是像素值，所以单位为px
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        //Set text color
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        // The label fills the card in both directions, so its gravity centres the text in the
        // whole button.
        addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setText(CharSequence text) {
        this.text = text;
        textView.setText(text);
    }

    public void setRoundStrokeColor(int strokeColor) {
        // Only stored: the stroke colour reaches the card at the next onMeasure.
        this.strokeColor = strokeColor;
    }

    public void setRoundTextColor(int textColor) {
        this.textColor = textColor;
        textView.setTextColor(textColor);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        textView.setTypeface(typeface);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With isRoundCircle the corner value is half the measured height, e.g. 48 for a 96 px
        // button. Otherwise radio is truncated, so 8.7 gives 8.
        setShadowRound(isRoundCircle ? getMeasuredHeight() / 2 : (int) radio);
        // Passes zero for every shadow size and offset and a transparent shadow colour.
        setShadowTopHeight(0);
        setShadowBottomHeight(0);
        setShadowLeftHeight(0);
        setShadowRightHeight(0);
        setShadowOffsetX(0);
        setShadowOffsetY(0);
        setShadowColor(DateUtils2.getColor(android.R.color.transparent));
        // Card colour and stroke come from the fields, so values changed between measures are
        // applied here.
        setShadowCardColor(backgroundColor);

        setStrokeWidth(strokeWidth);
        setStrokeColor(strokeColor);
    }
}
