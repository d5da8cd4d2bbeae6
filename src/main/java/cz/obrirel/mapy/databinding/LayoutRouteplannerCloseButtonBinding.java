/*
 * Exposes the close ImageButton of the route-planner close-button layout and a bindable
 * IRoutePlannerViewActions slot. It also provides static factories that inflate or bind that
 * layout. Overloads without a component argument substitute DataBindingUtil's default component.
 * Inflation ends in ViewDataBinding.inflateInternal and binding ends in ViewDataBinding.bind. The
 * subclass supplies setViewActions and the click wiring.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.route.IRoutePlannerViewActions;

public abstract class LayoutRouteplannerCloseButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * Written by the subclass's setViewActions. Null is allowed, and in that case a click does
   * nothing.
   */
  @Bindable
  protected IRoutePlannerViewActions mViewActions;

  protected LayoutRouteplannerCloseButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  /**
   * The implementation stores the value, sets dirty bit 0, notifies observers and schedules a
   * rebind.
   */
  public abstract void setViewActions(@Nullable IRoutePlannerViewActions viewActions);

  @Nullable
  public IRoutePlannerViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static LayoutRouteplannerCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteplannerCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates layout_routeplanner_close_button. The view is added to root only when attachToRoot
    // is true and root is non-null.
    return ViewDataBinding.<LayoutRouteplannerCloseButtonBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_close_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouteplannerCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRouteplannerCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the binding's root view comes back detached and must be added by the
    // caller.
    return ViewDataBinding.<LayoutRouteplannerCloseButtonBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeplanner_close_button, null, false, component);
  }

  public static LayoutRouteplannerCloseButtonBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRouteplannerCloseButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (LayoutRouteplannerCloseButtonBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_routeplanner_close_button);
  }
}
