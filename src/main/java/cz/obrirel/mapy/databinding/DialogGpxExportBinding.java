/*
 * Offers typed ways to inflate or attach the dialog_gpx_export layout through the androidx data
 * binding library. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the component-taking ones, which give the layout id to ViewDataBinding.inflateInternal, while
 * bind routes an already inflated view through ViewDataBinding.bind with that same id; the library
 * builds the concrete binding and it is returned cast to this type.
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
 * Binding for dialog_gpx_export, the content of ExportGpxDialog. It names no views and has no
 * variables.
 */
public abstract class DialogGpxExportBinding extends ViewDataBinding {
  /**
   * Subclass hook that forwards the component, root view and count of observed fields to
   * ViewDataBinding unchanged.
   */
  protected DialogGpxExportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGpxExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpxExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGpxExportBinding>inflateInternal(inflater, R.layout.dialog_gpx_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGpxExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpxExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new views detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<DialogGpxExportBinding>inflateInternal(inflater, R.layout.dialog_gpx_export, null, false, component);
  }

  public static DialogGpxExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGpxExportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGpxExportBinding)bind(component, view, R.layout.dialog_gpx_export);
  }
}
