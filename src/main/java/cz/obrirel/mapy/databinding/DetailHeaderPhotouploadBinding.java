/*
 * Typed view holder for the detail_header_photoupload layout, exposing its container and two text
 * views. The static factories either inflate that layout or wrap an already-inflated view,
 * optionally with a binding component, and return the concrete subclass that ViewDataBinding
 * creates. The subclass locates the views and passes them to the protected constructor, after
 * which these final fields never change.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DetailHeaderPhotouploadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout photoUpload;

  @NonNull
  public final TextView photoUploadDesc;

  @NonNull
  public final TextView photoUploadIcon;

  /**
   * The three views arrive from the subclass already cast; photoUpload is the layout's root
   * container.
   */
  protected DetailHeaderPhotouploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout photoUpload, TextView photoUploadDesc,
      TextView photoUploadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoUpload = photoUpload;
    this.photoUploadDesc = photoUploadDesc;
    this.photoUploadIcon = photoUploadIcon;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new view is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static DetailHeaderPhotouploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailHeaderPhotouploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailHeaderPhotouploadBinding>inflateInternal(inflater, R.layout.detail_header_photoupload, root, attachToRoot, component);
  }

  @NonNull
  public static DetailHeaderPhotouploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailHeaderPhotouploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<DetailHeaderPhotouploadBinding>inflateInternal(inflater, R.layout.detail_header_photoupload, null, false, component);
  }

  /**
   * Wraps an existing view whose layout is detail_header_photoupload, using the default component.
   */
  public static DetailHeaderPhotouploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailHeaderPhotouploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailHeaderPhotouploadBinding)bind(component, view, R.layout.detail_header_photoupload);
  }
}
