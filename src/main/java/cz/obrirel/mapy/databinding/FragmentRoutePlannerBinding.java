/*
 * Declares the route planner layout's binding. It holds public references to its views, including
 * two nested bindings for included layouts. It also holds the view model and view actions as
 * @Bindable fields whose setters a subclass implements. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_route_planner, and its result
 * is cast to this type.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;

public abstract class FragmentRoutePlannerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPlannerActionpanelBinding cardActions;

  @NonNull
  public final ConstraintLayout routePlanner;

  @NonNull
  public final LayoutRouteplannerHeaderBinding routePlannerHeader;

  @NonNull
  public final RecyclerView routePlannerView;

  @Bindable
  protected IRoutePlannerViewActions mViewActions;

  @Bindable
  protected IRoutePlannerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register; the
   * view and nested-binding references are stored as given.
   */
  protected FragmentRoutePlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPlannerActionpanelBinding cardActions, ConstraintLayout routePlanner,
      LayoutRouteplannerHeaderBinding routePlannerHeader, RecyclerView routePlannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActions = cardActions;
    this.routePlanner = routePlanner;
    this.routePlannerHeader = routePlannerHeader;
    this.routePlannerView = routePlannerView;
  }

  public abstract void setViewActions(@Nullable IRoutePlannerViewActions viewActions);

  @Nullable
  public IRoutePlannerViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable IRoutePlannerViewModel viewModel);

  @Nullable
  public IRoutePlannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default data binding component. With a non-null root and attachToRoot false, root
   * only supplies layout parameters and the views are not added to it.
   */
  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutePlannerBinding>inflateInternal(inflater, R.layout.fragment_route_planner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoutePlannerBinding>inflateInternal(inflater, R.layout.fragment_route_planner, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_route_planner instead of inflating a new one,
   * using the default component.
   */
  public static FragmentRoutePlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoutePlannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoutePlannerBinding)bind(component, view, R.layout.fragment_route_planner);
  }
}
