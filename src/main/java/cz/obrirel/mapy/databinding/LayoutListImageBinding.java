/*
 * Exposes the ImageView of the list image layout, a bindable imageSource that feeds it, and the
 * static ways to obtain the binding. The subclass implements setImageSource and, on the next
 * binding pass, loads the source into the view. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_list_image.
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
 * Binding for layout_list_image, the image of a list row, loaded from its imageSource.
 */
public abstract class LayoutListImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Holds the source most recently given to setImageSource; writes go through the subclass so that
   * a rebind is scheduled.
   */
  @Bindable
  protected cz.obrirel.mapy.imgloading.model.IImageSource mImageSource;

  protected LayoutListImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations must store the value in mImageSource and schedule a rebind; null is allowed.
   */
  public abstract void setImageSource(@Nullable cz.obrirel.mapy.imgloading.model.IImageSource imageSource);

  @Nullable
  public cz.obrirel.mapy.imgloading.model.IImageSource getImageSource() {
    return mImageSource;
  }

  @NonNull
  public static LayoutListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<LayoutListImageBinding>inflateInternal(inflater, R.layout.layout_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutListImageBinding>inflateInternal(inflater, R.layout.layout_list_image, null, false, component);
  }

  public static LayoutListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_list_image.
    return (LayoutListImageBinding)bind(component, view, R.layout.layout_list_image);
  }
}
