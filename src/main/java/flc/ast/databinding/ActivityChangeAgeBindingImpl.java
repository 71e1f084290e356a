/*
 * Finds the age screen's views once and hands them to the base fields; the layout has no
 * variables, so the binding work is only dirty-flag bookkeeping. The public constructor calls
 * mapBindings to fill an eight-slot array from the id table, and the private one casts the slots
 * into place, tags the root and marks the binding dirty.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the age screen.
 */
public class ActivityChangeAgeBindingImpl extends ActivityChangeAgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 map to these ids; slot 0 is the root, which is why mapBindings is asked for
        // 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivBack, 1);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivSave, 2);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivImage, 3);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.btnCompare, 4);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivOld, 5);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivChildren, 6);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivClose, 7);
    }

    public ActivityChangeAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnCompare comes from
        // slot 4, image from slot 3.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer set every bit once super() returned; this narrows the flag to 1
        // and schedules a rebind.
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
        // Clearing the flags is the whole job, as no view takes a bound value; afterwards
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
