/*
 * Holds final, non-null references to eight views of the photo-sticker layout, including a
 * StickerView and a StkRecycleView. A subclass casts the views and passes them to the constructor,
 * which stores each one unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoStickerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPhoto;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final RelativeLayout rlEvent5;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final StickerView stickerView;
    public ActivityPhotoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flPhoto, ImageView ivBack, ImageView ivImage, ImageView ivSave
        , RelativeLayout rlEvent1, RelativeLayout rlEvent5, StkRecycleView rvList
        , StickerView stickerView) {
        // The parent keeps the root view and component; the Impl passes 0 for _localFieldCount, so
        // no observed fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.flPhoto = flPhoto;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rvList = rvList;
        this.stickerView = stickerView;
    }
}
