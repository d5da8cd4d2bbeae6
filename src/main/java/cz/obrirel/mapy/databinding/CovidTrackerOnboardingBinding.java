/*
 * Declares the binding for the covid_tracker_onboarding layout: one final field per view the
 * layout names, plus two bindable variables. The view model supplies data and the view actions
 * receive clicks. The setters for those variables are abstract; CovidTrackerOnboardingBindingImpl
 * stores them, marks them dirty and schedules a rebind, while the getters here only read the
 * protected fields. The static inflate overloads create a binding from the layout resource, and
 * bind attaches one to a view already inflated from it; each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.covid.view.ICovidTrackerViewActions;
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel;

public abstract class CovidTrackerOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final TextView covidAgreement;

  @NonNull
  public final TextView covidDescription;

  @NonNull
  public final TextView covidFaq;

  @NonNull
  public final LinearLayout covidFaqButton;

  @NonNull
  public final ImageView covidFaqExpandIcon;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final Button lexikonButton;

  @NonNull
  public final Button licenceButton;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final Button startButton;

  /**
   * Receiver of the four button clicks; the subclass reads it only when a button is pressed, so it
   * may stay null until the host calls setViewActions.
   */
  @Bindable
  protected ICovidTrackerViewActions mViewActions;

  /**
   * With null, the subclass binds a null title and treats the tracker as not running and the user
   * as not infected, which makes the onboarding root visible.
   */
  @Bindable
  protected ICovidTrackerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * passes 3, one per LiveData it registers. The views arrive already cast, in alphabetical order
   * of field name.
   */
  protected CovidTrackerOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigTitle, TextView covidAgreement, TextView covidDescription, TextView covidFaq,
      LinearLayout covidFaqButton, ImageView covidFaqExpandIcon, View faqDivider,
      ConstraintLayout footer, View footerDivider, Button lexikonButton, Button licenceButton,
      Button notNowButton, Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigTitle = bigTitle;
    this.covidAgreement = covidAgreement;
    this.covidDescription = covidDescription;
    this.covidFaq = covidFaq;
    this.covidFaqButton = covidFaqButton;
    this.covidFaqExpandIcon = covidFaqExpandIcon;
    this.faqDivider = faqDivider;
    this.footer = footer;
    this.footerDivider = footerDivider;
    this.lexikonButton = lexikonButton;
    this.licenceButton = licenceButton;
    this.notNowButton = notNowButton;
    this.startButton = startButton;
  }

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

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view; root may be null.
   */
  @NonNull
  public static CovidTrackerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CovidTrackerOnboardingBinding>inflateInternal(inflater, R.layout.covid_tracker_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static CovidTrackerOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach means the returned root view has no parent until the caller adds
    // it.
    return ViewDataBinding.<CovidTrackerOnboardingBinding>inflateInternal(inflater, R.layout.covid_tracker_onboarding, null, false, component);
  }

  @NonNull
  public static CovidTrackerOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CovidTrackerOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from covid_tracker_onboarding; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (CovidTrackerOnboardingBinding)bind(component, view, R.layout.covid_tracker_onboarding);
  }
}
