/*
 * Gives the GPX export button a typed handle and a bindable click-listener variable, plus static
 * factories that inflate layout_export_gpx or wrap an already inflated view through the data
 * binding library. setOnClick is left to the concrete subclass, while getOnClick returns whatever
 * mOnClick holds.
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
 * Binding for layout_export_gpx, the export-to-GPX button. Its onClick variable is the
 * button's click listener.
 */
public abstract class LayoutExportGpxBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton exportGpxButton;

  /**
   * Holds the listener for the layout. The setter's annotation allows null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected LayoutExportGpxBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton exportGpxButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportGpxButton = exportGpxButton;
  }

  /**
   * Declared abstract so that each concrete subclass decides how the listener is stored and
   * applied.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  /**
   * Returns the field as stored, which stays null until a subclass sets it.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutExportGpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller must add getRoot()
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportGpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExportGpxBinding>inflateInternal(inflater, R.layout.layout_export_gpx, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExportGpxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportGpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExportGpxBinding>inflateInternal(inflater, R.layout.layout_export_gpx, null, false, component);
  }

  public static LayoutExportGpxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExportGpxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from layout_export_gpx instead of inflating one, and casts the result
    // to this abstract type.
    return (LayoutExportGpxBinding)bind(component, view, R.layout.layout_export_gpx);
  }
}
