/*
 * Base binding for a photo item that keeps four final view references, three TextViews named
 * content, nickname and time and an RCImageView, each assigned once from the subclass constructor
 * after the first three arguments go to ViewDataBinding.
 */
package app.photoalbum.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevio.basicwidget.rclayout.RCImageView;

public abstract class PhotoItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final RCImageView imageView;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView time;

    public PhotoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView content
            , RCImageView imageView
            , TextView nickname
            , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.imageView = imageView;
        this.nickname = nickname;
        this.time = time;
    }
}
