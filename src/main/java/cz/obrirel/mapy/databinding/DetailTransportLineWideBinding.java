/*
 * Abstract binding for the detail_transport_line_wide layout. It holds the departures
 * LinearLayout, the number TextView and a separator View, the same three fields as the line
 * binding but as a separate type. It declares no variables, so callers set the views directly. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The overloads that take a component pass the line_wide layout id to
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class DetailTransportLineWideBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout departures;
    @NonNull
    public final TextView number;
    @NonNull
    public final View separator;

    /**
     * Parameters come in departures, number, separator order; a subclass has to supply its views
     * in this order.
     */
    protected DetailTransportLineWideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout departures
            , TextView number
            , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departures = departures;
        this.number = number;
        this.separator = separator;
    }



    public static DetailTransportLineWideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportLineWideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only shapes
        // layout params.
        return (DetailTransportLineWideBinding)ViewDataBinding.<DetailTransportLineWideBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_line_wide, root, attachToRoot, bindingComponent);
    }
    public static DetailTransportLineWideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportLineWideBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached.
        return (DetailTransportLineWideBinding)ViewDataBinding.<DetailTransportLineWideBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_line_wide, null, false, bindingComponent);
    }
    public static DetailTransportLineWideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportLineWideBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from detail_transport_line_wide by giving ViewDataBinding
        // that layout id.
        return (DetailTransportLineWideBinding)bind(bindingComponent, view, cz.obrirel.mapy.R.layout.detail_transport_line_wide);
    }
}
