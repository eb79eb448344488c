/*
 * Vertical picker built on a ScrollView. setItems pads the list with offset blank rows at each end
 * and fills a vertical LinearLayout with one fixed-height TextView per row, so the row in the
 * middle of the view is the selection. Scrolling restyles rows through onScrollChanged and
 * updateItemStyles. Lifting the finger starts snapRunnable, which polls getScrollY every snapDelay
 * ms until it stops changing and then scrolls to the nearest row boundary. selectedIndex,
 * itemHeight and offset are shared by all these paths and the getters, and selectedIndex counts
 * the padding rows; the background is a drawable that draws two lines around the middle row.
 */
package com.evnevio.basicwidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.common.util.CoroutineUtils;
import app.common.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * setItems must run before any scrolling, touch or snapping, because snapRunnable and
 * updateItemStyles divide by itemHeight, which setItems makes nonzero. setOffset must come before
 * setItems, since the padding is added only there.
 */
public class WheelView extends ScrollView {
    /**
     * 上下文
     */
    public Context context;
    /**
     * 滚轮显示的item个数
     */
    public int visibleItemCount;
    /**
     * 数据前后各补充的空白条目个数
     */
    public int offset = 2;
    /**
     * 控件宽度
     */
    public int viewWidth;
    /**
     * 每个条目的高度
     */
    public int itemHeight = 0;
    /**
     * 滚轮的条目
     */
    public List<String> items;
    /**
     * 被选中的条目的索引（包含偏移）
     */
    public int selectedIndex = 2;
    /**
     * 滚轮的条目标签容器
     */
    //这个线性布局包含子布局textview
    public LinearLayout itemContainer;
    /**
     * 非选中的区域的标签大小
     */
    public int normalTextSize = 18;
    /**
     * 选中的区域的标签大小
     */
    public int selectedTextSize = 20;
    /**
     * 是否允许滚动
     */
    public boolean scrollEnabled = true;
    /**
     * 停止滚动的捕捉的延迟毫秒数
     */
    public int snapDelay = 50;
    /**
     * 之前的滚动值，用于检测是否停止滚动
     */
    public int scrollSnapshot;
    /**
     * 检测滚动是否停止并对齐条目的Runnable
     */
    public Runnable snapRunnable;

    /**
     * 绘制线
     */
    public Paint dividerPaint;

    /**
     * 分隔线的位置
     */
    public int[] dividerLines;
    //代码创建时调用
    public WheelView(Context context) {
        super(context);
        // Every constructor ends in init, which adds the row container as the ScrollView's single
        // child.
        init(context);
    }

