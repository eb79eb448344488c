package app.photoalbum.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevio.baby.photoalbummodule.widget.SudokuImageLayout;

/**
 * Holds a card, two image views and a SudokuImageLayout for one grid item. The fields are final
 * and assigned once from slots chosen by the subclass.
 */
public abstract class SudokuItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final SudokuImageLayout sudokuImageLayout;

    public SudokuItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView firstImageView
            , ImageView secondImageView
            , SudokuImageLayout sudokuImageLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.sudokuImageLayout = sudokuImageLayout;
    }
}
