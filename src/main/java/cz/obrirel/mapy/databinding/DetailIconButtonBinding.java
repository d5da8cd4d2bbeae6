/*
 * Typed view holder for the detail_icon_button layout, exposing its clickable root, an icon and a
 * label. The static inflate and bind factories delegate to ViewDataBinding with that layout id and
 * return the concrete subclass, which fills the final view fields through the protected
 * constructor. There are no bindable variables, so callers set the icon and text on the views
 * directly.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DetailIconButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  /**
   * The subclass passes views found in the inflated tree; button is the layout's root.
   */
  protected DetailIconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout button, ImageView buttonIcon, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  /**
   * Default-component overload; when attachToRoot is false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DetailIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates detail_icon_button and returns the binding created for that layout
    // id.
    return ViewDataBinding.<DetailIconButtonBinding>inflateInternal(inflater, R.layout.detail_icon_button, root, attachToRoot, component);
  }

  @NonNull
  public static DetailIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DetailIconButtonBinding>inflateInternal(inflater, R.layout.detail_icon_button, null, false, component);
  }

  /**
   * For a view already inflated from detail_icon_button, returning the binding tied to it.
   */
  public static DetailIconButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailIconButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailIconButtonBinding)bind(component, view, R.layout.detail_icon_button);
  }
}
