/*
 * Declares the binding for the route-planner route-type switcher layout. It holds two view
 * references set once by the subclass constructor, and two bindable variables, each with a getter
 * and an abstract setter. Static factories either inflate the layout or bind an existing view.
 * Overloads without a component use the default binding component, and the overloads without a
 * parent inflate with a null parent and never attach.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.widget.RouteTypeSwitch;

public abstract class LayoutRouteplannerRoutetypeswitcherBinding extends ViewDataBinding {

  /**
   * Scroll container around the switch; assigned once in the constructor.
   */
  @NonNull
  public final android.widget.HorizontalScrollView routeTypeLayout;
  /**
   * The implementing class reads this field each time the switch reports a route type, so the
   * latest value set is the one called.
   */
  @Bindable
  protected cz.obrirel.mapy.route.IRoutePlannerViewActions mViewActions;
  @Bindable
  protected cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel mViewModel;

  @NonNull
  public final cz.obrirel.mapy.widget.RouteTypeSwitch routeTypeTab;

  protected LayoutRouteplannerRoutetypeswitcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView routeTypeLayout,
      RouteTypeSwitch routeTypeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeTypeLayout = routeTypeLayout;
    this.routeTypeTab = routeTypeTab;
  }

  public abstract void setViewActions(@Nullable cz.obrirel.mapy.route.IRoutePlannerViewActions ViewActions);

  @Nullable
  public cz.obrirel.mapy.route.IRoutePlannerViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel ViewModel);

  @Nullable
  public cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRouteplannerRoutetypeswitcherBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteplannerRoutetypeswitcherBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding for the new root; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<LayoutRouteplannerRoutetypeswitcherBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_routetypeswitcher, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouteplannerRoutetypeswitcherBinding inflate(@NonNull
      android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteplannerRoutetypeswitcherBinding inflate(@NonNull
      android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, no layout params from a parent are applied and the view is
    // returned unattached.
    return ViewDataBinding.<LayoutRouteplannerRoutetypeswitcherBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_routetypeswitcher, null, false, component);
  }

  @NonNull
  public static LayoutRouteplannerRoutetypeswitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteplannerRoutetypeswitcherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (LayoutRouteplannerRoutetypeswitcherBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_routeplanner_routetypeswitcher);
  }
}
