/*
 * Declares the binding for the list_mymaps_loading layout, which has no variables and no view
 * handles beyond its root. The static factories only inflate the layout or bind an existing view
 * of it, either with an explicit binding component or with the default one from DataBindingUtil.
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

public abstract class ListMymapsLoadingBinding extends ViewDataBinding {
  protected ListMymapsLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListMymapsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return (ListMymapsLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_mymaps_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ListMymapsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no container layout parameters.
    return (ListMymapsLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_mymaps_loading, null, false, component);
  }

  @NonNull
  public static ListMymapsLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_mymaps_loading layout.
    return (ListMymapsLoadingBinding)bind(component, view, R.layout.list_mymaps_loading);
  }
}
