/*
 * Declares typed references to the five views of the offline space layout, plus static factories
 * that inflate R.layout.layout_offline_space or bind an existing view of it. Each factory without
 * a component argument supplies DataBindingUtil.getDefaultComponent and calls the deprecated
 * overload that takes an Object component. That overload passes to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and the library picks the concrete binding class, so callers only see
 * this abstract type.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutOfflineSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar datamanagerDataSpaceProgress;

  @NonNull
  public final TextView datamanagerFreeSpace;

  @NonNull
  public final TextView datamanagerMapSpace;

  @NonNull
  public final TextView datamanagerUsedSpace;

  @NonNull
  public final RelativeLayout mapSpaceIndicator;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass uses. The view
   * arguments are stored as given and are marked non-null.
   */
  protected LayoutOfflineSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar datamanagerDataSpaceProgress, TextView datamanagerFreeSpace,
      TextView datamanagerMapSpace, TextView datamanagerUsedSpace,
      RelativeLayout mapSpaceIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datamanagerDataSpaceProgress = datamanagerDataSpaceProgress;
    this.datamanagerFreeSpace = datamanagerFreeSpace;
    this.datamanagerMapSpace = datamanagerMapSpace;
    this.datamanagerUsedSpace = datamanagerUsedSpace;
    this.mapSpaceIndicator = mapSpaceIndicator;
  }

  @NonNull
  public static LayoutOfflineSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutOfflineSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library creates for that
    // layout, typed as this class.
    return ViewDataBinding.<LayoutOfflineSpaceBinding>inflateInternal(inflater, R.layout.layout_offline_space, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfflineSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutOfflineSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, the same as the single-argument inflate.
    return ViewDataBinding.<LayoutOfflineSpaceBinding>inflateInternal(inflater, R.layout.layout_offline_space, null, false, component);
  }

  public static LayoutOfflineSpaceBinding bind(@NonNull View view) {
    // The view passed in must be the root of an already inflated layout_offline_space.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutOfflineSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the view and layout id, and the result is cast to this
    // type.
    return (LayoutOfflineSpaceBinding)bind(component, view, R.layout.layout_offline_space);
  }
}
