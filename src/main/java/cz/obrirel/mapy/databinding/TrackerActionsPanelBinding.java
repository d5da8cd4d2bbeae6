/*
 * Binds the tracker_actions_panel layout: a discard button, a save button and a guideline, plus
 * two variables, a tracker view model and overview view callbacks. The variables are assigned
 * through abstract setters implemented by the concrete subclass, and the getters return whatever
 * was last set, possibly null. The subclass reads these fields when a button is clicked. Static
 * inflate and bind overloads default the component via DataBindingUtil and pass the layout id to
 * ViewDataBinding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;

public abstract class TrackerActionsPanelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton discardButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is supplied.
   */
  protected ITrackerViewModel mViewModel;

  /**
   * Written only by setViewCallbacks in the subclass, and null until set.
   */
  protected ITrackerOverviewViewCallbacks mViewCallbacks;

  protected TrackerActionsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton discardButton, Guideline guideline, MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discardButton = discardButton;
    this.guideline = guideline;
    this.saveButton = saveButton;
  }

  /**
   * Implementations store the value and also mark the binding dirty and notify observers, so
   * assigning mViewModel directly would skip that.
   */
  public abstract void setViewModel(@Nullable ITrackerViewModel viewModel);

  @Nullable
  public ITrackerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, applied to the callbacks variable.
   */
  public abstract void setViewCallbacks(@Nullable ITrackerOverviewViewCallbacks viewCallbacks);

  @Nullable
  public ITrackerOverviewViewCallbacks getViewCallbacks() {
    return mViewCallbacks;
  }

  @NonNull
  public static TrackerActionsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackerActionsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates.
    return ViewDataBinding.<TrackerActionsPanelBinding>inflateInternal(inflater, R.layout.tracker_actions_panel, root, attachToRoot, component);
  }

  @NonNull
  public static TrackerActionsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackerActionsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<TrackerActionsPanelBinding>inflateInternal(inflater, R.layout.tracker_actions_panel, null, false, component);
  }

  public static TrackerActionsPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackerActionsPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from tracker_actions_panel, and the result is
    // cast to this type.
    return (TrackerActionsPanelBinding)bind(component, view, R.layout.tracker_actions_panel);
  }
}
