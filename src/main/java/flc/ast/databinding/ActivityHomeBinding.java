/*
 * Holds final references to a FrameLayout and three TextViews from one layout, each set once by
 * the constructor. ActivityHomeBindingImpl fills them from its mapped view array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen: the page container and the bottom bar of three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvEffects;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvPicEdit;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , TextView tvEffects
        , TextView tvHome
        , TextView tvPicEdit) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // ActivityHomeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvEffects = tvEffects;
        this.tvHome = tvHome;
        this.tvPicEdit = tvPicEdit;
    }
}
