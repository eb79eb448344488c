/*
 * Callback receiving a stroke colour as a packed ARGB int.
 */
package ui.clip.shape;

import androidx.annotation.ColorInt;

public interface StrokeColorListener {
    void setStrokeColor(@ColorInt int strokeColor);
}
