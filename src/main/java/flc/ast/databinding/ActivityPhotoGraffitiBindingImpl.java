/*
 * Connects the photo-graffiti layout to typed fields for its DrawingView, SeekBar, recycler list,
 * image views and RelativeLayouts. mapBindings fills a twelve-slot array from the inflated tree,
 * the private constructor casts each slot to its widget type and passes it to the parent, then the
 * root is tagged and a first rebind requested. No variables or observables exist, so a rebind does
 * nothing beyond clearing the dirty flags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPhotoGraffitiBindingImpl extends ActivityPhotoGraffitiBinding  {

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
        // drawingView goes to slot 6, which the private constructor reads first because the parent
        // takes the DrawingView as its first view argument.
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.drawingView, 6);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent5, 7);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivPen, 8);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivEraser, 9);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.sbSize, 10);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rvList, 11);
    }

    public ActivityPhotoGraffitiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the highest slot, 11 (rvList), plus 1 for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoGraffitiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6, then 4, 1, 9, 5,
        // 8, 2, 3, 7, 11, 10. Swapping two ImageView slots would still compile but would bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (DrawingView) bindings[6]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (StkRecycleView) bindings[11]
            , (SeekBar) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame rather than running it here.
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
        // Returns false because no observable fields are registered, so nothing here ever
        // schedules a rebind.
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
