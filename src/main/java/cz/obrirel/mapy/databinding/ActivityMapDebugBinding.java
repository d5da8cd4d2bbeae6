/*
 * Binding type for activity_map_debug, holding no views or variables. inflate and bind pass
 * R.layout.activity_map_debug to ViewDataBinding, with the default binding component unless one is
 * given.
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
 * Binding for activity_map_debug, the debug variant of activity_map. MapActivity sets it as its
 * content view directly, so the binding names no views and has no variables.
 */
public abstract class ActivityMapDebugBinding extends ViewDataBinding {
  protected ActivityMapDebugBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count are handed to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMapDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged; the annotation allows null.
    return ViewDataBinding.<ActivityMapDebugBinding>inflateInternal(inflater, R.layout.activity_map_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ActivityMapDebugBinding>inflateInternal(inflater, R.layout.activity_map_debug, null, false, component);
  }

  public static ActivityMapDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Data binding chooses the binding class by the layout id, which makes this cast hold for a
    // view from activity_map_debug.
    return (ActivityMapDebugBinding)bind(component, view, R.layout.activity_map_debug);
  }
}
