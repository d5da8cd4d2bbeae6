/*
 * Base binding for favourite_track_type_picker. It exposes the included track type switcher
 * binding and the LinearLayout wrapping it, plus static factories that inflate the layout or bind
 * an existing view of it. Overloads without a component use DataBindingUtil's default one.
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

public abstract class FavouriteTrackTypePickerBinding extends ViewDataBinding {
  /**
   * A nested binding, so the switcher's own views are reached through it rather than directly from
   * here.
   */
  @NonNull
  public final TrackTypeSwitcherLayoutBinding include;

  @NonNull
  public final LinearLayout layoutWrapper;

  /**
   * Both fields are assigned once, from objects the subclass located.
   */
  protected FavouriteTrackTypePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrackTypeSwitcherLayoutBinding include, LinearLayout layoutWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.layoutWrapper = layoutWrapper;
  }

  @NonNull
  public static FavouriteTrackTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteTrackTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for this layout id, attaching to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FavouriteTrackTypePickerBinding>inflateInternal(inflater, R.layout.favourite_track_type_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteTrackTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouriteTrackTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavouriteTrackTypePickerBinding>inflateInternal(inflater, R.layout.favourite_track_type_picker, null, false, component);
  }

  public static FavouriteTrackTypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouriteTrackTypePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from favourite_track_type_picker.
    return (FavouriteTrackTypePickerBinding)bind(component, view, R.layout.favourite_track_type_picker);
  }
}
