/*
 * Declares the public binding type for the unit system settings layout, holding the toolbar view
 * and two bindable variables: the settings view model and the view-actions object. Its static
 * inflate and bind methods build an instance from a LayoutInflater or from an existing view of the
 * fragment_settings_unit_system layout, and a subclass supplies the two setters.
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

public abstract class FragmentSettingsUnitSystemBinding extends ViewDataBinding {
  /**
   * This is assigned once in the constructor from the view that the subclass finds in the layout.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setter writes this field. The getter returns whatever was last set, which
   * may be null.
   */
  @Bindable
  protected IAppSettingsViewModel mViewModel;

  @Bindable
  protected IAppSettingsViewActions mViewActions;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected FragmentSettingsUnitSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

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
  public static FragmentSettingsUnitSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsUnitSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_settings_unit_system. When attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentSettingsUnitSystemBinding>inflateInternal(inflater, R.layout.fragment_settings_unit_system, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsUnitSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsUnitSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated view is returned without
    // being attached to any parent.
    return ViewDataBinding.<FragmentSettingsUnitSystemBinding>inflateInternal(inflater, R.layout.fragment_settings_unit_system, null, false, component);
  }

  public static FragmentSettingsUnitSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingsUnitSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_settings_unit_system layout, because this layout
    // id decides which binding class is created for it.
    return (FragmentSettingsUnitSystemBinding)bind(component, view, R.layout.fragment_settings_unit_system);
  }
}
