/*
 * Holds five image views of this screen as final non-null fields, set once by the subclass
 * constructor; no layout variables are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the repair, beautify and open-eyes screen.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageNewPic;
    @NonNull
    public final ImageView imageOriPic;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivReSelPic;
    @NonNull
    public final ImageView ivSave;

    /**
     * Each argument goes to the field of the same name; the Impl passes slots 3, 4, 1, 5 and 2 in
     * that order.
     */
    public ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageNewPic
        , ImageView imageOriPic
        , ImageView ivBack
        , ImageView ivReSelPic
        , ImageView ivSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageNewPic = imageNewPic;
        this.imageOriPic = imageOriPic;
        this.ivBack = ivBack;
        this.ivReSelPic = ivReSelPic;
        this.ivSave = ivSave;
    }
}
