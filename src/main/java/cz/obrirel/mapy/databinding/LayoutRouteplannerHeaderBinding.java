/*
 * Declares the binding for the route planner header layout. It holds public final references to
 * the drag holder, the close and settings buttons, the summary container, and label and title text
 * views for the start, via and end points. viewModel and viewActions are bindable variables that
 * subclasses set through the abstract setters. The static inflate and bind factories resolve
 * against R.layout.layout_routeplanner_header, and the short overloads pass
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

public abstract class LayoutRouteplannerHeaderBinding extends ViewDataBinding {
    /**
     * cardDragHolder is typed only as a plain View, so callers can use nothing more specific on
     * it.
     */
    @NonNull
    public final android.view.View cardDragHolder;
    /**
     * closeButton is an ImageButton, while routeSettingsButton below is a plain Button.
     */
    @NonNull
    public final android.widget.ImageButton closeButton;
    /**
     * Labels and titles come in pairs, one pair each for the end, start and via points.
     */
    @NonNull
    public final android.widget.TextView endLabel;
    @NonNull
    public final android.widget.TextView endTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout routeHeaderSummary;
    @NonNull
    public final android.widget.Button routeSettingsButton;
    @NonNull
    public final android.widget.TextView startLabel;
    @NonNull
    public final android.widget.TextView startTitle;
    @NonNull
    public final android.widget.TextView viaLabel;
    @NonNull
    public final android.widget.TextView viaTitle;
    @Bindable
    protected cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel mViewModel;
    @Bindable
    protected cz.obrirel.mapy.route.view.IRoutePlannerViewActions mViewActions;

    /**
     * The views are stored in their parameter order, which a subclass must match when it passes
     * the mapped views.
     */
    protected LayoutRouteplannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View cardDragHolder, android.widget.ImageButton closeButton,
        android.widget.TextView endLabel, android.widget.TextView endTitle,
        androidx.constraintlayout.widget.ConstraintLayout routeHeaderSummary, android.widget.Button routeSettingsButton,
        android.widget.TextView startLabel, android.widget.TextView startTitle,
        android.widget.TextView viaLabel, android.widget.TextView viaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDragHolder = cardDragHolder;
        this.closeButton = closeButton;
        this.endLabel = endLabel;
        this.endTitle = endTitle;
        this.routeHeaderSummary = routeHeaderSummary;
        this.routeSettingsButton = routeSettingsButton;
        this.startLabel = startLabel;
        this.startTitle = startTitle;
        this.viaLabel = viaLabel;
        this.viaTitle = viaTitle;
    }
    
    /**
     * Subclasses implement these setters to store the value and schedule a rebind, so callers
     * should prefer them over writing the fields.
     */
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel ViewModel);
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePlannerViewActions ViewActions);
    

    @Nullable
    
    public cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    
    public cz.obrirel.mapy.route.view.IRoutePlannerViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static LayoutRouteplannerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteplannerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload passes the header layout id along with the caller's root and attachToRoot
        // flag.
        return ViewDataBinding.<LayoutRouteplannerHeaderBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRouteplannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteplannerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // view itself.
        return ViewDataBinding.<LayoutRouteplannerHeaderBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_header, null, false, component);
    }

    @NonNull
    public static LayoutRouteplannerHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteplannerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast assumes that view came from
        // layout_routeplanner_header.
        return (LayoutRouteplannerHeaderBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_routeplanner_header);
    }

}
