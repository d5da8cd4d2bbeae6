/*
 * Exposes the single ImageView of the first aid image layout and the static ways to obtain the
 * binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_firstaid_image. The overloads without a component use DataBindingUtil's default
 * component.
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
 * Binding for layout_firstaid_image, one picture of a first aid page. It has no variables.
 */
public abstract class LayoutFirstaidImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * The view is resolved by the subclass constructor and handed in here; _localFieldCount is
   * passed unchanged to the base class.
   */
  protected LayoutFirstaidImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static LayoutFirstaidImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstaidImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<LayoutFirstaidImageBinding>inflateInternal(inflater, R.layout.layout_firstaid_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFirstaidImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFirstaidImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutFirstaidImageBinding>inflateInternal(inflater, R.layout.layout_firstaid_image, null, false, component);
  }

  public static LayoutFirstaidImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFirstaidImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_firstaid_image.
    return (LayoutFirstaidImageBinding)bind(component, view, R.layout.layout_firstaid_image);
  }
}
