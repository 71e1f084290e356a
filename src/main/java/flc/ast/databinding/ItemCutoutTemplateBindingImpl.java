/*
 * Binds the cutout-template list item by pulling its three tagged child views into the
 * ItemCutoutTemplateBinding fields. A dirty-flag field records whether a binding pass is still
 * pending. The layout has no bound variables, so a rebind only clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dradanor.xiutu.jdq.R;

public class ItemCutoutTemplateBindingImpl extends ItemCutoutTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is given a slot in the four-slot array that mapBindings fills. Slot 0 is the
        // root, so the three child views take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSel, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public ItemCutoutTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCutoutTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, not in id order. ivImage comes from slot 2 and goes first,
        // ivSel from slot 1 goes second, and tvName from slot 3 goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which then clears the flag again.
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
        // Reports true for every variable id without storing anything, since the layout declares
        // no variables.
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
    /**
     * Starts with all bits set. invalidateAll narrows it to bit 0, executeBindings resets it to 0,
     * and hasPendingBindings treats any non-zero value as pending.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
