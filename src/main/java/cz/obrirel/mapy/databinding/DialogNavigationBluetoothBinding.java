/*
 * Declares the typed binding for the dialog_navigation_bluetooth layout. It exposes the
 * Bluetooth-mode radio group and the toolbar, plus an INavigationPreferencesViewModel variable.
 * The static factories inflate the layout or bind an existing view through ViewDataBinding with
 * this layout id. The concrete subclass supplies setViewModel and the view refresh.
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
import cz.obrirel.mapy.navigation.viewmodel.INavigationPreferencesViewModel;
import cz.obrirel.mapy.widget.GeneralRadioGroup;

public abstract class DialogNavigationBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRadioGroup bluetoothMode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and assigned in the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected INavigationPreferencesViewModel mViewModel;

  protected DialogNavigationBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GeneralRadioGroup bluetoothMode, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothMode = bluetoothMode;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable INavigationPreferencesViewModel viewModel);

  @Nullable
  public INavigationPreferencesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The view is added to root only when attachToRoot is true;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogNavigationBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationBluetoothBinding>inflateInternal(inflater, R.layout.dialog_navigation_bluetooth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DialogNavigationBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationBluetoothBinding>inflateInternal(inflater, R.layout.dialog_navigation_bluetooth, null, false, component);
  }

  /**
   * The view is expected to be the root of a dialog_navigation_bluetooth layout, and the result is
   * cast to this type.
   */
  public static DialogNavigationBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNavigationBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNavigationBluetoothBinding)bind(component, view, R.layout.dialog_navigation_bluetooth);
  }
}
