/*
 * A LinearLayout that is always horizontal. setOrientation runs after the superclass constructor
 * has read the XML attributes, so it overrides any orientation set there.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class LikeUserAvatarLayout extends LinearLayout {

    public LikeUserAvatarLayout(Context context) {
        this(context, null);
    }

    public LikeUserAvatarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeUserAvatarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setOrientation(LinearLayout.HORIZONTAL);
    }
}
