/*
 * Declares the typed binding for the route-part row layout. It exposes each view of
 * R.layout.layout_route_part as a public field and holds three bound variables: the row's
 * RoutePartViewModel, its IRoutePartViewCallbacks and a dragged flag. Callers get an instance from
 * the static inflate or bind factories, which all end in ViewDataBinding.inflateInternal or bind
 * with that layout id. They then push variables through the abstract setters. A concrete subclass
 * implements those setters, stores into the protected fields that the getters read, and turns the
 * values into view updates.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.view.IRoutePartViewCallbacks;
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel;

public abstract class LayoutRoutePartBinding extends ViewDataBinding {

    public final ImageButton addButton;

    public final ImageButton deleteButton;

    public final View divider;

    public final ImageView dragHolder;

    public final TextView durationLengthInfo;

    public final TextView inputHint;

    public final Guideline lineGuide;

    /**
     * A binding for the included list-image layout rather than a view; its root view is reached
     * through getRoot().
     */
    public final LayoutListImageBinding poiImage;

    public final TextView poiSubtitle;

    public final TextView poiTitle;

    public final ConstraintLayout routePartRow;

    /**
     * Written by the subclass setters and read by the getters below; the subclass also reads it
     * when a click arrives.
     */
    protected RoutePartViewModel mViewModel;

    protected IRoutePartViewCallbacks mViewActions;

    /**
     * Holds whatever setDragged last received; getDragged returns it unchanged.
     */
    protected boolean mDragged;

    protected LayoutRoutePartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton addButton, ImageButton deleteButton, View divider, ImageView dragHolder,
        TextView durationLengthInfo, TextView inputHint, Guideline lineGuide,
        LayoutListImageBinding poiImage, TextView poiSubtitle, TextView poiTitle,
        ConstraintLayout routePartRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.deleteButton = deleteButton;
        this.divider = divider;
        this.dragHolder = dragHolder;
        this.durationLengthInfo = durationLengthInfo;
        this.inputHint = inputHint;
        this.lineGuide = lineGuide;
        this.poiImage = poiImage;
        this.poiSubtitle = poiSubtitle;
        this.poiTitle = poiTitle;
        this.routePartRow = routePartRow;
    }

    public abstract void setViewModel(RoutePartViewModel viewModel);

    public RoutePartViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(IRoutePartViewCallbacks viewActions);

    public IRoutePartViewCallbacks getViewActions() {
        return mViewActions;
    }

    public abstract void setDragged(boolean dragged);

    public boolean getDragged() {
        return mDragged;
    }

    /**
     * The parent supplies layout parameters, and attachToRoot decides whether the inflated row is
     * added to it. This overload passes DataBindingUtil's default component.
     */
    public static LayoutRoutePartBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePartBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutRoutePartBinding>inflateInternal(inflater, R.layout.layout_route_part, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the row gets no container layout params
     * until someone adds it to a parent.
     */
    public static LayoutRoutePartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePartBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutRoutePartBinding>inflateInternal(inflater, R.layout.layout_route_part, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must come from layout_route_part, because
     * the overload below casts the result to this type.
     */
    public static LayoutRoutePartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRoutePartBinding bind(View view, Object component) {
        return (LayoutRoutePartBinding)bind(component, view, R.layout.layout_route_part);
    }
}
