/*
 * Base binding for a grid item holding four final references: a CardView, two ImageViews and a
 * SudokuImageLayout. The subclass passes them in after the binding component, root and local field
 * count, which go unchanged to ViewDataBinding; the order of the four arguments decides which
 * field each view lands in.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.widget.SudokuImageLayout;

public abstract class SudokuItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView singleImageLayout;
    @NonNull
    public final ImageView videoIcon;
    @NonNull
    public final ImageView singleImage;
    @NonNull
    public final SudokuImageLayout sudokuImageLayout;

    public SudokuItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView singleImageLayout
            , ImageView videoIcon
            , ImageView singleImage
            , SudokuImageLayout sudokuImageLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleImageLayout = singleImageLayout;
        this.videoIcon = videoIcon;
        this.singleImage = singleImage;
        this.sudokuImageLayout = sudokuImageLayout;
    }
}
