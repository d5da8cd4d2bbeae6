/*
 * Gives typed access to the two views of one lane row, and static factories that inflate
 * R.layout.layout_navigation_lane or bind a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate, so every path reaches
 * inflateInternal or the base bind.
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
 * Binding for layout_navigation_lane, one lane of the lane assistant: its image and the
 * marker of a suggested lane. It has no variables.
 */
public abstract class LayoutNavigationLaneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView laneImage;

  /**
   * laneSelector is typed as a plain View, so without a cast only general View operations such as
   * visibility or background apply to it.
   */
  @NonNull
  public final android.view.View laneSelector;

  /**
   * The subclass passes 0 for _localFieldCount because a lane observes no values.
   */
  protected LayoutNavigationLaneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView laneImage, android.view.View laneSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.laneImage = laneImage;
    this.laneSelector = laneSelector;
  }

  /**
   * A caller that adds lanes to a row itself should pass attachToRoot false and attach the
   * returned root.
   */
  @NonNull
  public static LayoutNavigationLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationLaneBinding>inflateInternal(inflater, R.layout.layout_navigation_lane, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationLaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationLaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params in the lane's XML are not resolved against any container.
    return ViewDataBinding.<LayoutNavigationLaneBinding>inflateInternal(inflater, R.layout.layout_navigation_lane, null, false, component);
  }

  /**
   * Reuses a view that is the root of a lane layout instead of inflating a new one.
   */
  public static LayoutNavigationLaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationLaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationLaneBinding)bind(component, view, R.layout.layout_navigation_lane);
  }
}
