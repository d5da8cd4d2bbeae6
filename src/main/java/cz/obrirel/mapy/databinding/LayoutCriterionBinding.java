/*
 * Gives a typed binding for the criterion layout, which exposes no view fields and no variables.
 * The static factories inflate layout_criterion or bind an existing view. They pass
 * DataBindingUtil's default component when none is given, and the subclass supplies the view
 * mapping.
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

public abstract class LayoutCriterionBinding extends ViewDataBinding {
  /**
   * No views are exposed, so only the component, root and field count reach the base class.
   */
  protected LayoutCriterionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCriterionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCriterionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCriterionBinding>inflateInternal(inflater, R.layout.layout_criterion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCriterionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCriterionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.<LayoutCriterionBinding>inflateInternal(inflater, R.layout.layout_criterion, null, false, component);
  }

  public static LayoutCriterionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCriterionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from layout_criterion.
    return (LayoutCriterionBinding)bind(component, view, R.layout.layout_criterion);
  }
}
