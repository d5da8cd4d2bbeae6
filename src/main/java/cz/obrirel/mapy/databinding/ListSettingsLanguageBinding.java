/*
 * Declares the binding for the list_settings_language layout, which exposes no view fields and
 * carries one bindable LanguageSettingsDialog.LanguageViewModel. setViewModel is left abstract for
 * a concrete binding, and getViewModel returns whatever was last stored. The inflate and bind
 * factories all resolve to R.layout.list_settings_language and substitute the default binding
 * component when none is passed.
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
import cz.obrirel.mapy.settings.language.LanguageSettingsDialog;

public abstract class ListSettingsLanguageBinding extends ViewDataBinding {
  @Bindable
  protected LanguageSettingsDialog.LanguageViewModel mViewModel;

  /**
   * Only the root and the field count reach the superclass; this type keeps no view references of
   * its own.
   */
  protected ListSettingsLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LanguageSettingsDialog.LanguageViewModel viewModel);

  /**
   * Returns null until a setter has stored a model.
   */
  @Nullable
  public LanguageSettingsDialog.LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSettingsLanguageBinding>inflateInternal(inflater, R.layout.list_settings_language, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller adds the returned root itself.
   */
  @NonNull
  public static ListSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListSettingsLanguageBinding>inflateInternal(inflater, R.layout.list_settings_language, null, false, component);
  }

  /**
   * Attaches to a view already inflated from list_settings_language rather than inflating a new
   * one.
   */
  public static ListSettingsLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSettingsLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSettingsLanguageBinding)bind(component, view, R.layout.list_settings_language);
  }
}
