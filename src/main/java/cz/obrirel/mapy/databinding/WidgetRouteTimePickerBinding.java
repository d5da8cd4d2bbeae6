/*
 * Declares the public views of the route time picker layout: two RecyclerView columns, each with a
 * top and a bottom divider view. It also holds the static entry points that create a binding,
 * either by inflating widget_route_time_picker or by attaching to a view already inflated from it.
 * Each overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, so every path ends in ViewDataBinding's inflateInternal or bind.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;

public abstract class WidgetRouteTimePickerBinding extends ViewDataBinding {

    public final RecyclerView column1;
    @NonNull
    public final View column1DividerBottom;
    @NonNull
    public final View column1DividerTop;
    public final RecyclerView column2;
    @NonNull
    public final View column2DividerBottom;
    @NonNull
    public final View column2DividerTop;

    protected WidgetRouteTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView column1, View column1DividerBottom, View column1DividerTop,
            RecyclerView column2, View column2DividerBottom, View column2DividerTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.column1 = column1;
        this.column1DividerBottom = column1DividerBottom;
        this.column1DividerTop = column1DividerTop;
        this.column2 = column2;
        this.column2DividerBottom = column2DividerBottom;
        this.column2DividerTop = column2DividerTop;
    }

    @NonNull
    public static WidgetRouteTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, 
            boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new views are added to root, and root
        // supplies layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetRouteTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<WidgetRouteTimePickerBinding>inflateInternal(
                inflater, R.layout.widget_route_time_picker, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetRouteTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetRouteTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<WidgetRouteTimePickerBinding>inflateInternal(
                inflater, R.layout.widget_route_time_picker, null, false, component);
    }

    public static WidgetRouteTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetRouteTimePickerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // bind is given this layout id so that the binding built for view matches
        // widget_route_time_picker.
        return (WidgetRouteTimePickerBinding)bind(component, view, R.layout.widget_route_time_picker);
    }
}
