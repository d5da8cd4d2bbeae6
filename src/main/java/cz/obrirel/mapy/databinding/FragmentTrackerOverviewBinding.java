/*
 * Gives typed access to the fragment_tracker_overview layout. This covers the card layout with its
 * card and root constraint layout, an autopause switch, a status bar placeholder, an empty view
 * for the elevation profile, and four nested bindings for included layouts. Callers inflate or
 * bind it, then set an ITrackerViewModel and an ITrackerOverviewViewCallbacks through abstract
 * setters that the concrete subclass implements. The getters return the last values set, which may
 * be null.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks;
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel;

public abstract class FragmentTrackerOverviewBinding extends ViewDataBinding {
  /**
   * Included sub-layouts are exposed as their own binding objects, so their views are reached
   * through fields such as actions or expandedPanel and not directly.
   */
  @NonNull
  public final TrackerActionsPanelBinding actions;

  @NonNull
  public final SwitchCompat autopauseSwitch;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final CardLayout cardLayout;

  @NonNull
  public final TrackerOverviewPanelCollapsedBinding collapsedPanel;

  @NonNull
  public final LayoutElevationBinding elevationProfile;

  /**
   * A plain LinearLayout in this layout, separate from the nested elevationProfile binding.
   */
  @NonNull
  public final LinearLayout elevationProfileEmptyView;

  @NonNull
  public final TrackerOverviewPanelExpandedBinding expandedPanel;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final ConstraintLayout trackerOverviewLayout;

  @Bindable
  protected ITrackerViewModel mViewModel;

  @Bindable
  protected ITrackerOverviewViewCallbacks mViewCallbacks;

  /**
   * The four nested bindings arrive already built for their included layouts and are stored as
   * given.
   */
  protected FragmentTrackerOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrackerActionsPanelBinding actions, SwitchCompat autopauseSwitch,
      ConstraintLayout card, CardLayout cardLayout, TrackerOverviewPanelCollapsedBinding collapsedPanel,
      LayoutElevationBinding elevationProfile, LinearLayout elevationProfileEmptyView,
      TrackerOverviewPanelExpandedBinding expandedPanel, View statusBarPlaceholder,
      ConstraintLayout trackerOverviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.autopauseSwitch = autopauseSwitch;
    this.card = card;
    this.cardLayout = cardLayout;
    this.collapsedPanel = collapsedPanel;
    this.elevationProfile = elevationProfile;
    this.elevationProfileEmptyView = elevationProfileEmptyView;
    this.expandedPanel = expandedPanel;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.trackerOverviewLayout = trackerOverviewLayout;
  }

  /**
   * Abstract, so the concrete binding can mark itself dirty and schedule a rebind when the view
   * model changes.
   */
  public abstract void setViewModel(@Nullable ITrackerViewModel viewModel);

  @Nullable
  public ITrackerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewCallbacks(@Nullable ITrackerOverviewViewCallbacks viewCallbacks);

  @Nullable
  public ITrackerOverviewViewCallbacks getViewCallbacks() {
    return mViewCallbacks;
  }

  /**
   * Resolves R.layout.fragment_tracker_overview with the default component. attachToRoot decides
   * whether the result is added to root.
   */
  @NonNull
  public static FragmentTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerOverviewBinding>inflateInternal(inflater, R.layout.fragment_tracker_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentTrackerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerOverviewBinding>inflateInternal(inflater, R.layout.fragment_tracker_overview, null, false, component);
  }

  public static FragmentTrackerOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_tracker_overview layout for the returned binding to be
   * of this type.
   */
  @Deprecated
  public static FragmentTrackerOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackerOverviewBinding)bind(component, view, R.layout.fragment_tracker_overview);
  }
}
