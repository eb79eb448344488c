package d.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the GuideView library's mask view (see a.java): it dims the whole window with the
 * paint d, leaves a clear hole over the target rect a, and lays its component views out around the
 * hole as their layout params say.
 */
public class g extends ViewGroup {
    /** Target rect, in this view's coordinates. */
    public final RectF a = new RectF();
    /** Mask paint. */
    public final Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Hole padding: f on all sides, else g left, j top, k right, l bottom. */
    public int f, g, j, k, l;
    /** True covers the target too. */
    public boolean m;
    /** Corner radius. */
    public int n;
    /** Hole shape: 0 rounded rectangle, 1 circle. */
    public int o;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    public g(Context context) {
        super(context);
        setWillNotDraw(false);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Position of a component view against the target. */
    public static class a extends ViewGroup.LayoutParams {
        /** Side of the target (see d.e.a.a.a()), alignment (see d.e.a.a.c()), offsets in pixels. */
        public int a, b, c, d;

        public a(int width, int height) {
            super(width, height);
        }
    }

    private RectF hole() {
        RectF r = new RectF(a);
        if (f != 0) {
            r.inset(-f, -f);
        } else {
            r.set(r.left - g, r.top - j, r.right + k, r.bottom + l);
        }
        return r;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        RectF t = hole();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            a p = child.getLayoutParams() instanceof a ? (a) child.getLayoutParams() : new a(w, h);
            float x, y;
            if (p.a == 1 || p.a == 3) {
                x = p.a == 1 ? t.left - w : t.right;
                y = align(p.b, t.top, t.bottom, h);
            } else {
                x = align(p.b, t.left, t.right, w);
                y = p.a == 2 ? t.top - h : p.a == 4 ? t.bottom : t.centerY() - h / 2f;
            }
            int cx = (int) x + p.c, cy = (int) y + p.d;
            child.layout(cx, cy, cx + w, cy + h);
        }
    }

    private static float align(int fit, float start, float end, int size) {
        return fit == 16 ? start : fit == 32 ? end - size : (start + end - size) / 2f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(0, 0, getWidth(), getHeight(), d);
        if (!m) {
            RectF t = hole();
            if (o == 1) {
                canvas.drawCircle(t.centerX(), t.centerY(), Math.max(t.width(), t.height()) / 2f, clear);
            } else {
                canvas.drawRoundRect(t, n, n, clear);
            }
        }
        canvas.restoreToCount(layer);
        super.dispatchDraw(canvas);
    }
}
