/*
 * Declares the abstract binding for the weather map layout, exposing its close button and offering
 * inflate and bind factories. Overloads without a component pass the default component, and all of
 * them funnel into inflateInternal or bind with R.layout.layout_routeplanner_weather_map. The data
 * binding library returns the concrete subclass, which is cast back to this type.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutRouteplannerWeatherMapBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; closeButton arrives
     * already located in the inflated view.
     */
    protected LayoutRouteplannerWeatherMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    @NonNull
    public static LayoutRouteplannerWeatherMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRouteplannerWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRouteplannerWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated layout.
        return (LayoutRouteplannerWeatherMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_routeplanner_weather_map, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutRouteplannerWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutRouteplannerWeatherMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_routeplanner_weather_map, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated; the layout id passed along lets the library check
     * the view and pick the concrete binding.
     */
    public static LayoutRouteplannerWeatherMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRouteplannerWeatherMapBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        return (LayoutRouteplannerWeatherMapBinding)bind(bindingComponent, view, R.layout.layout_routeplanner_weather_map);
    }
}
