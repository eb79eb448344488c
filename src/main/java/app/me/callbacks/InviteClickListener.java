/*
 * Click handler that opens the family members view through the fragment's photoAlbumProvider and
 * then logs the invite-click analytics event.
 */
package app.me.callbacks;

import android.view.View;

import app.session.Analytics;

import com.evnevio.bady.brarolin.ui.me.MeFragment;

public final class InviteClickListener implements View.OnClickListener {
    public final MeFragment.ActivityInfoObserver host;

    public InviteClickListener(MeFragment.ActivityInfoObserver host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The event is logged only after openFamilyMembers() returns without throwing.
        host.fragment.photoAlbumProvider.openFamilyMembers();
        Analytics.getInstance().analytics.logEvent("Activity_click_invite", null);
    }
}
