/*
 * Base type for the covid_tracker_infected layout's binding. It holds ten view references plus the
 * viewActions and viewModel fields that the concrete subclass sets. All inflate overloads reach
 * inflateInternal with R.layout.covid_tracker_infected, either attached to a parent or detached.
 * bind casts the base class result for the same layout. The setters are abstract; the getters only
 * return the stored fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;

/**
 * Callers use this type; the concrete subclass maps the views and implements the setters.
 */
public abstract class CovidTrackerInfectedBinding extends ViewDataBinding {
  /**
   * Stored by the subclass setter; may be null.
   */
  protected ICovidTrackerViewActions mViewActions;

  /**
   * Stored by the subclass setter, which also schedules a rebind.
   */
  protected ICovidTrackerViewModel mViewModel;

  @NonNull
  public final LinearLayout infectedFooter;

  @NonNull
  public final TextView infectedFooterDesc;

  @NonNull
  public final TextView infectedFooterSettingsHint;

  @NonNull
  public final View infectedHeaderDivider;

  @NonNull
  public final LinearLayout infectionNextMove;

  @NonNull
  public final TextView infectionTitle;

  @NonNull
  public final TextView nextMoveDesc;

  @NonNull
  public final TextView userAppId;

  @NonNull
  public final ImageView userAppIdIcon;

  @NonNull
  public final TextView userAppIdTitle;

  /**
   * The parameters must arrive in the order the subclass maps them from its bindings array; each
   * is stored in the matching final field.
   */
  protected CovidTrackerInfectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infectedFooter, TextView infectedFooterDesc, TextView infectedFooterSettingsHint,
      View infectedHeaderDivider, LinearLayout infectionNextMove, TextView infectionTitle,
      TextView nextMoveDesc, TextView userAppId, ImageView userAppIdIcon, TextView userAppIdTitle) {
    // _localFieldCount reserves the observed slots in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.infectedFooter = infectedFooter;
    this.infectedFooterDesc = infectedFooterDesc;
    this.infectedFooterSettingsHint = infectedFooterSettingsHint;
    this.infectedHeaderDivider = infectedHeaderDivider;
    this.infectionNextMove = infectionNextMove;
    this.infectionTitle = infectionTitle;
    this.nextMoveDesc = nextMoveDesc;
    this.userAppId = userAppId;
    this.userAppIdIcon = userAppIdIcon;
    this.userAppIdTitle = userAppIdTitle;
  }

  /**
   * The subclass stores the value; it may choose not to trigger a rebind.
   */
  public abstract void setViewActions(@Nullable ICovidTrackerViewActions viewActions);

  @Nullable
  public ICovidTrackerViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * The subclass stores the value and marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable ICovidTrackerViewModel viewModel);

  @Nullable
  public ICovidTrackerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CovidTrackerInfectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerInfectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<CovidTrackerInfectedBinding>inflateInternal(inflater, R.layout.covid_tracker_infected, root, attachToRoot, component);
  }

  @NonNull
  public static CovidTrackerInfectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerInfectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<CovidTrackerInfectedBinding>inflateInternal(inflater, R.layout.covid_tracker_infected, null, false, component);
  }

  public static CovidTrackerInfectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidTrackerInfectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view.
    return (CovidTrackerInfectedBinding)bind(component, view, R.layout.covid_tracker_infected);
  }
}
