/*
 * Declares the base binding for the fragment_settings_map layout. It exposes the toolbar and keeps
 * the view model and view actions that a concrete subclass's setters assign. Its static factories
 * inflate that layout or bind an existing view of it.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;

public abstract class FragmentSettingsMapBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IAppSettingsViewModel mViewModel;

  @Bindable
  protected IAppSettingsViewActions mViewActions;

  protected FragmentSettingsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Only the abstract setter updates bindings; the getters just return the stored field and
   * trigger no rebind.
   */
  public abstract void setViewModel(@Nullable IAppSettingsViewModel viewModel);

  @Nullable
  public IAppSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IAppSettingsViewActions viewActions);

  @Nullable
  public IAppSettingsViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding; with attachToParent true,
    // the root is added to parent.
    return ViewDataBinding.<FragmentSettingsMapBinding>inflateInternal(inflater, R.layout.fragment_settings_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned unattached.
    return ViewDataBinding.<FragmentSettingsMapBinding>inflateInternal(inflater, R.layout.fragment_settings_map, null, false, component);
  }

  @NonNull
  public static FragmentSettingsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated root view of this layout rather than inflating a
    // new one.
    return (FragmentSettingsMapBinding)bind(component, view, R.layout.fragment_settings_map);
  }
}
