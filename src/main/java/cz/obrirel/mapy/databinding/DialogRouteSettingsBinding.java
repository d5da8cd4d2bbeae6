/*
 * Holds the route settings dialog's views as final fields and offers static ways to create the
 * binding. Each inflate overload without a component forwards DataBindingUtil's default component
 * to a deprecated overload, which inflates dialog_route_settings through inflateInternal. The bind
 * pair does the same for a view that is already inflated. The concrete subclass collects the views
 * and hands them to the protected constructor, so each field is set once.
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

/**
 * Binding for dialog_route_settings: the route type tabs, a close button and the scrollable
 * container that receives one preferences layout per route type. It has no variables.
 */
public abstract class DialogRouteSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final cz.obrirel.mapy.widget.RouteTypeSwitch routeTypeTab;

  @NonNull
  public final android.widget.ScrollView scrollable;

  @NonNull
  public final android.widget.FrameLayout settingsContent;

  /**
   * The subclass passes the views in the order of these parameters, and _localFieldCount as the
   * number of observables it tracks, which is 0 for this layout.
   */
  protected DialogRouteSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton closeButton, cz.obrirel.mapy.widget.RouteTypeSwitch routeTypeTab, android.widget.ScrollView scrollable, android.widget.FrameLayout settingsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.routeTypeTab = routeTypeTab;
    this.scrollable = scrollable;
    this.settingsContent = settingsContent;
  }

  @NonNull
  public static DialogRouteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRouteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRouteSettingsBinding>inflateInternal(inflater, R.layout.dialog_route_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRouteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRouteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogRouteSettingsBinding>inflateInternal(inflater, R.layout.dialog_route_settings, null, false, component);
  }

  public static DialogRouteSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRouteSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, so the view must come
    // from dialog_route_settings for the cast to hold.
    return (DialogRouteSettingsBinding)bind(component, view, R.layout.dialog_route_settings);
  }
}
