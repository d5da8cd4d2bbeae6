/*
 * Declares the binding for layout_age_indicator, exposing a plain View named indicator and a
 * TextView. It declares no bindable variables, so it only gives typed access to views. The
 * factories pass the layout id and the default or given component to ViewDataBinding, which
 * returns the concrete subclass.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutAgeIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView text;

  /**
   * Only two child views are exposed; the subclass keeps the layout root privately.
   */
  protected LayoutAgeIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.text = text;
  }

  @NonNull
  public static LayoutAgeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root, as LayoutInflater.inflate does.
    return ViewDataBinding.<LayoutAgeIndicatorBinding>inflateInternal(inflater, R.layout.layout_age_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAgeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached layout with no parent layout params.
    return ViewDataBinding.<LayoutAgeIndicatorBinding>inflateInternal(inflater, R.layout.layout_age_indicator, null, false, component);
  }

  @NonNull
  public static LayoutAgeIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAgeIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated layout_age_indicator for the cast to hold.
    return (LayoutAgeIndicatorBinding)bind(component, view, R.layout.layout_age_indicator);
  }
}
