/*
 * Declares the binding for the covid_tracker_running layout: one final view field per named view,
 * covering the infection status, monitoring statistics, a regional figures card, a sharing-time
 * card, a self-reporting row and the help and map buttons with their dividers. It carries the same
 * two bindable variables as CovidTrackerOnboardingBinding, an ICovidTrackerViewModel and an
 * ICovidTrackerViewActions, so one view model and one action handler can be set on both bindings.
 * Setters are abstract and left to a concrete subclass, while the getters only return the
 * protected fields. Static inflate overloads create the binding from
 * R.layout.covid_tracker_running, and bind attaches it to an existing view; overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;

public abstract class CovidTrackerRunningBinding extends ViewDataBinding {
  @NonNull
  public final TextView covidHelpButton;

  @NonNull
  public final View covidHelpButtonDivider;

  @NonNull
  public final TextView covidInfectionStatus;

  @NonNull
  public final TextView covidMapButton;

  @NonNull
  public final View covidMapButtonDivider;

  @NonNull
  public final TextView covidMonitoringInteractionCount;

  @NonNull
  public final TextView covidMonitoringInteractionDesc;

  /**
   * Interaction and risk figures each use a separate count text, description text and icon, all
   * held apart rather than behind one container.
   */
  @NonNull
  public final ImageView covidMonitoringInteractionIcon;

  @NonNull
  public final TextView covidMonitoringRiskCount;

  @NonNull
  public final TextView covidMonitoringRiskDesc;

  @NonNull
  public final ImageView covidMonitoringRiskIcon;

  /**
   * covidMonitoringStats is kept as its own field besides its children, so code can act on the
   * whole statistics block at once.
   */
  @NonNull
  public final ConstraintLayout covidMonitoringStats;

  @NonNull
  public final TextView covidMonitoringTitle;

  @NonNull
  public final CardView covidRegionCard;

  /**
   * Each regional figure has a label view and a separate count view, so a count can change without
   * touching its label.
   */
  @NonNull
  public final TextView covidRegionDead;

  @NonNull
  public final TextView covidRegionDeadCount;

  @NonNull
  public final TextView covidRegionHealed;

  @NonNull
  public final TextView covidRegionHealedCount;

  @NonNull
  public final TextView covidRegionInfected;

  @NonNull
  public final TextView covidRegionInfectedCount;

  @NonNull
  public final TextView covidRegionName;

  @NonNull
  public final TextView covidRegionTitle;

  @NonNull
  public final TextView covidSafetyRecommendation;

  @NonNull
  public final TextView covidSettingsHint;

  /**
   * The sharing time is split into title, value and unit views, letting the value change while the
   * unit text stays put.
   */
  @NonNull
  public final CardView covidSharingTimeCard;

  @NonNull
  public final TextView covidSharingTimeTitle;

  @NonNull
  public final TextView covidSharingTimeUnit;

  @NonNull
  public final TextView covidSharingTimeValue;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout selfReporting;

  @NonNull
  public final ImageView selfReportingIcon;

  @NonNull
  public final ImageView selfReportingLinkIcon;

  @NonNull
  public final TextView selfReportingText;

  @NonNull
  public final TextView selfReportingTitle;

  /**
   * Action handler for this layout's clicks; null until the host passes one to setViewActions.
   */
  @Bindable
  protected ICovidTrackerViewActions mViewActions;

  /**
   * Data source for this layout, stored by the subclass's setViewModel; null until set.
   */
  @Bindable
  protected ICovidTrackerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already cast, in alphabetical order of field name, which the caller must keep
   * in step with the parameter list.
   */
  protected CovidTrackerRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView covidHelpButton, View covidHelpButtonDivider, TextView covidInfectionStatus,
      TextView covidMapButton, View covidMapButtonDivider, TextView covidMonitoringInteractionCount,
      TextView covidMonitoringInteractionDesc, ImageView covidMonitoringInteractionIcon,
      TextView covidMonitoringRiskCount, TextView covidMonitoringRiskDesc,
      ImageView covidMonitoringRiskIcon, ConstraintLayout covidMonitoringStats,
      TextView covidMonitoringTitle, CardView covidRegionCard, TextView covidRegionDead,
      TextView covidRegionDeadCount, TextView covidRegionHealed, TextView covidRegionHealedCount,
      TextView covidRegionInfected, TextView covidRegionInfectedCount, TextView covidRegionName,
      TextView covidRegionTitle, TextView covidSafetyRecommendation, TextView covidSettingsHint,
      CardView covidSharingTimeCard, TextView covidSharingTimeTitle, TextView covidSharingTimeUnit,
      TextView covidSharingTimeValue, View headerDivider, ConstraintLayout selfReporting,
      ImageView selfReportingIcon, ImageView selfReportingLinkIcon, TextView selfReportingText,
      TextView selfReportingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.covidHelpButton = covidHelpButton;
    this.covidHelpButtonDivider = covidHelpButtonDivider;
    this.covidInfectionStatus = covidInfectionStatus;
    this.covidMapButton = covidMapButton;
    this.covidMapButtonDivider = covidMapButtonDivider;
    this.covidMonitoringInteractionCount = covidMonitoringInteractionCount;
    this.covidMonitoringInteractionDesc = covidMonitoringInteractionDesc;
    this.covidMonitoringInteractionIcon = covidMonitoringInteractionIcon;
    this.covidMonitoringRiskCount = covidMonitoringRiskCount;
    this.covidMonitoringRiskDesc = covidMonitoringRiskDesc;
    this.covidMonitoringRiskIcon = covidMonitoringRiskIcon;
    this.covidMonitoringStats = covidMonitoringStats;
    this.covidMonitoringTitle = covidMonitoringTitle;
    this.covidRegionCard = covidRegionCard;
    this.covidRegionDead = covidRegionDead;
    this.covidRegionDeadCount = covidRegionDeadCount;
    this.covidRegionHealed = covidRegionHealed;
    this.covidRegionHealedCount = covidRegionHealedCount;
    this.covidRegionInfected = covidRegionInfected;
    this.covidRegionInfectedCount = covidRegionInfectedCount;
    this.covidRegionName = covidRegionName;
    this.covidRegionTitle = covidRegionTitle;
    this.covidSafetyRecommendation = covidSafetyRecommendation;
    this.covidSettingsHint = covidSettingsHint;
    this.covidSharingTimeCard = covidSharingTimeCard;
    this.covidSharingTimeTitle = covidSharingTimeTitle;
    this.covidSharingTimeUnit = covidSharingTimeUnit;
    this.covidSharingTimeValue = covidSharingTimeValue;
    this.headerDivider = headerDivider;
    this.selfReporting = selfReporting;
    this.selfReportingIcon = selfReportingIcon;
    this.selfReportingLinkIcon = selfReportingLinkIcon;
    this.selfReportingText = selfReportingText;
    this.selfReportingTitle = selfReportingTitle;
  }

  /**
   * Abstract, so the concrete binding of this layout decides how a new handler reaches its views.
   */
  public abstract void setViewActions(@Nullable ICovidTrackerViewActions viewActions);

  @Nullable
  public ICovidTrackerViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ICovidTrackerViewModel viewModel);

  @Nullable
  public ICovidTrackerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view; root may be null.
   */
  @NonNull
  public static CovidTrackerRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates covid_tracker_running and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<CovidTrackerRunningBinding>inflateInternal(inflater, R.layout.covid_tracker_running, root, attachToRoot, component);
  }

  @NonNull
  public static CovidTrackerRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<CovidTrackerRunningBinding>inflateInternal(inflater, R.layout.covid_tracker_running, null, false, component);
  }

  @NonNull
  public static CovidTrackerRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from covid_tracker_running; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (CovidTrackerRunningBinding)bind(component, view, R.layout.covid_tracker_running);
  }
}
