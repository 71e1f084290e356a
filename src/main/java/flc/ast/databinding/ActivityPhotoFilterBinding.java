/*
 * Holds final references to three ImageViews and a RecyclerView from one layout, set once by the
 * constructor. ActivityPhotoFilterBindingImpl fills them from its mapped view array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the filter screen.
 */
public abstract class ActivityPhotoFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView saveImage;

    public ActivityPhotoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , ImageView image
        , RecyclerView list
        , ImageView saveImage) {
        // The observed-field count passed up is 0 when called from ActivityPhotoFilterBindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.image = image;
        this.list = list;
        this.saveImage = saveImage;
    }
}
