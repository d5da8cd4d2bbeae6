/*
 * Abstract binding for the fragment_panorama_3d layout, holding the root relative layout, the web
 * view container, the progress frame and the toolbar as final fields. The static inflate and bind
 * overloads resolve that layout through ViewDataBinding helpers. Overloads without a component
 * pass DataBindingUtil's default component, and the inflater-only forms inflate with no parent and
 * without attaching. The subclass constructor hands in the views it has already located.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class Panorama3dBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout panorama3dProgress;

  @NonNull
  public final RelativeLayout panorama3dRoot;

  @NonNull
  public final FrameLayout panorama3dWebViewContainer;

  @NonNull
  public final Toolbar panoramaToolbar;

  /**
   * _localFieldCount is the number of observed slots the subclass reserves; the views arrive
   * already located and cast.
   */
  protected Panorama3dBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout panorama3dProgress, RelativeLayout panorama3dRoot,
      FrameLayout panorama3dWebViewContainer, Toolbar panoramaToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panorama3dProgress = panorama3dProgress;
    this.panorama3dRoot = panorama3dRoot;
    this.panorama3dWebViewContainer = panorama3dWebViewContainer;
    this.panoramaToolbar = panoramaToolbar;
  }

  @NonNull
  public static Panorama3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Panorama3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_panorama_3d and returns the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<Panorama3dBinding>inflateInternal(inflater, R.layout.fragment_panorama_3d, root, attachToRoot, component);
  }

  @NonNull
  public static Panorama3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Panorama3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<Panorama3dBinding>inflateInternal(inflater, R.layout.fragment_panorama_3d, null, false, component);
  }

  public static Panorama3dBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Panorama3dBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as fragment_panorama_3d and casts the base helper's result to this type.
    return (Panorama3dBinding)bind(component, view, R.layout.fragment_panorama_3d);
  }
}
