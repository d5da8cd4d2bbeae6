/*
 * Gives access to the single text view of the open-season layout. There are no bound variables, so
 * callers set the text through the public field. inflate and bind create an instance for
 * detail_open_season, and DetailOpenSeasonBindingImpl supplies the rest of the binding behaviour.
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

public abstract class DetailOpenSeasonBinding extends ViewDataBinding {
  /**
   * The layout's root view, passed in by the constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView text;

  protected DetailOpenSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Uses the default binding component; the root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static DetailOpenSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOpenSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailOpenSeasonBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_open_season, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and the caller must attach the
   * returned root.
   */
  @NonNull
  public static DetailOpenSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOpenSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailOpenSeasonBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_open_season, null, false, component);
  }

  @NonNull
  public static DetailOpenSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the cast assumes the view comes from detail_open_season.
   */
  @Deprecated
  @NonNull
  public static DetailOpenSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailOpenSeasonBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_open_season);
  }
}
