/*
 * Binds the picture-edit fragment layout, whose root is a StkNestedScrollView, to twelve typed
 * views: three ImageViews, two RelativeLayouts, a RecyclerView and six TextViews. mapBindings
 * fills a thirteen-slot array from the inflated tree. The private constructor casts and reorders
 * the slots into the parent's parameters, tags the root and schedules a first rebind. With no
 * variables or observed fields, the rebind cycle only sets and clears the dirty-flag word.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkNestedScrollView;

public class FragmentPicEditBindingImpl extends FragmentPicEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent1, 1);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rvList, 2);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivFPuzzle, 3);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivVPuzzle, 4);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.ivHPuzzle, 5);
        // The six tabs take consecutive slots 6 to 11 and are passed in that same order as the
        // last six arguments.
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvTab1, 6);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvTab2, 7);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvTab3, 8);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvTab4, 9);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvTab5, 10);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.tvTab6, 11);
        sViewsWithIds.put(dradanor.xiutu.jdq.R.id.rlEvent5, 12);
    }

    public FragmentPicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = slots 1 to 12 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three ImageViews are passed as slots 3, 5, 4, so ivFPuzzle, ivHPuzzle and ivVPuzzle
        // reach the parent in that order; rvList (slot 2) is cast to plain RecyclerView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Every write and read of mDirtyFlags in these methods happens under the binding's own
        // monitor, so invalidateAll, hasPendingBindings and this method never see a half-written
        // long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
