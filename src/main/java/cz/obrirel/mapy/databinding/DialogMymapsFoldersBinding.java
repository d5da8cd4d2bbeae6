/*
 * Provides typed creation of the dialog_mymaps_folders layout under androidx data binding.
 * Inflation overloads default the component to DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with this layout id; bind overloads end in ViewDataBinding.bind
 * for a view already inflated from it. Nothing beyond the root is exposed.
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
 * Binding for dialog_mymaps_folders. It names no views and has no variables.
 */
public abstract class DialogMymapsFoldersBinding extends ViewDataBinding {
  /**
   * Reserved for subclasses; passes its three arguments unchanged to ViewDataBinding.
   */
  protected DialogMymapsFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMymapsFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMymapsFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMymapsFoldersBinding>inflateInternal(inflater, R.layout.dialog_mymaps_folders, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMymapsFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMymapsFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // container itself.
    return ViewDataBinding.<DialogMymapsFoldersBinding>inflateInternal(inflater, R.layout.dialog_mymaps_folders, null, false, component);
  }

  /**
   * Uses the default component; the result is only meaningful when view is the root of this
   * layout.
   */
  public static DialogMymapsFoldersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMymapsFoldersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMymapsFoldersBinding)bind(component, view, R.layout.dialog_mymaps_folders);
  }
}
