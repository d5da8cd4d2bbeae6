/*
 * Gives typed access to the icon and title views of the map style widget layout and holds a
 * MapStyleViewModel for a concrete subclass to bind. Every static inflate and bind overload
 * resolves the widget_map_style layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleViewModel;

public abstract class WidgetMapStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setViewModel is called, and getViewModel returns whatever value was stored
   * last.
   */
  @Bindable
  protected MapStyleViewModel mViewModel;

  /**
   * The icon and title arguments must be the views from this layout, because the fields keep them
   * for the binding's lifetime.
   */
  protected WidgetMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MapStyleViewModel viewModel);

  @Nullable
  public MapStyleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated root to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static WidgetMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetMapStyleBinding>inflateInternal(inflater, R.layout.widget_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to add the root view to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static WidgetMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetMapStyleBinding>inflateInternal(inflater, R.layout.widget_map_style, null, false, component);
  }

  @NonNull
  public static WidgetMapStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from widget_map_style.
   */
  @Deprecated
  @NonNull
  public static WidgetMapStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetMapStyleBinding)bind(component, view, R.layout.widget_map_style);
  }
}
