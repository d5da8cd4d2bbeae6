/*
 * Abstract binding for the detail_transport_no_lines layout, which exposes no views and declares
 * no variables. Its only use is to inflate or bind that layout. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the overloads with one pass the no_lines layout
 * id to ViewDataBinding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTransportNoLinesBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because the layout has no id-mapped views.
     */
    protected DetailTransportNoLinesBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    public static DetailTransportNoLinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportNoLinesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // shapes layout params.
        return (DetailTransportNoLinesBinding)ViewDataBinding.<DetailTransportNoLinesBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_no_lines, root, attachToRoot, bindingComponent);
    }
    public static DetailTransportNoLinesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportNoLinesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, detached.
        return (DetailTransportNoLinesBinding)ViewDataBinding.<DetailTransportNoLinesBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_no_lines, null, false, bindingComponent);
    }
    public static DetailTransportNoLinesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportNoLinesBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from detail_transport_no_lines.
        return (DetailTransportNoLinesBinding)bind(bindingComponent, view, cz.obrirel.mapy.R.layout.detail_transport_no_lines);
    }
}
