/*
 * Builds a clip shape for a view: applyClip turns clipBounds minus the view's padding into either
 * a centred circle or a rounded rectangle with per-corner radii, stores it in path, and converts
 * it to clipRegion.
 */
package ui.clip.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

public class ClipPathHelper{
    public RectF clipBounds;
    public float[] radii = new float[8];
    public boolean circle = false;
    public Path path;
    public Region clipRegion;
    public ColorStateList borderColor;
    public Paint paint;
    public ClipChangeListener clipListener;
    public int maxHeight;
    public int alpha;
    public int maxWidth;
    public boolean clipEnabled;
    public boolean clipOutline;

    /**
     * clipBounds, path and clipRegion must be assigned first, since each is dereferenced. Example:
     * bounds of 100x80 with padding 10 give (10,10,90,70), and the circle's radius is 30, half the
     * smaller side.
     */
    public void applyClip(View view) {
        int w = (int) clipBounds.width();
        int h = (int) clipBounds.height();
        RectF bounds = new RectF();
        bounds.left = view.getPaddingLeft();
        bounds.top = view.getPaddingTop();
        bounds.right = w - view.getPaddingRight();
        bounds.bottom = h - view.getPaddingBottom();
        path.reset();
        if (circle) {
            float radius = bounds.width() >= bounds.height() ? bounds.height() / 2 : bounds.width() / 2;
            // The centre uses integer division of the full size, not the padded bounds, so a width
            // of 101 gives x 50.
            PointF center = new PointF(w / 2, h / 2);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                this.path.addCircle(center.x, center.y, radius, Path.Direction.CW);
                this.path.moveTo(0, 0);
                this.path.moveTo(w, h);
            } else {
                this.path.moveTo(bounds.left, center.y - radius);
                this.path.addCircle(center.x, center.y - radius + radius, radius, Path.Direction.CW);
            }
        } else {
            // radii holds eight values, an x and a y radius for each corner, starting top-left and
            // going clockwise.
            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }
        Region rgn = new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
        // The region becomes the path's area limited to the padded rectangle.
        clipRegion.setPath(path, rgn);

    }

    public interface ClipChangeListener {
        void onClipChanged(View view, boolean clip);
    }
}
