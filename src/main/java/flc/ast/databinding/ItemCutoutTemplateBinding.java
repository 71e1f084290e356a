/*
 * Abstract binding for the cutout-template item layout; its constructor passes the component, root
 * view and observed-field count up to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCutoutTemplateBinding extends ViewDataBinding {
    public ItemCutoutTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOne, ImageView ivSecond, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
