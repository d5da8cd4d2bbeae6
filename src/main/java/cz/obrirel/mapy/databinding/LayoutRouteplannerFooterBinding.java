/*
 * Declares the binding for the route planner footer layout. It exposes public final references to
 * buttons, a progress bar, a barrier and container views, and to nested bindings for closure info,
 * elevation, GPX export, weather, saved info and three route summaries. It also holds the bindable
 * viewModel and viewActions variables. The constructor only stores the references it receives, and
 * subclasses set the variables through the abstract setters. The static inflate and bind factories
 * resolve against R.layout.layout_routeplanner_footer, and the short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRouteplannerFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton addButton;
    @NonNull
    public final androidx.cardview.widget.CardView alternativesSwitch;
    /**
     * This is a nested binding, not a View, so its views and variables are reached through
     * closureInfo's own members.
     */
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutPlannerClosureInfoBinding closureInfo;
    @NonNull
    public final android.widget.ImageButton directionButton;
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutElevationBinding elevation;
    @NonNull
    public final android.view.View gpxDivider;
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutExportGpxBinding gpxExport;
    /**
     * The Barrier is a ConstraintLayout helper that positions other views and draws nothing
     * itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier progressInfoBarrier;
    /**
     * routeInfo is a LinearLayout, separate from the routeInfo1 to routeInfo3 bindings declared
     * below.
     */
    @NonNull
    public final android.widget.LinearLayout routeInfo;
    /**
     * Each of routeInfo1 to routeInfo3 is its own LayoutRouteSummaryBinding. Selection, click
     * listener and view model must be set on each one separately.
     */
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutRouteSummaryBinding routeInfo1;
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutRouteSummaryBinding routeInfo2;
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutRouteSummaryBinding routeInfo3;
    @NonNull
    public final android.widget.ProgressBar routePlanFooterIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout routePlannerFooter;
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherBinding routeWeather;
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutPlannerSaveInfoBinding savedInfo;
    @Bindable
    protected cz.obrirel.mapy.route.viewmodel.RoutePlannerFooterViewModel mViewModel;
    @Bindable
    protected cz.obrirel.mapy.route.view.IRoutePlannerViewActions mViewActions;

    /**
     * Each argument is assigned to the field of the same name. A subclass must pass the mapped
     * views in exactly this parameter order.
     */
    protected LayoutRouteplannerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageButton addButton, androidx.cardview.widget.CardView alternativesSwitch,
        cz.obrirel.mapy.databinding.LayoutPlannerClosureInfoBinding closureInfo, android.widget.ImageButton directionButton,
        cz.obrirel.mapy.databinding.LayoutElevationBinding elevation, android.view.View gpxDivider,
        cz.obrirel.mapy.databinding.LayoutExportGpxBinding gpxExport,
        androidx.constraintlayout.widget.Barrier progressInfoBarrier, android.widget.LinearLayout routeInfo,
        cz.obrirel.mapy.databinding.LayoutRouteSummaryBinding routeInfo1,
        cz.obrirel.mapy.databinding.LayoutRouteSummaryBinding routeInfo2,
        cz.obrirel.mapy.databinding.LayoutRouteSummaryBinding routeInfo3,
        android.widget.ProgressBar routePlanFooterIndicator,
        androidx.constraintlayout.widget.ConstraintLayout routePlannerFooter,
        cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherBinding routeWeather,
        cz.obrirel.mapy.databinding.LayoutPlannerSaveInfoBinding savedInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.alternativesSwitch = alternativesSwitch;
        this.closureInfo = closureInfo;
        this.directionButton = directionButton;
        this.elevation = elevation;
        this.gpxDivider = gpxDivider;
        this.gpxExport = gpxExport;
        this.progressInfoBarrier = progressInfoBarrier;
        this.routeInfo = routeInfo;
        this.routeInfo1 = routeInfo1;
        this.routeInfo2 = routeInfo2;
        this.routeInfo3 = routeInfo3;
        this.routePlanFooterIndicator = routePlanFooterIndicator;
        this.routePlannerFooter = routePlannerFooter;
        this.routeWeather = routeWeather;
        this.savedInfo = savedInfo;
    }
    
    /**
     * Subclasses implement these setters to store the value and schedule a rebind, so callers
     * should use them rather than write the protected fields.
     */
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePlannerFooterViewModel ViewModel);
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePlannerViewActions ViewActions);
    

    @Nullable
    
    public cz.obrirel.mapy.route.viewmodel.RoutePlannerFooterViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    
    public cz.obrirel.mapy.route.view.IRoutePlannerViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static LayoutRouteplannerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteplannerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated. attachToRoot only has an effect when root
        // is non-null.
        return ViewDataBinding.<LayoutRouteplannerFooterBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_footer, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRouteplannerFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteplannerFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<LayoutRouteplannerFooterBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_footer, null, false, component);
    }

    @NonNull
    public static LayoutRouteplannerFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteplannerFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast assumes that view came from
        // layout_routeplanner_footer.
        return (LayoutRouteplannerFooterBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_routeplanner_footer);
    }

}
