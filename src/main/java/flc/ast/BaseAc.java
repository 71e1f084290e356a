/*
 * Generic base for the app's data-bound screens; getStartEvent1 hands a view, which must be a
 * ViewGroup or the cast throws, to the event statistics proxy.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    public void getStartEvent1(View view) {
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) view);
    }
}
