/*
 * Holds six views of the cut-out colour screen as final non-null fields: two image views, two
 * linear layouts, a cut-out view and a colour list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.view.CutoutView;

/**
 * Base binding for the cut-out colour background screen.
 */
public abstract class ActivityCutoutBgColorBinding extends ViewDataBinding {
    @NonNull
    public final CutoutView cutOutCutView;
    @NonNull
    public final RecyclerView idRecyclerViewColor;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final LinearLayout llBaseCut;
    @NonNull
    public final LinearLayout llEvent;

    /**
     * Stores each argument in the field of the same name; the Impl passes slots 5, 6, 1, 2, 4 and
     * 3 in that order.
     */
    public ActivityCutoutBgColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CutoutView cutOutCutView
        , RecyclerView idRecyclerViewColor
        , ImageView ivBack
        , ImageView ivSave
        , LinearLayout llBaseCut
        , LinearLayout llEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutOutCutView = cutOutCutView;
        this.idRecyclerViewColor = idRecyclerViewColor;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.llBaseCut = llBaseCut;
        this.llEvent = llEvent;
    }
}
