/*
 * Exposes the two views of the navigation_traffic_panel layout, a message text and a mood image,
 * as typed final fields. Static factories either inflate the layout or wrap a view that is already
 * inflated. The short overloads forward DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding and cast the result to this type.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class NavigationTrafficPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView trafficMessage;

  @NonNull
  public final ImageView trafficMood;

  /**
   * Both views come from a subclass that located them in the inflated tree. They are assigned once
   * and never replaced.
   */
  protected NavigationTrafficPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trafficMessage, ImageView trafficMood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trafficMessage = trafficMessage;
    this.trafficMood = trafficMood;
  }

  @NonNull
  public static NavigationTrafficPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationTrafficPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return ViewDataBinding.<NavigationTrafficPanelBinding>inflateInternal(inflater, R.layout.navigation_traffic_panel, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationTrafficPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationTrafficPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view has no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<NavigationTrafficPanelBinding>inflateInternal(inflater, R.layout.navigation_traffic_panel, null, false, component);
  }

  public static NavigationTrafficPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationTrafficPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a navigation_traffic_panel layout, because the lookup uses that
    // layout id before the cast.
    return (NavigationTrafficPanelBinding)bind(component, view, R.layout.navigation_traffic_panel);
  }
}
