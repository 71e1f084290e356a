/*
 * Binds the picture-puzzle layout. mapBindings fills a seven-slot array with the LinearLayout root
 * and six mapped views, which the private constructor casts into the parent's fields before
 * tagging the root and scheduling a first rebind. No variables or observed fields exist, so the
 * rebind cycle only sets and clears the dirty-flag word.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicPuzzleBindingImpl extends ActivityPicPuzzleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivBack, 1);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivSave, 2);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent1, 3);
        // puzzleView is slot 4 but the third constructor argument, between the two ImageViews and
        // the RelativeLayouts.
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.puzzleView, 4);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent5, 5);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rvList, 6);
    }

    public ActivityPicPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPicPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (PuzzleView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (StkRecycleView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag was just cleared; setRootTag then stores this binding on it so the
        // view can be mapped back to the binding.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never mark the binding dirty.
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
