/*
 * Exposes the views of the route-destination row (car image, icon, place and set-place texts,
 * duration text, loader and content container) together with the RouteDestinationViewModel and
 * ISearchViewActions the row is bound to. Subclasses implement the two setters and decide how each
 * value reaches the views. The static inflate and bind methods create an instance for
 * layout_route_destination, either by inflating it or by wrapping an existing view.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.RouteDestinationViewModel;

public abstract class LayoutRouteDestinationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView car;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icon;

  /**
   * View for loader.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * Place text view.
   */
  @NonNull
  public final TextView place;

  /**
   * Set route destination text view.
   */
  @NonNull
  public final TextView setPlace;

  /**
   * Last value passed to setViewModel, returned by getViewModel; null until set.
   */
  @Bindable
  protected RouteDestinationViewModel mViewModel;

  /**
   * Last value passed to setViewActions, returned by getViewActions; null until set, and it is
   * kept apart from the view model.
   */
  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * Stores views the subclass has already found; _localFieldCount tells the base class how many
   * LiveData slots the subclass observes.
   */
  protected LayoutRouteDestinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView car, ConstraintLayout content, TextView duration,
      ImageView icon, ProgressBar loader, TextView place, TextView setPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.content = content;
    this.duration = duration;
    this.icon = icon;
    this.loader = loader;
    this.place = place;
    this.setPlace = setPlace;
  }

  public abstract void setViewModel(@Nullable RouteDestinationViewModel viewModel);

  @Nullable
  public RouteDestinationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutRouteDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRouteDestinationBinding>inflateInternal(inflater, R.layout.layout_route_destination, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view to a hierarchy
   * itself, for example as a list item.
   */
  @NonNull
  public static LayoutRouteDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the inflate with a parent, but with root null and attachToRoot false, so the component
   * is the only choice left to the caller.
   */
  @NonNull
  @Deprecated
  public static LayoutRouteDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRouteDestinationBinding>inflateInternal(inflater, R.layout.layout_route_destination, null, false, component);
  }

  /**
   * Wraps a view that already holds layout_route_destination instead of inflating one; the cast
   * expects a binding for that layout resource.
   */
  public static LayoutRouteDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRouteDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRouteDestinationBinding)bind(component, view, R.layout.layout_route_destination);
  }
}
