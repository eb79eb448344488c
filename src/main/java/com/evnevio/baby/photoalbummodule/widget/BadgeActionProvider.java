/*
 * Builds a menu item's action view: an icon with a count badge. onCreateActionView(MenuItem) saves
 * the item's icon before delegating to the no-argument overload, which inflates the layout and
 * puts that icon on the icon view. setBadgeCount uses badgeView, which is only set once that
 * inflation has run.
 */
package com.evnevio.baby.photoalbummodule.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import com.evnevio.baby.photoalbummodule.R;

public class BadgeActionProvider extends ActionProvider {

    public Drawable icon;
    public ImageView iconView;
    public TextView badgeView;
    public View actionView;

    public BadgeActionProvider(Context context) {
        super(context);
    }

    /**
     * A count of zero or less hides the badge. Any positive count is shown as its decimal text, so
     * 7 gives "7".
     */
    public void setBadgeCount(int count) {

        if (count <= 0) {
            badgeView.setVisibility(View.GONE);
            return;
        }

        badgeView.setVisibility(View.VISIBLE);
        badgeView.setText(count + "");
    }

    @Override
    public View onCreateActionView(MenuItem forItem) {
        this.icon = forItem.getIcon();
        return super.onCreateActionView(forItem);
    }

    @Override
    public View onCreateActionView() {

        View actionView = LayoutInflater.from(getContext()).inflate(R.layout.photo_view_home_menu_redpoint_item_layout, null, false);
        this.iconView = actionView.findViewById(R.id.iv_icon);
        this.iconView.setImageDrawable(this.icon);

        this.badgeView = actionView.findViewById(R.id.tv_badge);
        this.actionView = actionView;
        return this.actionView;
    }
}
