/*
 * Holds seven views of the cut-out template screen as final non-null fields, set once by a
 * subclass: two image views, a title text, a list, a frame, a relative layout and a cut-out view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.CutoutView;

/**
 * Base binding for the cut-out template and background screen.
 */
public abstract class ActivityCutoutTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout eventLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CutoutView photoModel;
    @NonNull
    public final FrameLayout picFrame;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final TextView title;

    /**
     * Each argument is stored unchanged in the field of the same name; the binding component, root
     * and local field count go to ViewDataBinding.
     */
    public ActivityCutoutTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RelativeLayout eventLayout
        , RecyclerView list
        , CutoutView photoModel
        , FrameLayout picFrame
        , ImageView saveImage
        , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.eventLayout = eventLayout;
        this.list = list;
        this.photoModel = photoModel;
        this.picFrame = picFrame;
        this.saveImage = saveImage;
        this.title = title;
    }
}
