/*
 * Holds final references to two TextViews of one layout, set once by the constructor.
 * FragmentHomeBindingImpl fills them from slots 1 and 2 of its mapped array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the first home page, with its two entries.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCutout;
    @NonNull
    public final TextView tvShot;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCutout
        , TextView tvShot) {
        // The parent gets the root and the observed-field count first, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCutout = tvCutout;
        this.tvShot = tvShot;
    }
}
