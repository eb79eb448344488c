/*
 * Sets a text view's typeface from an asset path through StringUtils.getTypeface, so each font
 * file is read only once.
 */
package binding.adapter;

import android.widget.TextView;

import app.util.StringUtils;

/**
 * Font setter of the bindings: fontName is a font's path under assets (the montserrat_*
 * strings), loaded through the app's font cache.
 */
public class DataBindingAdapter {

    public static void setTypeface(TextView view, String fontName) {
        view.setTypeface(StringUtils.getTypeface(view, fontName));
    }
}
