package binding.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Font helper of the bindings: font names (the montserrat_* strings) are files under the assets'
 * fonts/ folder, each loaded once.
 */
public class DataBindingAdapter {

    private static final HashMap<String, Typeface> TYPEFACES = new HashMap<>();

    public static void setTypeface(TextView view, String fontName) {
        view.setTypeface(getTypeface(view.getContext(), fontName));
    }

    public static synchronized Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = TYPEFACES.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            TYPEFACES.put(fontName, typeface);
        }
        return typeface;
    }
}
