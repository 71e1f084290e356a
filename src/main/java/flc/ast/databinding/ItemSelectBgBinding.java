/*
 * Abstract binding for the background-selection item. Its constructor receives three image views
 * but hands only the component, the root and the field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectBgBinding extends ViewDataBinding {

    public ItemSelectBgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.ImageView ivSel
        , android.widget.ImageView ivSel2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
