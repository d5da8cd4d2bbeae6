/*
 * Holds references to six TintableStateImageView children and their TrackTypeSwitch container in
 * the track_type_switcher_layout layout. Callers obtain it through static inflate or bind methods.
 * Overloads without a component argument use DataBindingUtil's default component, and the
 * component-taking ones pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * fields are final and are set only by the constructor from views the subclass has already
 * located.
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
import cz.obrirel.mapy.widget.TintableStateImageView;
import cz.obrirel.mapy.widget.TrackTypeSwitch;

public abstract class TrackTypeSwitcherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TintableStateImageView trackTypeAutoMoto;

  @NonNull
  public final TintableStateImageView trackTypeCycling;

  @NonNull
  public final TintableStateImageView trackTypeRun;

  @NonNull
  public final TintableStateImageView trackTypeSki;

  @NonNull
  public final TintableStateImageView trackTypeSlopeSki;

  /**
   * This is the layout's root view itself, so getRoot() and this field are the same object. The
   * other six fields are its descendants.
   */
  @NonNull
  public final TrackTypeSwitch trackTypeSwitch;

  @NonNull
  public final TintableStateImageView trackTypeWalk;

  /**
   * Parameters are alphabetical by field name. The subclass supplies each one from its slot in the
   * bindings array.
   */
  protected TrackTypeSwitcherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TintableStateImageView trackTypeAutoMoto,
      TintableStateImageView trackTypeCycling, TintableStateImageView trackTypeRun,
      TintableStateImageView trackTypeSki, TintableStateImageView trackTypeSlopeSki,
      TrackTypeSwitch trackTypeSwitch, TintableStateImageView trackTypeWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackTypeAutoMoto = trackTypeAutoMoto;
    this.trackTypeCycling = trackTypeCycling;
    this.trackTypeRun = trackTypeRun;
    this.trackTypeSki = trackTypeSki;
    this.trackTypeSlopeSki = trackTypeSlopeSki;
    this.trackTypeSwitch = trackTypeSwitch;
    this.trackTypeWalk = trackTypeWalk;
  }

  @NonNull
  public static TrackTypeSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot adds the tree to root only when true, and
    // a null root means no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackTypeSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.track_type_switcher_layout decides which binding inflateInternal builds, and the
    // cast depends on it.
    return ViewDataBinding.<TrackTypeSwitcherLayoutBinding>inflateInternal(inflater, R.layout.track_type_switcher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrackTypeSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackTypeSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller has to add getRoot() to a hierarchy.
    return ViewDataBinding.<TrackTypeSwitcherLayoutBinding>inflateInternal(inflater, R.layout.track_type_switcher_layout, null, false, component);
  }

  public static TrackTypeSwitcherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackTypeSwitcherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from track_type_switcher_layout, and the
    // returned binding is cast to this type.
    return (TrackTypeSwitcherLayoutBinding)bind(component, view, R.layout.track_type_switcher_layout);
  }
}
