package d.e.a;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the GuideView library's guide (see a.java). The caller builds the mask view b_3 and
 * attaches it; a tap on the mask or the back key removes it and tells the listener d_3.
 */
public class c implements View.OnKeyListener, View.OnTouchListener {
    public b a;
    public a[] c;
    public g b_3;
    public e d_3;
    /** Slide listener; this app sets none. */
    public Object f_2;

    /** Removes the mask from its parent; the listener hears onDismiss once. */
    public void a() {
        if (b_3 == null || !(b_3.getParent() instanceof ViewGroup)) {
            return;
        }
        ((ViewGroup) b_3.getParent()).removeView(b_3);
        if (d_3 != null) {
            d_3.onDismiss();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            a();
            return true;
        }
        return false;
    }

    /** The mask takes every touch; lifting the finger dismisses it. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            a();
        }
        return true;
    }
}
