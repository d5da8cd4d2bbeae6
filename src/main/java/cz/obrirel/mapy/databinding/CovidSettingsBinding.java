/*
 * Gives typed access to the covid_settings views: two AppSettingsSwitch controls, the title
 * TextView, four buttons and the covidSettings ConstraintLayout. It also holds two @Bindable
 * variables, a view model and view actions, for the layout's expressions. The setters are abstract
 * and left to the implementing class, while the getters return the protected fields, which stay
 * null until assigned. inflate and bind resolve R.layout.covid_settings with the default binding
 * component unless one is passed.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Binding for covid_settings, the COVID tracker part of the app settings.
 */
public abstract class CovidSettingsBinding extends ViewDataBinding {
  @NonNull
  public final cz.obrirel.mapy.settings.widget.AppSettingsSwitch covidPanelVisibility;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout covidSettings;

  @NonNull
  public final android.widget.TextView covidSettingsTitle;

  @NonNull
  public final cz.obrirel.mapy.settings.widget.AppSettingsSwitch covidSharingSwitch;

  @NonNull
  public final android.widget.Button healButton;

  @NonNull
  public final android.widget.Button helpButton;

  @NonNull
  public final android.widget.Button licenceButton;

  @NonNull
  public final android.widget.Button userAppIdButton;

  @Bindable
  protected cz.obrirel.mapy.settings.view.IAppSettingsViewActions mViewActions;

  @Bindable
  protected cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel mViewModel;

  /**
   * Views are passed by position, in the alphabetical order of the field names, so a caller must
   * keep that order for each view to land in its field.
   */
  protected CovidSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, cz.obrirel.mapy.settings.widget.AppSettingsSwitch covidPanelVisibility, androidx.constraintlayout.widget.ConstraintLayout covidSettings, android.widget.TextView covidSettingsTitle, cz.obrirel.mapy.settings.widget.AppSettingsSwitch covidSharingSwitch, android.widget.Button healButton, android.widget.Button helpButton, android.widget.Button licenceButton, android.widget.Button userAppIdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.covidPanelVisibility = covidPanelVisibility;
    this.covidSettings = covidSettings;
    this.covidSettingsTitle = covidSettingsTitle;
    this.covidSharingSwitch = covidSharingSwitch;
    this.healButton = healButton;
    this.helpButton = helpButton;
    this.licenceButton = licenceButton;
    this.userAppIdButton = userAppIdButton;
  }

  /**
   * Abstract: storing the value and triggering the rebind are up to the implementing class.
   */
  public abstract void setViewActions(@Nullable cz.obrirel.mapy.settings.view.IAppSettingsViewActions viewActions);

  @Nullable
  public cz.obrirel.mapy.settings.view.IAppSettingsViewActions getViewActions() {
    // Null until the field has been assigned.
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel viewModel);

  @Nullable
  public cz.obrirel.mapy.settings.viewmodel.IAppSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CovidSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the new tree detached, with root only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CovidSettingsBinding>inflateInternal(inflater, R.layout.covid_settings, root, attachToRoot, component);
  }

  @NonNull
  public static CovidSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view has no layout parameters until the caller adds it.
    return ViewDataBinding.<CovidSettingsBinding>inflateInternal(inflater, R.layout.covid_settings, null, false, component);
  }

  public static CovidSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Data binding selects the binding class from the layout id, which makes this cast hold for a
    // view inflated from covid_settings.
    return (CovidSettingsBinding)bind(component, view, R.layout.covid_settings);
  }
}
