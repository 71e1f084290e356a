/*
 * Builds the photo-split binding. mapBindings scans the inflated layout into a six-slot array, the
 * private constructor casts slots 1 to 5 into the parent's fields, and the StkNestedScrollView
 * root in slot 0 is tagged. Since the layout has no variables, the dirty-flag word is the only
 * state; invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityPhotoSplitBindingImpl extends ActivityPhotoSplitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivBack, 1);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivSave, 2);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent1, 3);
        // scaleImgView lives in slot 4 but is the last constructor argument, after the
        // RelativeLayout in slot 5.
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.scaleImgView, 4);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent5, 5);
    }

    public ActivityPhotoSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to StkNestedScrollView below, so the layout root must be that type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (SubsamplingScaleImageView) bindings[4]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Accepts any variable id without storing it and always answers true, since this layout
        // declares none.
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
