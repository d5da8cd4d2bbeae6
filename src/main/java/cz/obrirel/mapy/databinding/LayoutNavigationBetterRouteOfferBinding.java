/*
 * Provides the typed handle for the layout_navigation_better_route_offer layout. It exposes
 * betterRouteTitle, the Buttons navigationAcceptNewRoute and navigationKeepCurrentRouteButton, and
 * the ProgressCard navigationKeepCurrentRoute as final fields set by the implementation's
 * constructor. It declares no bindable variables. The static inflate and bind overloads either
 * create the view tree or wrap an existing one, and the shorter overloads delegate with
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.ProgressCard;

public abstract class LayoutNavigationBetterRouteOfferBinding extends ViewDataBinding
{
    @NonNull
    public final TextView betterRouteTitle;
    @NonNull
    public final Button navigationAcceptNewRoute;
    @NonNull
    public final ProgressCard navigationKeepCurrentRoute;
    @NonNull
    public final Button navigationKeepCurrentRouteButton;

    /**
     * The order of these view parameters must match the order in which the implementation casts
     * its bindings slots. Otherwise the two Buttons, which share a type, could end up stored in
     * each other's fields.
     */
    protected LayoutNavigationBetterRouteOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView betterRouteTitle
        , Button navigationAcceptNewRoute
        , ProgressCard navigationKeepCurrentRoute
        , Button navigationKeepCurrentRouteButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.betterRouteTitle = betterRouteTitle;
        this.navigationAcceptNewRoute = navigationAcceptNewRoute;
        this.navigationKeepCurrentRoute = navigationKeepCurrentRoute;
        this.navigationKeepCurrentRouteButton = navigationKeepCurrentRouteButton;
    }

    @NonNull
    public static LayoutNavigationBetterRouteOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNavigationBetterRouteOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding, which builds the binding for
        // that layout id; the result is cast to this type.
        return ViewDataBinding.<LayoutNavigationBetterRouteOfferBinding>inflateInternal(inflater, R.layout.layout_navigation_better_route_offer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNavigationBetterRouteOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNavigationBetterRouteOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached, so the caller is responsible for adding the
        // binding's root to a hierarchy.
        return ViewDataBinding.<LayoutNavigationBetterRouteOfferBinding>inflateInternal(inflater, R.layout.layout_navigation_better_route_offer, null, false, component);
    }

    public static LayoutNavigationBetterRouteOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNavigationBetterRouteOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout; ViewDataBinding.bind uses the layout id to
        // create the matching binding.
        return (LayoutNavigationBetterRouteOfferBinding) ViewDataBinding.bind(component, view, R.layout.layout_navigation_better_route_offer);
    }
}