    //当WheelView使用xml时调用
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //当WheelView使用xml时调用
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /*
    记录控件宽度并重新设置分隔线背景
    */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth=w;
        // Passing null still installs the divider drawable, because setBackground ignores its
        // argument; the stored width is read when the lines are drawn.
        setBackground(null);
    }

    /*
    * 方法初始化WheelView
    * */
    public final void init(Context context) {
        this.context = context;
        //调试级别日志
        Object[] args = {"parent: " + getParent()};
        LogUtils.log(3, LogUtils.config.getTag(), args);

        //隐藏滚动条
        setVerticalScrollBarEnabled(false);
        // The container holds one TextView per padded item, so a child index equals the index into
        // items and into selectedIndex.
        itemContainer=new LinearLayout(context);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        addView(itemContainer);
        // Runs through postDelayed and either snaps or reposts itself, so it keeps polling until
        // two reads taken snapDelay ms apart agree.
        snapRunnable = new Runnable() {
            @Override
            public void run() {
                int scrollY = getScrollY();
                if (scrollSnapshot - scrollY == 0) {//如果之前的值和当前值相等,表示滚动已停止
                    // With itemHeight 150 and a stop at 400, remainder is 100 and index is 2.
                    // Because 100 exceeds 75 it scrolls to 400 - 100 + 150 = 450, and
                    // selectedIndex becomes 2 + offset + 1, which is data row 3.
                    int remainder = scrollSnapshot % itemHeight;
                    int index = scrollSnapshot / itemHeight;
                    // Exactly on a boundary, no correction scroll is needed and only selectedIndex
                    // is updated.
                    if (remainder == 0) {
                        //刚好停在条目边界上
                        selectedIndex = index + offset;//selectedIndex 是下标值
                    } else {//停在两个条目之间
                        if (remainder > itemHeight / 2) {
                            // The correction scroll is posted rather than run inline, and
                            // selectedIndex is set in the same posted run.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    //超过半个条目,滚动到下一个条目
                                    smoothScrollTo(0, scrollSnapshot - remainder + itemHeight);
                                    selectedIndex = index + offset + 1;
                                }
                            });
                        } else {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    // Half a row or less rounds down to the row that starts at
                                    // scrollSnapshot - remainder.
                                    smoothScrollTo(0, scrollSnapshot - remainder);
                                    selectedIndex = index + offset;
                                }
                            });
                        }
                    }
                } else {
                    //如果依然处于滚动状态
                    scrollSnapshot = getScrollY();
                    //延迟后再次检测
                    postDelayed(snapRunnable, snapDelay);
                }
            }
        };
    }

    /*
    * 方法截取item(去掉前后的空白条目)
    * */
    public List<String> getItems() {
        // Builds a new list without the offset blank rows at each end, so items must already be
        // set. For example, ["","","a","b","",""] with offset 2 walks i = 2..3 and gives
        // ["a","b"].
        List<String> list = new ArrayList<>();
        for (int i = offset; i < items.size() - offset; i++) {
            if (i < items.size() - 1) {
                list.add(items.get(i));

            }
        }
        return list;
    }

    /*
    * 方法触屏滚动事件
    * */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is disabled every touch is refused, so neither scrolling nor snapping
        // starts.
        if (!scrollEnabled) {
            return false;
        }
        //手指抬起时开始检测是否停止滚动
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            //通过snapRunnable反复比较滚动值
            scrollSnapshot = this.getScrollY();
            // snapRunnable compares the snapshot taken at ACTION_UP after snapDelay ms. During a
            // fling the two values differ, so it keeps reposting until the scroll settles.
            postDelayed(snapRunnable, snapDelay);
        }
        return super.onTouchEvent(ev);
    }
    /*
    * 方法快速滚动(速度降为三分之一)
    * */
    @Override
    public void fling(int velocityY) {
        // Integer division cuts the fling speed to a third, e.g. 3000 becomes 1000 and 100 becomes
        // 33.
        super.fling(velocityY / 3);
    }

    /*
    * 滚动时更新条目样式
    * */
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Restyles on every scroll step, so the highlight follows the middle row even before the
        // snap finishes.
        updateItemStyles(y);
    }
    /*
    * 方法更新可见条目标签的样式
    * y:滚动距离
    * */
    public final void updateItemStyles(int y) {
        // Whole rows scrolled plus offset give the padded index of the middle row. With itemHeight
        // 150, y 400 and offset 2 this is 2 + 2 = 4, and the remainder 100 > 75 bumps it to 5, the
        // same rounding snapRunnable uses.
        int selected=y/itemHeight+offset;
        //超过半个条目时选中下一个条目
        if(y%itemHeight>itemHeight/2){
            selected=y/itemHeight+offset+1;
        }

        int chilcount=itemContainer.getChildCount();
        for(int i=0;i<chilcount;i++){
            TextView itemTextView = (TextView) itemContainer.getChildAt(i);
            // A null child stops the styling of every remaining row.
            if(itemTextView==null){
                return;
            }
            // Only the middle row gets selectedTextSize and full opacity. All other rows get
            // normalTextSize at half opacity, and both cases use the same colour.
            if(selected==i){
                itemTextView.setTextColor(Color.parseColor("#cc000000"));
                itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,selectedTextSize);
                itemTextView.setAlpha(1f);
            }else{
                itemTextView.setTextColor(Color.parseColor("#cc000000"));
                itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,normalTextSize);
                itemTextView.setAlpha(0.5f);//选中条目透明度为1.0，其他为0.5
            }
        }
    }
    /**
     * 方法获取选中区域的边界(只计算一次)
     */
    public static int[] getDividerLines(WheelView view) {
        // Computed once itemHeight is known, so later changes to offset or itemHeight are not
        // reflected. Offset 2 and itemHeight 150 give lines at 300 and 450, the edges of the
        // middle row.
        if (view.dividerLines == null || view.dividerLines[1] == 0) {
            view.dividerLines = new int[2];
            view.dividerLines[0] = view.offset * view.itemHeight;
            view.dividerLines[1] = (view.offset + 1) * view.itemHeight;
        }
        return view.dividerLines;
    }
    /*******************************getter and setter******************************************/

    /*
    * 设置字体大小
    * */
    public void setTextSize(int textSize) {
        // Applies to rows built by later setItems calls and to unselected rows at the next
        // restyle.
        this.normalTextSize = textSize;
    }
    /*
    *设置选中条目中空格后文字的字体大小
    * */
    public void setText2Size(int text2Size) {
        // Used both for the selected row size in updateItemStyles and for the text after the last
        // space in setItems.
        this.selectedTextSize = text2Size;
    }
    /**
     * 设置数据前后补充的空白条目个数
     */
    public void setOffset(int offset) {
        // Call before setItems: padding and visibleItemCount are derived only there.
        // selectedIndex, getItems and the divider lines all read offset, so a later change leaves
        // them out of step with the padded list.
        this.offset = offset;
    }

    /*
    * 获取实际数据定位索引
    * */
    public int getSeletedIndex() {
        // Removes the padding, so with offset 2 the default selectedIndex of 2 is data row 0.
        return selectedIndex-offset;
    }


    /*
    * 获取当前选中的item
    * */
    public String getSeletedItem() {
        // items includes the padding, so the padded selectedIndex indexes it directly.
        return items.get(selectedIndex);
    }

    /*
    * 设置滚轮条目
    * */
    public void setItems(List<String> list) {
        //首先初始化List
        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing first makes repeated calls replace the rows rather than append to them.
        items.clear();
        items.addAll(list);

        //1.前后各添加offset个""
        for (int i = 0; i < offset; i++) {
            // Each pass adds one blank at the front and one at the end. ["a","b"] with offset 2
            // becomes ["","","a","b","",""], and visibleItemCount becomes 5.
            items.add(0, "");
            items.add("");
        }
        //2.可见的个数
        visibleItemCount = offset * 2 + 1;
        //3.添加子布局到子容器
        itemContainer.removeAllViews();
        for (String item : items) {
            LinearLayout masterLinearLayout = itemContainer;
            // The height is fixed once, on the first row of the first call, and later calls keep
            // the same itemHeight.
            if (itemHeight == 0) {
                //条目高度为50dp
                itemHeight = CoroutineUtils.dp2px(50.0F);
                itemContainer.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        itemHeight * visibleItemCount));

                // Sizes this view to exactly visibleItemCount rows; getLayoutParams() is
                // dereferenced, so the view needs layout params before setItems.
                getLayoutParams().height = itemHeight * visibleItemCount;

            }
            //将条目初始化为TextView
            TextView itemTextView = new TextView(context);
            itemTextView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            //只显示单行
            itemTextView.setSingleLine(true);
            //文字大小单位为sp
            itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,normalTextSize);
            itemTextView.setText(item);
            //设置文字居中
            itemTextView.setGravity(Gravity.CENTER);
            itemTextView.setIncludeFontPadding(false);//默认为true

            //含空格时,最后一个空格之后的文字使用另一种字号
            if(item!=null&&item.indexOf(" ")!=-1){//-1:not found
                // From the last space through the end, with the space included, text is sized in
                // absolute pixels. For example, selectedTextSize 20 at scaledDensity 3.0 gives 60
                // px, and + 0.5 rounds to the nearest pixel.
                SpannableString ss = new SpannableString(item);
                Context ctx=getContext();
                Resources r=ctx.getResources();
                //sp转换为px
                float spsize = selectedTextSize*r.getDisplayMetrics().scaledDensity;
                int spsizeInt=(int)(spsize+0.5f);
                ss.setSpan(new AbsoluteSizeSpan(spsizeInt),
                        item.lastIndexOf(" "),
                        item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemTextView.setText(ss);
            }
            //追加条目
            masterLinearLayout.addView(itemTextView);
        }
        //更新选中条目的样式
        updateItemStyles((selectedIndex-offset)*itemHeight);
    }

    /*
    * 设置选中的条目并滚动到该位置
    * */
    public void setSeletion(final int position) {
        // selectedIndex changes at once, but the scroll is posted so that it runs after layout.
        // Scrolling to position * itemHeight puts that data row in the middle band, because offset
        // blank rows sit above it.
        selectedIndex = position + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, position*itemHeight);
                // Restyles with the target offset right away, without waiting for the smooth
                // scroll to reach it.
                updateItemStyles(position*itemHeight);
            }
        });
    }

    /**
     * 获取滚轮条目的个数
     */
    public int getItemCount() {
        // Counts data rows only, without the padding.
        return getItems().size();
    }

    /*
    * 忽略传入的背景,绘制选中区域上下两条分隔线
     */
    @Override
    public void setBackground(Drawable background) {
        // Falls back to the display width before the first size change; the cast needs the context
        // to be an Activity.
        if(viewWidth==0){
            viewWidth=((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        }
        //只初始化一次
        if(dividerPaint==null){
            // The paint is built once: black at alpha 25 (255 * 0.1 truncated) with a 1dp stroke.
            dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#000000"));
            dividerPaint.setAlpha((int)(255 * 0.1f));
            dividerPaint.setStrokeWidth(CoroutineUtils.dp2px(1.0F));
        }
        // The argument is discarded. The background is always a drawable that draws two lines
        // across viewWidth at the getDividerLines positions, one above and one below the middle
        // row.
        super.setBackground(new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                //上分隔线
                canvas.drawLine(0, getDividerLines(WheelView.this)[0], viewWidth, getDividerLines(WheelView.this)[0], dividerPaint);
                //下分隔线
                canvas.drawLine(0, getDividerLines(WheelView.this)[1], viewWidth, getDividerLines(WheelView.this)[1], dividerPaint);
            }

            // Alpha and colour filter requests are ignored, and getOpacity reports UNKNOWN.
            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }
        });
    }
    /********************************以下是不用的方法**********************************************************/
    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
    }

    /**
     * The setter above discards its argument, and this getter always returns null.
     */
    public OnWheelViewListener getOnWheelViewListener() {
        return null;
    }

    public static class OnWheelViewListener {
    }
}
