/*
 * Keeps final references to two ImageViews, a RecyclerView, a FrameLayout and an
 * ImageViewTouchBase from one layout. Each is set once in the constructor and never reassigned,
 * and ActivityPhotoBgBindingImpl supplies them from slots of its mapped view array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

/**
 * Base binding for the colour background screen.
 */
public abstract class ActivityPhotoBgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout picFrame;
    @NonNull
    public final ImageViewTouchBase picFrameImage;
    @NonNull
    public final ImageView saveImage;

    public ActivityPhotoBgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RecyclerView list
        , FrameLayout picFrame
        , ImageViewTouchBase picFrameImage
        , ImageView saveImage) {
        // Java requires the parent to receive the root view and observed-field count before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.list = list;
        this.picFrame = picFrame;
        this.picFrameImage = picFrameImage;
        this.saveImage = saveImage;
    }
}
