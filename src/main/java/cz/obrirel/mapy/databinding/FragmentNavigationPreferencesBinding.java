/*
 * Declares the base binding for the navigation preferences layout, holding the six views the
 * layout exposes, the three bindable variables and the static factories. Each inflate or bind
 * overload that takes no component fills in the default component from DataBindingUtil. Each ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_navigation_preferences,
 * which builds the concrete binding. Setters are abstract, so storing a variable and scheduling a
 * rebind are left to the subclass, while getters read the protected fields directly.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.app.AppUi;
import cz.obrirel.mapy.navigation.view.INavigationPreferencesViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.settings.widget.AppSettingsSwitch;

public abstract class FragmentNavigationPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final TextView colorThemeAuto;

  @NonNull
  public final TextView colorThemeDay;

  @NonNull
  public final TextView colorThemeNight;

  @NonNull
  public final AppSettingsSwitch notificationSounds;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppSettingsSwitch voiceSettings;

  /**
   * Read by getViewModel and written only by the subclass setter, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected INavigationPreferencesViewModel mViewModel;

  @Bindable
  protected INavigationPreferencesViewActions mViewActions;

  @Bindable
  protected AppUi mAppUi;

  /**
   * The views arrive already resolved and stay fixed for the binding's lifetime; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentNavigationPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView colorThemeAuto, TextView colorThemeDay,
      TextView colorThemeNight, AppSettingsSwitch notificationSounds, Toolbar toolbar,
      AppSettingsSwitch voiceSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorThemeAuto = colorThemeAuto;
    this.colorThemeDay = colorThemeDay;
    this.colorThemeNight = colorThemeNight;
    this.notificationSounds = notificationSounds;
    this.toolbar = toolbar;
    this.voiceSettings = voiceSettings;
  }

  public abstract void setViewModel(@Nullable INavigationPreferencesViewModel viewModel);

  @Nullable
  public INavigationPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable INavigationPreferencesViewActions viewActions);

  @Nullable
  public INavigationPreferencesViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setAppUi(@Nullable AppUi appUi);

  @Nullable
  public AppUi getAppUi() {
    return mAppUi;
  }

  @NonNull
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentNavigationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_navigation_preferences, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_navigation_preferences, null, false, component);
  }

  @NonNull
  public static FragmentNavigationPreferencesBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_navigation_preferences layout.
    return (FragmentNavigationPreferencesBinding)bind(component, view, R.layout.fragment_navigation_preferences);
  }
}
