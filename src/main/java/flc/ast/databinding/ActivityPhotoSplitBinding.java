/*
 * Declares the typed view fields for the photo-split layout, including a
 * SubsamplingScaleImageView, and fills them once in the constructor; subclasses supply the views
 * already located and cast.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityPhotoSplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final RelativeLayout rlEvent5;
    @NonNull
    public final SubsamplingScaleImageView scaleImgView;
    public ActivityPhotoSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivSave, RelativeLayout rlEvent1, RelativeLayout rlEvent5
        , SubsamplingScaleImageView scaleImgView) {
        // _localFieldCount sizes the base class's table of observed fields; the Impl subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these assignments are the only place the references are set.
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.scaleImgView = scaleImgView;
    }
}
