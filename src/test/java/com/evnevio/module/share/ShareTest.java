/*
 * Exercises the share module's options dialog, obtained through its ARouter provider, with a plain
 * activity as host. Sharing text puts the caller's view into the dialog and lists SMS first. That
 * dialog then either starts an SMS intent or copies the text to the clipboard. Sharing an image
 * drops SMS from the grid and relabels download as save. The image leaves through a chooser
 * wrapping a send intent that carries a FileProvider content URI. Each test has its own AppHost,
 * stopped in tearDown.
 */
package com.evnevio.module.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.module.mservice.sharemodule.ShareModuleProvider;
import com.facebook.CallbackManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppHost;
import app.common.util.PreferenceHelper;
import app.share.dialog.ShareOptionsDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private AppHost host;
    private ShareModuleProvider provider;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        provider = (ShareModuleProvider) ARouter.getInstance().build("/sharemodule/share_module_provider_path").navigation();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void textGoesBySmsOrToTheClipboard() {
        TextView card = new TextView(activity);
        // The card view and text go in; the returned dialog is shown at once, as the next line
        // asserts.
        ShareOptionsDialog dialog = (ShareOptionsDialog) provider.shareText(card, "Join us: 1234", CallbackManager.Factory.create(), null, activity);
        assertTrue(dialog.isShowing());
        // The caller's view becomes a child of the dialog's expandable bottom area.
        assertEquals(card.getParent(), dialog.binding.shareBottomExpandLayout);
        assertEquals(dialog.binding.llShareSms, dialog.binding.gridLayout.getChildAt(0));
        dialog.binding.llShareSms.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        // "smsto:" has no number, so the user picks the recipient; the text travels in the
        // "sms_body" extra.
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertEquals("Join us: 1234", sms.getStringExtra("sms_body"));
        assertFalse(dialog.isShowing());
        // Choosing a target also records a nonzero "share_leave_time" in preferences.
        assertNotEquals(0, PreferenceHelper.getInstance().preferences.getLong("share_leave_time", 0));

        // Without a card the same text share still opens; its download button reads as copy.
        dialog = (ShareOptionsDialog) provider.shareText(null, "Join us: 1234", CallbackManager.Factory.create(), null, activity);
        assertEquals(activity.getString(R.string.share_to_copy), dialog.binding.downloadText.getText().toString());
        dialog.binding.llShareDownload.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Join us: 1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void imageGoesToOtherAppsThroughTheFileProvider() {
        // A tiny 4x4 bitmap is enough to exercise the image path.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShareOptionsDialog dialog = (ShareOptionsDialog) provider.shareImage(photo, CallbackManager.Factory.create(), null, activity);
        // Images cannot go by SMS: that button leaves the grid, and download saves instead of copying.
        assertNotEquals(dialog.binding.llShareSms, dialog.binding.gridLayout.getChildAt(0));
        assertEquals(activity.getString(R.string.share_to_save), dialog.binding.downloadText.getText().toString());
        dialog.binding.llShareMore.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the real ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.beldelor.photo.baby.tracker.FileProvider", stream.getAuthority());
        assertEquals("image/*", send.getType());
        assertFalse(dialog.isShowing());
    }
}
