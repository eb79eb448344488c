/*
 * Bound to one day header, it captures the adapter, that day's timestamp, and whether the day was
 * fully selected when the header was bound. On click it rebuilds the whole selection from a copy
 * and hands it to changeSelection.
 */
package deps.media.picker.ui.listener;

import android.view.View;

import com.luck.picture.lib.adapter.PictureDateImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.router.warehouse.DateUtils2;

/**
 * A day header's select button: clears the day's media when all were selected, else adds the
 * day's unselected media while the picker's maximum allows.
 */
public class DateSelectClickListener implements View.OnClickListener {
    private final PictureDateImageGridAdapter adapter;
    private final boolean allSelected;
    private final long date;

    public DateSelectClickListener(PictureDateImageGridAdapter adapter, boolean allSelected, long date) {
        this.adapter = adapter;
        this.allSelected = allSelected;
        this.date = date;
    }

    @Override
    public void onClick(View view) {
        // Days are compared as formatted strings, so any two timestamps that format to the same
        // day match.
        String day = DateUtils2.formatDate(date);
        List<LocalMedia> selection = new ArrayList<>(adapter.getSelectedData());
        for (LocalMedia media : adapter.getData()) {
            if (!day.equals(DateUtils2.formatDate(DateUtils2.getDateModified(media)))) {
                continue;
            }
            if (allSelected) {
                selection.remove(media);
            } else if (!selection.contains(media) && selection.size() < adapter.getConfig().maxSelectNum) {
                selection.add(media);
            }
        }
        adapter.changeSelection(selection);
    }
}
