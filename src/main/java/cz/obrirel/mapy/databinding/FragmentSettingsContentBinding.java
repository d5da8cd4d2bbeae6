/*
 * Declares the base binding for the fragment_settings_content layout. It holds the toolbar and the
 * included covid-settings binding, and it stores the view model and view actions that the concrete
 * subclass's setters assign. Its static factories inflate or bind that layout through
 * ViewDataBinding.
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

public abstract class FragmentSettingsContentBinding extends ViewDataBinding {
  @NonNull
  public final CovidSettingsBinding covidSettings;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected IAppSettingsViewModel mViewModel;

  @Bindable
  protected IAppSettingsViewActions mViewActions;

  protected FragmentSettingsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CovidSettingsBinding covidSettings, Toolbar toolbar) {
    // _localFieldCount sizes the table of observed fields that the subclass registers by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.covidSettings = covidSettings;
    this.toolbar = toolbar;
  }

  /**
   * The subclass setters store the value, mark it dirty and request a rebind; the getters below
   * only return the stored field.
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
  public static FragmentSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it; with
    // attachToParent true, the root is added to parent.
    return ViewDataBinding.<FragmentSettingsContentBinding>inflateInternal(inflater, R.layout.fragment_settings_content, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached to any container.
    return ViewDataBinding.<FragmentSettingsContentBinding>inflateInternal(inflater, R.layout.fragment_settings_content, null, false, component);
  }

  @NonNull
  public static FragmentSettingsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root view of this layout instead of inflating a new one.
    return (FragmentSettingsContentBinding)bind(component, view, R.layout.fragment_settings_content);
  }
}
