/*
 * Abstract binding for the detail_transport_line layout. It holds the departures LinearLayout, the
 * number TextView and a separator View as public final fields. No variables are declared, so
 * callers write content straight into these views. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the versions that take one;
 * those pass the line layout id to ViewDataBinding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTransportLineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout departures;
    @NonNull
    public final TextView number;
    @NonNull
    public final View separator;

    /**
     * Parameters come in departures, number, separator order; a subclass must pass its views in
     * that order, whatever their slot numbers.
     */
    protected DetailTransportLineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout departures
            , TextView number
            , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departures = departures;
        this.number = number;
        this.separator = separator;
    }



    public static DetailTransportLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated line is added to root; with false, root only shapes
        // layout params.
        return (DetailTransportLineBinding)ViewDataBinding.<DetailTransportLineBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_line, root, attachToRoot, bindingComponent);
    }
    public static DetailTransportLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportLineBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates the line with no parent, detached.
        return (DetailTransportLineBinding)ViewDataBinding.<DetailTransportLineBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_line, null, false, bindingComponent);
    }
    public static DetailTransportLineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportLineBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from detail_transport_line, using its layout id.
        return (DetailTransportLineBinding)bind(bindingComponent, view, cz.obrirel.mapy.R.layout.detail_transport_line);
    }
}
