/*
 * Declares the binding for one time picker column item, holding a RouteTimePickerView.ColumnItem
 * as its view model. It also holds the static factories that inflate widget_route_time_picker_item
 * or bind a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default one to the deprecated versions, which call ViewDataBinding's inflateInternal or bind.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.view.RouteTimePickerView;

public abstract class WidgetRouteTimePickerItemBinding extends ViewDataBinding {

    /**
     * Written by setViewModel in the implementation; null until then.
     */
    protected RouteTimePickerView.ColumnItem mViewModel;

    protected WidgetRouteTimePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the item in mViewModel, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(RouteTimePickerView.ColumnItem viewModel);
    public RouteTimePickerView.ColumnItem getViewModel() {
        // Returns the last item given to setViewModel, or null if none was given.
        return mViewModel;
    }

    @NonNull
    public static WidgetRouteTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetRouteTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root is used for layout params and, when attachToRoot is true, as the parent the views
        // are added to.
        return ViewDataBinding.<WidgetRouteTimePickerItemBinding>inflateInternal(
                inflater, R.layout.widget_route_time_picker_item, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetRouteTimePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetRouteTimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<WidgetRouteTimePickerItemBinding>inflateInternal(
                inflater, R.layout.widget_route_time_picker_item, null, false, component);
    }

    public static WidgetRouteTimePickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetRouteTimePickerItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (WidgetRouteTimePickerItemBinding)bind(component, view, R.layout.widget_route_time_picker_item);
    }
}
