/*
 * Base type for the covid_tracker_header layout's binding. It holds the three view references and
 * the viewActions and viewModel fields. Every inflate overload ends in inflateInternal with
 * R.layout.covid_tracker_header, and bind casts the result of the base class bind for the same
 * layout. The setters are abstract, so the subclass decides whether setting a variable triggers a
 * rebind; the getters only return the fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;

/**
 * Callers use this type; the concrete subclass fills in the views and implements the setters.
 */
public abstract class CovidTrackerHeaderBinding extends ViewDataBinding {
  /**
   * Set only through setViewActions in the subclass; may be null.
   */
  protected ICovidTrackerViewActions mViewActions;

  protected ICovidTrackerViewModel mViewModel;

  @NonNull
  public final ImageView covidSharingIcon;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView trackerStateTitle;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount tells the base class
   * how many observed slots to reserve.
   */
  protected CovidTrackerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView covidSharingIcon, ImageView expandButton, TextView trackerStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.covidSharingIcon = covidSharingIcon;
    this.expandButton = expandButton;
    this.trackerStateTitle = trackerStateTitle;
  }

  /**
   * The subclass marks the binding dirty and requests a rebind.
   */
  public abstract void setViewActions(@Nullable ICovidTrackerViewActions viewActions);

  @Nullable
  public ICovidTrackerViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable ICovidTrackerViewModel viewModel);

  @Nullable
  public ICovidTrackerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CovidTrackerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<CovidTrackerHeaderBinding>inflateInternal(inflater, R.layout.covid_tracker_header, root, attachToRoot, component);
  }

  @NonNull
  public static CovidTrackerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and parent layout
    // parameters are not applied.
    return ViewDataBinding.<CovidTrackerHeaderBinding>inflateInternal(inflater, R.layout.covid_tracker_header, null, false, component);
  }

  public static CovidTrackerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidTrackerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view.
    return (CovidTrackerHeaderBinding)bind(component, view, R.layout.covid_tracker_header);
  }
}
