/*
 * Binds the special-effects fragment layout. mapBindings gathers the StkNestedScrollView root and
 * seven mapped views into an eight-slot array, and the private constructor casts them into the
 * parent's fields in parameter order. The root is then tagged and a rebind requested. Because the
 * layout declares no variables, executeBindings only clears the dirty flags that invalidateAll
 * set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stark.common.basic.view.container.StkNestedScrollView;

public class FragmentSpecialEffectsBindingImpl extends FragmentSpecialEffectsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivRepairPic is mapped first (slot 1) but passed second; ivBeautify in slot 2 is the
        // parent's first view argument.
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivRepairPic, 1);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivBeautify, 2);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent1, 3);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvMake1, 4);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvMake2, 5);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvMake3, 6);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent5, 7);
    }

    public FragmentSpecialEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = seven mapped views plus the StkNestedScrollView root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Root tagging and invalidateAll come after super returns, so the parent's fields are
        // already set when a rebind is requested.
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
            // Always true: with no declared variables, there is nothing to reject or store.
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
