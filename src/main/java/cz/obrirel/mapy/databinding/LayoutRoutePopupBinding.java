/*
 * Declares the typed binding for the route popup layout and exposes its duration and length text
 * views as public fields. It holds no bound variables. Instances come from the static inflate or
 * bind factories, which hand R.layout.layout_route_popup to ViewDataBinding, and a concrete
 * subclass backs them.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutRoutePopupBinding extends ViewDataBinding {

    public final TextView duration;

    public final TextView length;

    protected LayoutRoutePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView duration, TextView length) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.length = length;
    }

    /**
     * attachToRoot decides whether the popup is added to root; the default binding component is
     * used.
     */
    public static LayoutRoutePopupBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePopupBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutRoutePopupBinding>inflateInternal(inflater, R.layout.layout_route_popup, root, attachToRoot, component);
    }

    /**
     * Creates the popup with no parent, so it is not attached anywhere and gets no container
     * layout params.
     */
    public static LayoutRoutePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePopupBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutRoutePopupBinding>inflateInternal(inflater, R.layout.layout_route_popup, null, false, component);
    }

    /**
     * The view must be the root of layout_route_popup, since the overload below casts the result
     * to this type.
     */
    public static LayoutRoutePopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePopupBinding bind(View view, Object component) {
        return (LayoutRoutePopupBinding)bind(component, view, R.layout.layout_route_popup);
    }
}
