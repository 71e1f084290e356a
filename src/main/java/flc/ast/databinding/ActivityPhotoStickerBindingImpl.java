/*
 * Binds the photo-sticker layout. mapBindings collects the LinearLayout root and eight id-mapped
 * views into a nine-slot array, and the private constructor casts and reorders them into the
 * parent's parameters. The root is then tagged and invalidateAll requests a first pass. With no
 * variables declared, that pass only clears the dirty flags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoStickerBindingImpl extends ActivityPhotoStickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivBack, 1);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivSave, 2);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent1, 3);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.flPhoto, 4);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivImage, 5);
        // stickerView sits in slot 6 and is the last argument passed to the parent, after rvList
        // from slot 8.
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.stickerView, 6);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent5, 7);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rvList, 8);
    }

    public ActivityPhotoStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the largest slot, 8, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: flPhoto (4), ivBack (1), ivImage (5),
        // ivSave (2), then the RelativeLayouts from slots 3 and 7. Three ImageView slots share one
        // type, so a swapped index compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (StkRecycleView) bindings[8]
            , (StickerView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with one dirty bit set, so a first executeBindings pass is scheduled and
        // hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
