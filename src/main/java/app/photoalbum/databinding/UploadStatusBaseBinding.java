/*
 * Holds twelve views of an upload status layout as public final fields. These are the invite,
 * uploading, success and failed RelativeLayouts, six text views, a retry LinearLayout and a plain
 * progress View. UploadStatusBinding casts them from its mapped array and passes them to the
 * constructor, which assigns the fields once ViewDataBinding is set up.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UploadStatusBaseBinding extends ViewDataBinding {

    /**
     * Six TextView and four RelativeLayout parameters share types, so two swapped arguments still
     * compile but store the wrong view.
     */
    public UploadStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inviteButtonText, RelativeLayout inviteLayout, TextView statusText
        , TextView progressText, RelativeLayout uploadFailedLayout, LinearLayout uploadFailedRetryBtn
        , TextView retryText, ImageView uploadSuccessIcon, RelativeLayout uploadSuccessLayout
        , TextView successText, RelativeLayout uploadingLayout, TextView progressPercentText
        , View uploadingProgressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteButtonText = inviteButtonText;
        this.inviteLayout = inviteLayout;
        this.statusText = statusText;
        this.progressText = progressText;
        this.uploadFailedLayout = uploadFailedLayout;
        this.uploadFailedRetryBtn = uploadFailedRetryBtn;
        this.retryText = retryText;
        this.uploadSuccessLayout = uploadSuccessLayout;
        this.successText = successText;
        this.uploadingLayout = uploadingLayout;
        this.progressPercentText = progressPercentText;
        // The uploadingProgressView argument is exposed as progressView, so callers must use the
        // shorter name.
        this.progressView = uploadingProgressView;
    }

    @NonNull
    public final TextView inviteButtonText;

    @NonNull
    public final RelativeLayout inviteLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RelativeLayout uploadFailedLayout;

    @NonNull
    public final LinearLayout uploadFailedRetryBtn;

    @NonNull
    public final TextView retryText;

    @NonNull
    public final RelativeLayout uploadSuccessLayout;

    @NonNull
    public final TextView successText;

    @NonNull
    public final RelativeLayout uploadingLayout;

    @NonNull
    public final TextView progressPercentText;

    /**
     * Typed as View, so only View methods are available without a cast.
     */
    @NonNull
    public final View progressView;
}
