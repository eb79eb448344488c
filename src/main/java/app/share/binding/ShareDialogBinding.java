/*
 * Data-binding base class for the share dialog layout that exposes the dialog's views as final
 * fields for dialog code; SaveImageTask, for example, toggles llShareDownload.
 * ShareDialogBindingImpl resolves each view from the inflated layout and passes it to this
 * constructor. The binding component, root view and local field count go on to ViewDataBinding.
 * Every view parameter and field is marked non-null, so the layout is expected to contain each of
 * these views.
 */
package app.share.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding extends ViewDataBinding {

    public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View backArea, @NonNull ImageView downloadIcon, @NonNull TextView downloadText, @NonNull GridLayout gridLayout, @NonNull LinearLayout llShareDownload, @NonNull LinearLayout llShareEmail, @NonNull LinearLayout llShareFacebook, @NonNull LinearLayout llShareInstagram, @NonNull LinearLayout llShareMessenger, @NonNull LinearLayout llShareMore, @NonNull LinearLayout llShareSms, @NonNull LinearLayout llShareWhatsapp, @NonNull FrameLayout shareBottomExpandLayout, @NonNull FrameLayout shareContentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArea = backArea;
        this.downloadIcon = downloadIcon;
        this.downloadText = downloadText;
        this.gridLayout = gridLayout;
        this.llShareDownload = llShareDownload;
        this.llShareEmail = llShareEmail;
        this.llShareFacebook = llShareFacebook;
        this.llShareInstagram = llShareInstagram;
        this.llShareMessenger = llShareMessenger;
        this.llShareMore = llShareMore;
        this.llShareSms = llShareSms;
        this.llShareWhatsapp = llShareWhatsapp;
        this.shareBottomExpandLayout = shareBottomExpandLayout;
    }

    /**
     * Taken from the layout id back_area.
     */
    @NonNull
    public final View backArea;
    /**
     * Taken from download_icon; it sits inside the download option together with downloadText.
     */
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final GridLayout gridLayout;
    /**
     * SaveImageTask makes this option unclickable while an image save runs and clickable again
     * when the save finishes.
     */
    @NonNull
    public final LinearLayout llShareDownload;
    @NonNull
    public final LinearLayout llShareEmail;
    @NonNull
    public final LinearLayout llShareFacebook;
    @NonNull
    public final LinearLayout llShareInstagram;
    /**
     * Bound from the layout id ll_share_messager.
     */
    @NonNull
    public final LinearLayout llShareMessenger;
    @NonNull
    public final LinearLayout llShareMore;
    @NonNull
    public final LinearLayout llShareSms;
    @NonNull
    public final LinearLayout llShareWhatsapp;
    /**
     * Taken from the layout id share_bottom_expand_layout.
     */
    @NonNull
    public final FrameLayout shareBottomExpandLayout;
}
