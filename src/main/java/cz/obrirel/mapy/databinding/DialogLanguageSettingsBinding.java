/*
 * Gives typed access to the dialog_language_settings layout through androidx data binding,
 * exposing its toolbar and language list as final fields. The inflate overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones,
 * which give this layout id to ViewDataBinding.inflateInternal; bind does the same for an existing
 * view via ViewDataBinding.bind. The concrete subclass looks up both views and passes them into
 * the protected constructor.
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
 * Binding for dialog_language_settings: a toolbar and the list of languages. It has no
 * variables.
 */
public abstract class DialogLanguageSettingsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found for this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView languagesList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Subclasses must pass the two views already looked up in the inflated tree; they are stored as
   * given, without checks.
   */
  protected DialogLanguageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView languagesList, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languagesList = languagesList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DialogLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageSettingsBinding>inflateInternal(inflater, R.layout.dialog_language_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageSettingsBinding>inflateInternal(inflater, R.layout.dialog_language_settings, null, false, component);
  }

  /**
   * The returned binding's fields point at views inside view only when view is the root of a
   * dialog_language_settings inflation.
   */
  public static DialogLanguageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLanguageSettingsBinding)bind(component, view, R.layout.dialog_language_settings);
  }
}
