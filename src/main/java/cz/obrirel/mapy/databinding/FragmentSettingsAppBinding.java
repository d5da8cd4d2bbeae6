/*
 * Abstract binding for the app-settings layout: it keeps a toolbar reference plus nullable
 * viewActions and viewModel fields, with getters here and setters left to the concrete subclass,
 * which decides how each new value is applied. The static inflate and bind overloads all route
 * through ViewDataBinding with R.layout.fragment_settings_app, using the default component unless
 * one is supplied.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.settings.view.IAppSettingsViewActions;
import cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel;

public abstract class FragmentSettingsAppBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can write it; it stays null until a value is stored.
   */
  @Nullable
  protected IAppSettingsViewActions mViewActions;

  @Nullable
  protected IAppSettingsViewModel mViewModel;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentSettingsAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * The getter below returns only what an implementation stored in mViewActions.
   */
  public abstract void setViewActions(@Nullable IAppSettingsViewActions viewActions);

  @Nullable
  public IAppSettingsViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * The getter below returns only what an implementation stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable IAppSettingsViewModel viewModel);

  @Nullable
  public IAppSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsAppBinding>inflateInternal(inflater, R.layout.fragment_settings_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentSettingsAppBinding>inflateInternal(inflater, R.layout.fragment_settings_app, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FragmentSettingsAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsAppBinding)bind(component, view, R.layout.fragment_settings_app);
  }
}
