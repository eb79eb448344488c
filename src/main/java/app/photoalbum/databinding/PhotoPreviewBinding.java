/*
 * Binds a photo preview layout by applying font resources to six views. The public constructor
 * maps the view tree into a 12-slot array. The private one passes eleven slots to
 * PhotoPreviewBaseBinding, keeps the root, clears the tags of the seven tag-mapped views and calls
 * invalidateAll. That sets dirty bit 0x1 and requests a rebind; executeBindings then takes and
 * clears the bit under the lock and applies the fonts.
 */
package app.photoalbum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.util.StringUtils;
import app.router.warehouse.DateUtils2;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.basicwidget.ImageTextView;

public class PhotoPreviewBinding extends PhotoPreviewBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-found views take slots 7 to 11. For example, R.id.share_btn in slot 11 becomes
        // shareImage and R.id.photo_back_btn in slot 9 becomes backImage.
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.photo_back_btn, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.share_btn, 11);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public PhotoPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has length 12, covering slots 0 to 11, which is the full range the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PhotoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 come from binding tags: 1 title, 2 subtitle, 3 content, 4 post time, 5
        // like, 6 comment. The base constructor lists commentBtn before likeBtn, so it reads slot
        // 6 before slot 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (ImageTextView) bindings[6]
            , (ImageTextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (ViewPager2) bindings[7]
            );
        // Tags are cleared only on the root and the six views placed by tag; the five id-found
        // views keep theirs.
        this.commentBtn.setTag(null);
        this.likeBtn.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoContentText.setTag(null);
        this.photoPostTime.setTag(null);
        this.photoSubtitleView.setTag(null);
        this.photoTitleView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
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
            // from being lost. With 0x1 pending, all six fonts are set once, and a repeat call
            // sees 0 and skips them.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {


                {
                    // The two buttons and the title pass a resolved font string to
                    // DateUtils2.setFont, and the other three texts pass the resource id to
                    // StringUtils.setFontRes. Only the title uses the semi-bold resource.
                    DateUtils2.setFont(this.commentBtn, this.commentBtn.getResources().getString(R.string.montserrat_regular));
                }
                {
                    DateUtils2.setFont(this.likeBtn, this.likeBtn.getResources().getString(R.string.montserrat_regular));
                }
                {
                    StringUtils.setFontRes(this.photoContentText, R.string.montserrat_regular, this.photoContentText);
                }
                {
                    StringUtils.setFontRes(this.photoPostTime, R.string.montserrat_regular, this.photoPostTime);
                }
                {
                    StringUtils.setFontRes(this.photoSubtitleView, R.string.montserrat_regular, this.photoSubtitleView);
                }
                {
                    DateUtils2.setFont(this.photoTitleView, this.photoTitleView.getResources().getString(R.string.montserrat_semi_bold));
                }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
