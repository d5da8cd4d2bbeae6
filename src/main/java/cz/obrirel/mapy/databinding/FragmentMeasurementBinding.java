/*
 * Declares the typed binding for the fragment_measurement layout. It holds the layout's toolbar,
 * close button, distance texts, info texts, scroll view and two nested layout bindings as non-null
 * fields, along with the measurement view-model and view-actions variables. The setters are
 * abstract, so a subclass decides how rebinding happens, and the getters return the stored fields.
 * Every static inflate or bind overload ends up using R.layout.fragment_measurement, and the
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.measurement.view.IMeasurementViewActions;
import cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel;
import cz.obrirel.mapy.widget.CustomScrollView;

public abstract class FragmentMeasurementBinding extends ViewDataBinding {
  /**
   * This field is the binding of an included layout, not a view, and the views inside that layout
   * are reached through it.
   */
  @NonNull
  public final LayoutCardActionsBinding bottomActions;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Typed as a plain View because only the view itself is needed, with no widget-specific API.
   */
  @NonNull
  public final View distanceDivider;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  /**
   * This is another included-layout binding, so elevation views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutElevationBinding elevation;

  @NonNull
  public final TextView favouriteInfo;

  @NonNull
  public final TextView icon;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView sharedByInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Marked bindable so the layout can refer to it, and the subclass setter assigns it.
   */
  @Bindable
  protected IMeasurementViewModel mViewModel;

  @Bindable
  protected IMeasurementViewActions mViewActions;

  /**
   * The parameters are in alphabetical order of their fields, so a call site must keep that order
   * when it passes the mapped views.
   */
  protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCardActionsBinding bottomActions, ImageButton closeButton, View distanceDivider,
      TextView distanceUnit, TextView distanceValue, LayoutElevationBinding elevation,
      TextView favouriteInfo, TextView icon, CustomScrollView scrollView, TextView sharedByInfo,
      Toolbar toolbar, LinearLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.closeButton = closeButton;
    this.distanceDivider = distanceDivider;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.elevation = elevation;
    this.favouriteInfo = favouriteInfo;
    this.icon = icon;
    this.scrollView = scrollView;
    this.sharedByInfo = sharedByInfo;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setViewModel(IMeasurementViewModel viewModel);

  public IMeasurementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(IMeasurementViewActions viewActions);

  public IMeasurementViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and parent layout parameters are not applied.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, null, false, component);
  }

  @NonNull
  public static FragmentMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_measurement, because bind looks
    // up the binding by that layout id.
    return (FragmentMeasurementBinding)bind(component, view, R.layout.fragment_measurement);
  }
}
