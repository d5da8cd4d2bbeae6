/*
 * Gives typed access to the two TextViews of the layout_track_place layout, time and title, and
 * provides static inflate and bind methods for it. The inflate overloads without a component pass
 * DataBindingUtil's default component to those that take one, which call
 * ViewDataBinding.inflateInternal with layout_track_place. bind works the same way through
 * ViewDataBinding's bind, and a subclass passes the two views to the protected constructor.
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

public abstract class LayoutTrackPlaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Both parameters are TextViews, so swapping time and title still compiles but wires each field
   * to the other view.
   */
  protected LayoutTrackPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static LayoutTrackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrackPlaceBinding>inflateInternal(inflater, R.layout.layout_track_place, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrackPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrackPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrackPlaceBinding>inflateInternal(inflater, R.layout.layout_track_place, null, false, component);
  }

  public static LayoutTrackPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrackPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTrackPlaceBinding)bind(component, view, R.layout.layout_track_place);
  }
}
