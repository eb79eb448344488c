/*
 * Builds a menu item's action view from the same icon-and-badge layout as BadgeActionProvider, but
 * shrinks the badge to a 10dp dot inset 4dp from the top and right. The MenuItem overload saves
 * the item's icon first, so the no-argument overload that inflates the view can show it.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import com.evnevio.baby.photoalbummodule.R;

import app.common.util.CoroutineUtils;

public class RedPointActionProvider extends ActionProvider {

    public Drawable icon;
    public ImageView iconView;
    public TextView badgeView;
    public View actionView;

    public RedPointActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {

        View actionView = LayoutInflater.from(getContext()).inflate(R.layout.photo_view_home_menu_redpoint_item_layout, null, false);
        this.iconView = actionView.findViewById(R.id.iv_icon);
        this.iconView.setImageDrawable(this.icon);

        this.badgeView = actionView.findViewById(R.id.tv_badge);
        // The width and height are written into the badge's existing LayoutParams before the view
        // is measured. The margin casts below need tv_badge's parent to be a FrameLayout; any
        // other parent type throws ClassCastException.
        this.badgeView.getLayoutParams().width = CoroutineUtils.dp2px(10);
        this.badgeView.getLayoutParams().height = CoroutineUtils.dp2px(10);
        ((FrameLayout.LayoutParams) this.badgeView.getLayoutParams()).topMargin = CoroutineUtils.dp2px(4);
        ((FrameLayout.LayoutParams) this.badgeView.getLayoutParams()).rightMargin = CoroutineUtils.dp2px(4);
        this.actionView = actionView;
        return this.actionView;
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        this.icon = forItem.getIcon();
        return super.onCreateActionView(forItem);
    }

}
