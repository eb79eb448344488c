package d.e.a;

/**
 * Stand-in for the GuideView library's configuration (see a.java): the target and the mask.
 */
public class b {
    /** The highlighted view; when null, the view with id l is looked up. */
    public android.view.View a;
    /** Padding of the hole around the target: b on all sides, else c left, d top, f right, g bottom. */
    public int b, c, d, f, g;
    /** Mask alpha, 0-255. */
    public int j = 255;
    public int l = -1;
    /** Corner radius of the hole in pixels. */
    public int m;
    /** Shape of the hole: 0 rounded rectangle, 1 circle. */
    public int n;
    /** Colour resource of the mask. */
    public int o = android.R.color.black;
    /** True covers the target too (no hole). */
    public boolean q;
}
