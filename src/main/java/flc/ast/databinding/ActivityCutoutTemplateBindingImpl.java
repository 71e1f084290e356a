/*
 * Wraps the views of a layout whose root is a LinearLayout in typed references, using the data
 * binding library with no variables or expressions. The public constructor has mapBindings walk
 * the view tree into an 8-slot array, with slot 0 for the root and slots 1 to 7 for the ids in
 * sViewsWithIds. The private constructor then casts those slots and hands them to the parent
 * class. The only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.CutoutView;

/**
 * Binding for the cut-out template and background screen.
 */
public class ActivityCutoutTemplateBindingImpl extends ActivityCutoutTemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, so R.id.rvList lands in slot 7 and is
        // later cast to RecyclerView; a slot number changed here must change in that cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivBack, 1);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvTitle, 2);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivSave, 3);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent, 4);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.picFrame, 5);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.photoModel, 6);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rvList, 7);
    }

    public ActivityCutoutTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one root slot plus the seven ids above; a smaller count would leave no room for
        // slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCutoutTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (CutoutView) bindings[6]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind here makes executeBindings run once after
        // construction.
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
        // The lock is needed because the flag may be set on one thread and read on another.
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
            // With no expressions to evaluate, executing only clears the flag, so
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
