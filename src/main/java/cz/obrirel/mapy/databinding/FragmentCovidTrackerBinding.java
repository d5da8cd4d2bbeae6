/*
 * Abstract binding for the fragment_covid_tracker layout. It holds a FrameLayout, a ScrollView,
 * and four nested bindings for the header, infected, onboarding and running sections. It also
 * carries two bindable values: a view model and an object with view actions. Concrete subclasses
 * implement the setters, which store the values and schedule a rebind, while the getters here
 * return what was stored. Callers get instances only through the static inflate and bind methods,
 * which go through the ViewDataBinding base class.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;

public abstract class FragmentCovidTrackerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ScrollView contentScroll;

  /**
   * The four section fields are bindings of included layouts rather than plain views. The subclass
   * supplies them already created, so their own views are reached through them.
   */
  @NonNull
  public final CovidTrackerHeaderBinding covidHeaderLayout;

  @NonNull
  public final CovidTrackerInfectedBinding covidInfectedLayout;

  @NonNull
  public final CovidTrackerOnboardingBinding covidOnboardingLayout;

  @NonNull
  public final CovidTrackerRunningBinding covidRunningLayout;

  /**
   * Protected so that the subclass setter can assign it. It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected ICovidTrackerViewModel mViewModel;

  /**
   * Set through setViewActions in the subclass. It is null until then.
   */
  @Bindable
  protected ICovidTrackerViewActions mViewActions;

  /**
   * Sets the final view and section-binding fields once. The bindable fields are left null for the
   * setters to fill later.
   */
  protected FragmentCovidTrackerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ScrollView contentScroll,
      CovidTrackerHeaderBinding covidHeaderLayout, CovidTrackerInfectedBinding covidInfectedLayout,
      CovidTrackerOnboardingBinding covidOnboardingLayout,
      CovidTrackerRunningBinding covidRunningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentScroll = contentScroll;
    this.covidHeaderLayout = covidHeaderLayout;
    this.covidInfectedLayout = covidInfectedLayout;
    this.covidOnboardingLayout = covidOnboardingLayout;
    this.covidRunningLayout = covidRunningLayout;
  }

  /**
   * Implemented by the concrete subclass, which decides how a new value is stored and when bound
   * views are refreshed.
   */
  public abstract void setViewModel(@Nullable ICovidTrackerViewModel viewModel);

  @Nullable
  public ICovidTrackerViewModel getViewModel() {
    // Returns the last stored value, or null if no view model has been set yet.
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ICovidTrackerViewActions viewActions);

  @Nullable
  public ICovidTrackerViewActions getViewActions() {
    // Returns the stored actions object, or null if setViewActions has not been called.
    return mViewActions;
  }

  @NonNull
  public static FragmentCovidTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component from DataBindingUtil, which may be null, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCovidTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_covid_tracker. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCovidTrackerBinding>inflateInternal(inflater, R.layout.fragment_covid_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCovidTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCovidTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root view is returned detached.
    return ViewDataBinding.<FragmentCovidTrackerBinding>inflateInternal(inflater, R.layout.fragment_covid_tracker, null, false, component);
  }

  public static FragmentCovidTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCovidTrackerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class create this layout's binding for an already inflated view.
    // The result is cast to the abstract type.
    return (FragmentCovidTrackerBinding)bind(component, view, R.layout.fragment_covid_tracker);
  }
}
