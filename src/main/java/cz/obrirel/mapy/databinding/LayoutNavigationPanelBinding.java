/*
 * Holds typed references to the navigation panel's views and the two variables the panel binds: a
 * NavigationOverviewViewModel and an INavigationViewActions handler. Every static inflate and bind
 * factory hands R.layout.layout_navigation_panel to ViewDataBinding, which builds the concrete
 * binding. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Callers read the variables through the getters here but write them only through the abstract
 * setters, so the implementing class can also mark its bindings dirty and schedule a rebind.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel;

public abstract class LayoutNavigationPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView arrivalTimeUnit;

  @NonNull
  public final View cardDragHolder;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView durationUnit;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final Barrier endButtonsBarrier;

  @NonNull
  public final Button exitButton;

  @NonNull
  public final ImageButton expandCollapseButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView navigationInfo;

  @NonNull
  public final ConstraintLayout navigationPanel;

  @NonNull
  public final ImageButton routePreviewButton;

  @NonNull
  public final Barrier startButtonsBarrier;

  /**
   * Target for panel actions such as the exit click. It may be null, in which case the click
   * callback in the implementing class does nothing.
   */
  protected INavigationViewActions mViewActions;

  /**
   * Read on each rebind. With null, every bound text is null and navigationInfo is hidden, but the
   * loading indicator shows, because a missing GPS value counts as no signal.
   */
  protected NavigationOverviewViewModel mViewModel;

  /**
   * Stores the views the subclass has already located, each in its final field. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected LayoutNavigationPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalTime, TextView arrivalTimeUnit, View cardDragHolder, TextView distanceUnit,
      TextView distanceValue, TextView durationUnit, TextView durationValue, Barrier endButtonsBarrier,
      Button exitButton, ImageButton expandCollapseButton, ProgressBar loadingProgress,
      TextView navigationInfo, ConstraintLayout navigationPanel, ImageButton routePreviewButton,
      Barrier startButtonsBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTime = arrivalTime;
    this.arrivalTimeUnit = arrivalTimeUnit;
    this.cardDragHolder = cardDragHolder;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.durationUnit = durationUnit;
    this.durationValue = durationValue;
    this.endButtonsBarrier = endButtonsBarrier;
    this.exitButton = exitButton;
    this.expandCollapseButton = expandCollapseButton;
    this.loadingProgress = loadingProgress;
    this.navigationInfo = navigationInfo;
    this.navigationPanel = navigationPanel;
    this.routePreviewButton = routePreviewButton;
    this.startButtonsBarrier = startButtonsBarrier;
  }

  @Nullable
  public INavigationViewActions getViewActions() {
    return mViewActions;
  }

  @Nullable
  public NavigationOverviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the implementation can both store the value and set the dirty bit for what
   * depends on it.
   */
  public abstract void setViewActions(@Nullable INavigationViewActions viewActions);

  public abstract void setViewModel(@Nullable NavigationOverviewViewModel viewModel);

  /**
   * root and attachToRoot have their LayoutInflater meaning: when attachToRoot is true, the
   * inflated panel is added to root.
   */
  @NonNull
  public static LayoutNavigationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The overload above supplies the
   * default component instead.
   */
  @NonNull
  @Deprecated
  public static LayoutNavigationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationPanelBinding>inflateInternal(inflater, R.layout.layout_navigation_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutNavigationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationPanelBinding>inflateInternal(inflater, R.layout.layout_navigation_panel, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one, and
   * casts the result to this type.
   */
  public static LayoutNavigationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationPanelBinding)bind(component, view, R.layout.layout_navigation_panel);
  }
}
