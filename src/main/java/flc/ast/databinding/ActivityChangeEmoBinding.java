/*
 * Holds five views of the emotion screen's layout as final non-null fields, set once by the
 * subclass; no layout variables are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the emotion screen.
 */
public abstract class ActivityChangeEmoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView compareImage;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView retImage;
    @NonNull
    public final ImageView saveImage;

    /**
     * Arguments are stored in field order; the Impl fills backImage from the view with id ivBack
     * and list from rvList.
     */
    public ActivityChangeEmoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , ImageView compareImage
        , RecyclerView list
        , ImageView retImage
        , ImageView saveImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.compareImage = compareImage;
        this.list = list;
        this.retImage = retImage;
        this.saveImage = saveImage;
    }
}
