/*
 * Holds three final ImageView references for the shot-result layout, set once by the constructor
 * from views a subclass has already located and cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShotResBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivShotBack;
    public ActivityShotResBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, ImageView ivSave, ImageView ivShotBack) {
        // The Impl passes 0 here, so the base class tracks no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.ivShotBack = ivShotBack;
    }
}
