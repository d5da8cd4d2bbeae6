/*
 * Holds the TextView of the detail_generic_link layout and offers inflate and bind entry points
 * that all resolve to R.layout.detail_generic_link. It declares no bindable variables, so the
 * subclass only handles view tags and its dirty mask.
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

public abstract class DetailGenericLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The subclass passes the TextView it located in the inflated tree.
   */
  protected DetailGenericLinkBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static DetailGenericLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailGenericLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates it and returns the matching binding
    // instance.
    return ViewDataBinding.<DetailGenericLinkBinding>inflateInternal(inflater, R.layout.detail_generic_link, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGenericLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout parameters apply and the caller attaches the
   * view.
   */
  @Deprecated
  @NonNull
  public static DetailGenericLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailGenericLinkBinding>inflateInternal(inflater, R.layout.detail_generic_link, null, false, component);
  }

  public static DetailGenericLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from detail_generic_link.
   */
  @Deprecated
  public static DetailGenericLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailGenericLinkBinding)bind(component, view, R.layout.detail_generic_link);
  }
}
