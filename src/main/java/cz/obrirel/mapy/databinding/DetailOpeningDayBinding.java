/*
 * Exposes the two text views of the detail_opening_day layout as fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins hand off to ViewDataBinding's inflateInternal
 * or bind, always with R.layout.detail_opening_day.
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

public abstract class DetailOpeningDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView openHours;

  protected DetailOpeningDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayName, TextView openHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayName = dayName;
    this.openHours = openHours;
  }

  @NonNull
  public static DetailOpeningDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailOpeningDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so they keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<DetailOpeningDayBinding>inflateInternal(inflater, R.layout.detail_opening_day, root, attachToRoot, component);
  }

  @NonNull
  public static DetailOpeningDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailOpeningDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent.
    return ViewDataBinding.<DetailOpeningDayBinding>inflateInternal(inflater, R.layout.detail_opening_day, null, false, component);
  }

  public static DetailOpeningDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailOpeningDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // that binding is this type.
    return (DetailOpeningDayBinding)bind(component, view, R.layout.detail_opening_day);
  }
}
