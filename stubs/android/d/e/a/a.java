package d.e.a;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for a guide component of the GuideView library (obfuscated as d.e.a; no registry this
 * build reaches serves it): the view shown beside the highlighted target and where it goes.
 */
public interface a {
    /** Side of the target the view sits on: 1 left, 2 above, 3 right, 4 below, 5 over it. */
    int a();

    View b(LayoutInflater inflater);

    /** Alignment along that side: 16 start edges, 32 end edges, 48 centred. */
    int c();

    /** Offsets in pixels added to the computed position. */
    int d();

    int e();
}
