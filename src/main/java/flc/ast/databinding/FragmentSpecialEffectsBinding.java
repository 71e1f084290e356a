/*
 * Declares seven final view fields for the special-effects fragment layout and assigns each from
 * its constructor argument; ivBeautify and ivRepairPic are typed as TextView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSpecialEffectsBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBeautify;
    @NonNull
    public final TextView ivRepairPic;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final RelativeLayout rlEvent5;
    @NonNull
    public final TextView tvMake1;
    @NonNull
    public final TextView tvMake2;
    @NonNull
    public final TextView tvMake3;
    public FragmentSpecialEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivBeautify, TextView ivRepairPic, RelativeLayout rlEvent1, RelativeLayout rlEvent5
        , TextView tvMake1, TextView tvMake2, TextView tvMake3) {
        // The Impl supplies 0 for _localFieldCount, so the base class tracks no observed fields
        // for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBeautify = ivBeautify;
        this.ivRepairPic = ivRepairPic;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.tvMake1 = tvMake1;
        this.tvMake2 = tvMake2;
        this.tvMake3 = tvMake3;
    }
}
