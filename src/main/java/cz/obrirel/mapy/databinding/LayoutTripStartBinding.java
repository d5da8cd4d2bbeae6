/*
 * Abstract binding for the trip start row. It holds the seven views of layout_trip_start as public
 * final fields and keeps three bindable variables (view model, actions and dragged) with getters.
 * Subclasses supply the setters, which decide what each change redraws. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads call the library's inflateInternal or bind with layout_trip_start and
 * cast the result to this type.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTripStartBinding extends ViewDataBinding {

    // bindables
    protected cz.obrirel.mapy.route.viewmodel.RoutePartViewModel mViewModel;
    protected cz.obrirel.mapy.route.view.IRoutePartViewCallbacks mViewActions;
    protected boolean mDragged;
    @NonNull
    public final android.widget.ImageButton deleteButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView inputHint;
    /**
     * poiImage is the binding of an included layout rather than a View; its image views are
     * reached through it.
     */
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutListImageBinding poiImage;
    @NonNull
    public final android.widget.TextView poiSubtitle;
    @NonNull
    public final android.widget.TextView poiTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout routePartRow;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already cast from the subclass's bindings array.
     */
    protected LayoutTripStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton deleteButton
        , android.view.View divider
        , android.widget.TextView inputHint
        , cz.obrirel.mapy.databinding.LayoutListImageBinding poiImage
        , android.widget.TextView poiSubtitle
        , android.widget.TextView poiTitle
        , androidx.constraintlayout.widget.ConstraintLayout routePartRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.inputHint = inputHint;
        this.poiImage = poiImage;
        this.poiSubtitle = poiSubtitle;
        this.poiTitle = poiTitle;
        this.routePartRow = routePartRow;
    }
    /**
     * The setters are left to the subclass because it alone knows which dirty bits each variable
     * raises.
     */
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePartViewModel ViewModel);
    @Nullable
    public cz.obrirel.mapy.route.viewmodel.RoutePartViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePartViewCallbacks ViewActions);
    @Nullable
    public cz.obrirel.mapy.route.view.IRoutePartViewCallbacks getViewActions() {
        return mViewActions;
    }
    public abstract void setDragged(boolean Dragged);
    public boolean getDragged() {
        return mDragged;
    }
    @Nullable
    public static cz.obrirel.mapy.databinding.LayoutTripStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static cz.obrirel.mapy.databinding.LayoutTripStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (cz.obrirel.mapy.databinding.LayoutTripStartBinding) ViewDataBinding.inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_trip_start, root, attachToRoot, component);
    }
    @Nullable
    public static cz.obrirel.mapy.databinding.LayoutTripStartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row's own root layout parameters
        // are not resolved against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static cz.obrirel.mapy.databinding.LayoutTripStartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (cz.obrirel.mapy.databinding.LayoutTripStartBinding) ViewDataBinding.inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_trip_start, null, false, component);
    }
    @Nullable
    public static cz.obrirel.mapy.databinding.LayoutTripStartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static cz.obrirel.mapy.databinding.LayoutTripStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (cz.obrirel.mapy.databinding.LayoutTripStartBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_trip_start);
    }
}
