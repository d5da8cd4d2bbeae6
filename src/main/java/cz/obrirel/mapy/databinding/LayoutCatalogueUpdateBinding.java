/*
 * Declares the four views of the catalogue update layout (a title, a description, an update button
 * and a progress bar) and static factories to inflate that layout or bind an existing view of it.
 * Overloads without a component use DataBindingUtil's default component, and every path reaches
 * ViewDataBinding with layout_catalogue_update. No variables are declared, so callers reach the
 * views through the public fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;

public abstract class LayoutCatalogueUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * The subclass passes each view already cast from its mapped array, and each field is set once.
   */
  protected LayoutCatalogueUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ProgressBar progressIndicator, TextView title,
      MaterialButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.progressIndicator = progressIndicator;
    this.title = title;
    this.updateButton = updateButton;
  }

  @NonNull
  public static LayoutCatalogueUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCatalogueUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root at once. The binding is returned either
    // way.
    return ViewDataBinding.<LayoutCatalogueUpdateBinding>inflateInternal(inflater, R.layout.layout_catalogue_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCatalogueUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCatalogueUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<LayoutCatalogueUpdateBinding>inflateInternal(inflater, R.layout.layout_catalogue_update, null, false, component);
  }

  public static LayoutCatalogueUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCatalogueUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (LayoutCatalogueUpdateBinding)bind(component, view, R.layout.layout_catalogue_update);
  }
}
