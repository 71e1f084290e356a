/*
 * Holds seven views of the age screen's layout as final, non-null fields, filled once by the
 * subclass constructor; it declares no layout variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the age screen.
 */
public abstract class ActivityChangeAgeBinding extends ViewDataBinding {
    /**
     * btnCompare is the only Button; the other six are ImageViews.
     */
    @NonNull
    public final Button btnCompare;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChildren;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivOld;
    @NonNull
    public final ImageView ivSave;

    /**
     * Arguments arrive in field order; the field image is given the view whose id is ivImage, as
     * the Impl's id table shows.
     */
    public ActivityChangeAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCompare
        , ImageView image
        , ImageView ivBack
        , ImageView ivChildren
        , ImageView ivClose
        , ImageView ivOld
        , ImageView ivSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCompare = btnCompare;
        this.image = image;
        this.ivBack = ivBack;
        this.ivChildren = ivChildren;
        this.ivClose = ivClose;
        this.ivOld = ivOld;
        this.ivSave = ivSave;
    }
}
