/*
 * Stores final references to two ImageViews, a CropImageView, an ImageViewTouchBase and a
 * RecyclerView taken from one inflated layout. The constructor sets each once.
 * ActivityPhotoClipsBindingImpl decides which mapped slot feeds which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

/**
 * Base binding for the crop screen.
 */
public abstract class ActivityPhotoClipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final CropImageView cropImage;
    @NonNull
    public final ImageViewTouchBase image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView saveImage;

    public ActivityPhotoClipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , CropImageView cropImage
        , ImageViewTouchBase image
        , RecyclerView list
        , ImageView saveImage) {
        // The parent receives the root and the count of observed fields, which is 0 from
        // ActivityPhotoClipsBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.cropImage = cropImage;
        this.image = image;
        this.list = list;
        this.saveImage = saveImage;
    }
}
