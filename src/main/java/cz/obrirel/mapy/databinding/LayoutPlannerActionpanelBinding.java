/*
 * Declares the route planner action panel: eleven typed view references, three bindable values (a
 * has-changes-to-save flag, a RouteSummaryViewModel and an IRoutePlannerViewActions handler), and
 * static factories for R.layout.layout_planner_actionpanel. The getters here return the stored
 * fields. The setters are abstract, so a concrete subclass must store the values and apply them.
 * Factories without a component argument supply DataBindingUtil.getDefaultComponent and delegate
 * to deprecated overloads that take an Object component, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel;

public abstract class LayoutPlannerActionpanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closureIcon;

  @NonNull
  public final TextView closureInfo;

  @NonNull
  public final MaterialButton navigationButton;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final ProgressBar routePlanIndicator;

  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final TextView saveButtonLabel;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView shareButtonLabel;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @Bindable
  protected boolean mHasChangesToSave;

  /**
   * Null until setViewModel stores a view model.
   */
  @Bindable
  protected RouteSummaryViewModel mViewModel;

  /**
   * Null until setViewActions stores a handler.
   */
  @Bindable
  protected IRoutePlannerViewActions mViewActions;

  protected LayoutPlannerActionpanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closureIcon, TextView closureInfo,
      MaterialButton navigationButton, ConstraintLayout panel, ProgressBar routePlanIndicator,
      LinearLayout saveButton, TextView saveButtonLabel, LinearLayout shareButton,
      TextView shareButtonLabel, TextView summary, ConstraintLayout summaryContainer) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closureIcon = closureIcon;
    this.closureInfo = closureInfo;
    this.navigationButton = navigationButton;
    this.panel = panel;
    this.routePlanIndicator = routePlanIndicator;
    this.saveButton = saveButton;
    this.saveButtonLabel = saveButtonLabel;
    this.shareButton = shareButton;
    this.shareButtonLabel = shareButtonLabel;
    this.summary = summary;
    this.summaryContainer = summaryContainer;
  }

  /**
   * Storing the value in mHasChangesToSave is left to the subclass. getHasChangesToSave just
   * returns that field.
   */
  public abstract void setHasChangesToSave(boolean hasChangesToSave);

  public boolean getHasChangesToSave() {
    return mHasChangesToSave;
  }

  /**
   * Abstract. getViewModel returns only what the subclass stored in mViewModel.
   */
  public abstract void setViewModel(RouteSummaryViewModel viewModel);

  public RouteSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract. getViewActions returns only what the subclass stored in mViewActions.
   */
  public abstract void setViewActions(IRoutePlannerViewActions viewActions);

  public IRoutePlannerViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static LayoutPlannerActionpanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlannerActionpanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library creates for that
    // layout, cast to this type.
    return ViewDataBinding.<LayoutPlannerActionpanelBinding>inflateInternal(inflater, R.layout.layout_planner_actionpanel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlannerActionpanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlannerActionpanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, the same as the single-argument inflate.
    return ViewDataBinding.<LayoutPlannerActionpanelBinding>inflateInternal(inflater, R.layout.layout_planner_actionpanel, null, false, component);
  }

  public static LayoutPlannerActionpanelBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated layout_planner_actionpanel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPlannerActionpanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding for this view and layout id, and the result is cast to this
    // type.
    return (LayoutPlannerActionpanelBinding)bind(component, view, R.layout.layout_planner_actionpanel);
  }
}
