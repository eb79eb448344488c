/*
 * Binds an upload status layout by applying font resources to seven text views. The public
 * constructor maps the view tree into a 15-slot array. The private one passes thirteen slots to
 * UploadStatusBaseBinding, keeps the root and failedText, clears the tags of slots 0 to 7 and
 * calls invalidateAll. That sets dirty bit 0x1 and requests a rebind; executeBindings then takes
 * and clears the bit under the lock and applies the fonts. There are no variables or observed
 * fields, so that bit is the only state driving a pass.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.util.StringUtils;
import app.router.warehouse.DateUtils2;
import com.evnevio.baby.photoalbummodule.R;

public class UploadStatusBinding extends UploadStatusBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 8 to 14. For example, R.id.upload_failed_retry_btn is slot 14,
        // which is cast to LinearLayout for uploadFailedRetryBtn.
        sViewsWithIds.put(R.id.invite_layout, 8);
        sViewsWithIds.put(R.id.uploading_layout, 9);
        sViewsWithIds.put(R.id.uploading_progress_view, 10);
        sViewsWithIds.put(R.id.upload_success_layout, 11);
        sViewsWithIds.put(R.id.upload_success_icon, 12);
        sViewsWithIds.put(R.id.upload_failed_layout, 13);
        sViewsWithIds.put(R.id.upload_failed_retry_btn, 14);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView failedText;

    public UploadStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 covers slots 0 to 14, which is the full range the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private UploadStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 come from binding tags: 1 inviteButtonText, 2 statusText, 3
        // progressPercentText, 4 successText, 5 retryText, 6 failedText, 7 progressText. As a
        // result, the casts below do not follow slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[3]
            , (View) bindings[10]
            );
        // Only the eight tag-placed views have their tags cleared; the seven id-found views keep
        // theirs.
        this.inviteButtonText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // failedText exists only in this subclass, so code holding an UploadStatusBaseBinding
        // cannot reach it.
        this.failedText = (TextView) bindings[6];
        this.failedText.setTag(null);
        this.progressText.setTag(null);
        this.retryText.setTag(null);
        this.successText.setTag(null);
        this.progressPercentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps an invalidateAll made mid-pass
            // from being lost. Example: 0x1 gives dirtyFlags 0x1, so all seven fonts are set; a
            // repeat call with no invalidate sees 0 and does nothing.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {


                {
                    // inviteButtonText passes a resolved font string to DateUtils2.setFont, and
                    // the five views below pass the resource id to StringUtils.setFontRes.
                    DateUtils2.setFont(this.inviteButtonText, this.inviteButtonText.getResources().getString(R.string.montserrat_regular));
                }
                {
                    StringUtils.setFontRes(this.statusText, R.string.montserrat_regular, this.statusText);
                }
                {
                    StringUtils.setFontRes(this.failedText, R.string.montserrat_regular, this.failedText);
                }
                {
                    StringUtils.setFontRes(this.progressText, R.string.montserrat_regular, this.progressText);
                }
                {
                    StringUtils.setFontRes(this.retryText, R.string.montserrat_regular, this.retryText);
                }
                {
                    StringUtils.setFontRes(this.successText, R.string.montserrat_regular, this.successText);
                }
                {
                    // The progress percentage gets the semi-bold resource, while the other six texts
                    // get the regular one.
                    DateUtils2.setFont(this.progressPercentText, this.progressPercentText.getResources().getString(R.string.montserrat_semi_bold));
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
