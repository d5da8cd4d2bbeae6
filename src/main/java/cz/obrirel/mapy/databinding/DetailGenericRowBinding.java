/*
 * Holds the root LinearLayout of the detail_generic_row layout and offers static inflate and bind
 * helpers. Each helper resolves to R.layout.detail_generic_row, either directly or through the
 * default binding component. The class declares no bindable variables, so the row is the only
 * thing callers get from it.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DetailGenericRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout row;

  /**
   * Receives the LinearLayout the subclass located in the inflated tree.
   */
  protected DetailGenericRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
  }

  /**
   * Delegates with the default binding component to the four-argument overload.
   */
  @NonNull
  public static DetailGenericRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailGenericRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates it and returns the matching binding
    // instance.
    return ViewDataBinding.<DetailGenericRowBinding>inflateInternal(inflater, R.layout.detail_generic_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGenericRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the caller must insert the returned row itself.
   */
  @Deprecated
  @NonNull
  public static DetailGenericRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailGenericRowBinding>inflateInternal(inflater, R.layout.detail_generic_row, null, false, component);
  }

  public static DetailGenericRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from detail_generic_row.
   */
  @Deprecated
  public static DetailGenericRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailGenericRowBinding)bind(component, view, R.layout.detail_generic_row);
  }
}
