/*
 * Exposes the single TextView of the detail_button layout as the field button and offers static
 * factories that inflate that layout or bind an existing view of it. No bound variable is
 * declared, and DetailButtonBindingImpl fills the field from the inflated view.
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

public abstract class DetailButtonBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the array that DetailButtonBindingImpl builds with mapBindings.
   */
  @NonNull
  public final TextView button;

  protected DetailButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static DetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.detail_button under the given root; the deprecated overloads let a caller
    // pass its own binding component instead of DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DetailButtonBinding>inflateInternal(inflater, R.layout.detail_button, root, attachToRoot, component);
  }

  @NonNull
  public static DetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailButtonBinding>inflateInternal(inflater, R.layout.detail_button, null, false, component);
  }

  @NonNull
  public static DetailButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from detail_button; the cast assumes the library returns the
    // binding class registered for that layout.
    return (DetailButtonBinding)bind(component, view, R.layout.detail_button);
  }
}
