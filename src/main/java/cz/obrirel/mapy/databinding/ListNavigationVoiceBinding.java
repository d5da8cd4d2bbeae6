/*
 * Declares the binding for one row of the voice list layout, exposing a single bindable voice view
 * model and no named child views. The static inflate and bind methods create or attach to the
 * list_navigation_voice layout. They return the concrete subclass, which applies the model to the
 * views.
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
import cz.obrirel.mapy.navigation.preferences.VoiceSettingsDialog;

public abstract class ListNavigationVoiceBinding extends ViewDataBinding {
  @Bindable
  protected VoiceSettingsDialog.VoiceViewModel mViewModel;

  /**
   * No child views are exposed here. _localFieldCount sizes the observable slots that the subclass
   * registers.
   */
  protected ListNavigationVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VoiceSettingsDialog.VoiceViewModel viewModel);

  @Nullable
  public VoiceSettingsDialog.VoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout through R.layout.list_navigation_voice. attachToRoot decides whether the
    // row is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ListNavigationVoiceBinding>inflateInternal(inflater, R.layout.list_navigation_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ListNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned row stays detached until
    // a caller adds it.
    return ViewDataBinding.<ListNavigationVoiceBinding>inflateInternal(inflater, R.layout.list_navigation_voice, null, false, component);
  }

  public static ListNavigationVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from list_navigation_voice.
   */
  @Deprecated
  public static ListNavigationVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListNavigationVoiceBinding)bind(component, view, R.layout.list_navigation_voice);
  }
}
