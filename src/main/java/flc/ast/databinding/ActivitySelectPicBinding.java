/*
 * Holds final references to an ImageView, a LinearLayout, two StkRecycleViews and a TextView from
 * one layout, each set once in the constructor. ActivitySelectPicBindingImpl supplies them from
 * its mapped view array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the picture picker: the gallery grid and the strip of chosen pictures.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llSel;
    @NonNull
    public final StkRecycleView rvImgList;
    @NonNull
    public final StkRecycleView rvSelList;
    @NonNull
    public final TextView tvConfirm;

    public ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , LinearLayout llSel
        , StkRecycleView rvImgList
        , StkRecycleView rvSelList
        , TextView tvConfirm) {
        // The count of observed fields goes to ViewDataBinding; ActivitySelectPicBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llSel = llSel;
        this.rvImgList = rvImgList;
        this.rvSelList = rvSelList;
        this.tvConfirm = tvConfirm;
    }
}
