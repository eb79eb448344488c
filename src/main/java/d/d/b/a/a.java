package d.d.b.a;

import android.widget.TextView;

import binding.adapter.DataBindingAdapter;

/**
 * Font call of the bindings under its compiled name: G(view, font-name string id, target) gives
 * the target the font that the string names.
 */
public final class a {

    private a() {}

    public static void G(TextView view, int fontNameId, TextView target) {
        DataBindingAdapter.setTypeface(target, view.getResources().getString(fontNameId));
    }
}
