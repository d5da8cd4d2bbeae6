/*
 * Holds typed references to the location pick overlay's views: a mark image, a button row and its
 * cancel and select buttons. Static factories either inflate the fragment_map_locationpick
 * resource, optionally into a parent, or bind an already inflated root. Overloads without a
 * component pass DataBindingUtil's default component on to the deprecated variants that take one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;

/**
 * No bindable variables are declared, so the class exposes views only.
 */
public abstract class FragmentMapLocationpickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mapLocationPickButtons;

  @NonNull
  public final MaterialButton mapLocationPickCancel;

  @NonNull
  public final ImageView mapLocationPickMark;

  @NonNull
  public final MaterialButton mapLocationPickSelect;

  protected FragmentMapLocationpickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mapLocationPickButtons,
      MaterialButton mapLocationPickCancel, ImageView mapLocationPickMark,
      MaterialButton mapLocationPickSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapLocationPickButtons = mapLocationPickButtons;
    this.mapLocationPickCancel = mapLocationPickCancel;
    this.mapLocationPickMark = mapLocationPickMark;
    this.mapLocationPickSelect = mapLocationPickSelect;
  }

  @NonNull
  public static FragmentMapLocationpickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapLocationpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and carries no layout params from a
    // container.
    return ViewDataBinding.<FragmentMapLocationpickBinding>inflateInternal(inflater, R.layout.fragment_map_locationpick, null, false, component);
  }

  @NonNull
  public static FragmentMapLocationpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapLocationpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent; otherwise the parent
    // only supplies layout params.
    return ViewDataBinding.<FragmentMapLocationpickBinding>inflateInternal(inflater, R.layout.fragment_map_locationpick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapLocationpickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapLocationpickBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout without creating new views.
    return (FragmentMapLocationpickBinding)bind(component, view, R.layout.fragment_map_locationpick);
  }
}
