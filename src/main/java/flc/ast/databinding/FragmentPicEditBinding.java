/*
 * Holds final references to twelve views of one layout, set once by the constructor and never
 * reassigned. They are three ImageViews, two RelativeLayouts, a RecyclerView and six TextViews.
 * The caller passes them already cast, in the parameter order below.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the picture edit fragment.
 */
public abstract class FragmentPicEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFPuzzle;
    @NonNull
    public final ImageView ivHPuzzle;
    @NonNull
    public final ImageView ivVPuzzle;
    @NonNull
    public final RelativeLayout event1Layout;
    @NonNull
    public final RelativeLayout event5Layout;
    @NonNull
    public final RecyclerView rvPicBg;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;
    @NonNull
    public final TextView tvTab5;
    @NonNull
    public final TextView tvTab6;

    public FragmentPicEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFPuzzle
        , ImageView ivHPuzzle
        , ImageView ivVPuzzle
        , RelativeLayout event1Layout
        , RelativeLayout event5Layout
        , RecyclerView rvPicBg
        , TextView tvTab1
        , TextView tvTab2
        , TextView tvTab3
        , TextView tvTab4
        , TextView tvTab5
        , TextView tvTab6) {
        // ViewDataBinding receives the root and the observed-field count before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFPuzzle = ivFPuzzle;
        this.ivHPuzzle = ivHPuzzle;
        this.ivVPuzzle = ivVPuzzle;
        this.event1Layout = event1Layout;
        this.event5Layout = event5Layout;
        this.rvPicBg = rvPicBg;
        // Six parameters share the TextView type, so the caller's argument order alone decides
        // which view each tvTab field holds.
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTab5 = tvTab5;
        this.tvTab6 = tvTab6;
    }
}
