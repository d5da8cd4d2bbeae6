/*
 * Abstract binding for the detail_transport_departure layout. It exposes the icon ImageView and
 * the terminus and times TextViews as public final fields. It declares no variables, so callers
 * fill these views directly. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the departure layout id.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailTransportDepartureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView terminus;
    @NonNull
    public final TextView times;

    /**
     * The subclass finds the three views and passes them in icon, terminus, times order; all are
     * annotated non-null.
     */
    protected DetailTransportDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView terminus
            , TextView times
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.terminus = terminus;
        this.times = times;
    }



    public static DetailTransportDepartureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportDepartureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root is used only to shape layout params and the row is not
        // added to it.
        return (DetailTransportDepartureBinding)ViewDataBinding.<DetailTransportDepartureBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_departure, root, attachToRoot, bindingComponent);
    }
    public static DetailTransportDepartureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportDepartureBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates the row with no parent, detached.
        return (DetailTransportDepartureBinding)ViewDataBinding.<DetailTransportDepartureBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_transport_departure, null, false, bindingComponent);
    }
    public static DetailTransportDepartureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailTransportDepartureBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from detail_transport_departure.
        return (DetailTransportDepartureBinding)bind(bindingComponent, view, cz.obrirel.mapy.R.layout.detail_transport_departure);
    }
}
