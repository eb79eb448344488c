/*
 * ShareListener that logs a Firebase analytics invite-share event through the shared
 * ShareAnalyticsHolder.
 */
package app.share;

import app.share.dialog.ShareOptionsDialog;

public final class ShareLogCallback implements ShareOptionsDialog.ShareListener {

    public static final ShareLogCallback INSTANCE = new ShareLogCallback();

    @Override
    public final void onShared(int shareWhere) {
        // Only destination codes 4 and 1 are logged, as the Facebook and WhatsApp events; any
        // other code is ignored.
        if (shareWhere == 4) {
            ShareAnalyticsHolder
                    .getInstance()
                    .analytics
                    .logEvent("Home_page_invite_click_share_facebook", null);
        } else if (shareWhere == 1) {
            ShareAnalyticsHolder
                    .getInstance()
                    .analytics
                    .logEvent("Home_page_invite_click_share_whatsapp", null);
        }
    }
}
