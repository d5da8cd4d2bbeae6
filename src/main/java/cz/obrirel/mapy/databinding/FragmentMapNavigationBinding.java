/*
 * Exposes the navigation screen's views, plus the bindings of three included sub-layouts (command
 * card, speed and traffic panel), as fields, and holds the navigation view model that the layout's
 * expressions use. The view model sits in a bindable field: a subclass supplies setViewModel, and
 * getViewModel reads the stored value back. Static factories inflate the fragment_map_navigation
 * resource or bind an existing root; overloads without a component pass DataBindingUtil's default
 * component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;

public abstract class FragmentMapNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Button centerNavigation;

  /**
   * This is a binding object, not a view, because it stands for an included layout; that layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutNavigationCommandCardBinding commandCard;

  @NonNull
  public final ImageView fakeGpsMode;

  @NonNull
  public final LayoutNavigationSpeedBinding navigationSpeed;

  @NonNull
  public final NavigationTrafficPanelBinding navigationTrafficNotification;

  @NonNull
  public final View progress;

  @NonNull
  public final View progressLand;

  @NonNull
  public final ConstraintLayout progressWrapper;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final View transition;

  /**
   * Marked bindable, so a change can be announced through notifyPropertyChanged; the subclass's
   * setViewModel writes it.
   */
  @Bindable
  protected INavigationViewModel mViewModel;

  protected FragmentMapNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuideline, Button centerNavigation,
      LayoutNavigationCommandCardBinding commandCard, ImageView fakeGpsMode,
      LayoutNavigationSpeedBinding navigationSpeed,
      NavigationTrafficPanelBinding navigationTrafficNotification, View progress,
      View progressLand, ConstraintLayout progressWrapper, View statusBarPlaceholder,
      View transition) {
    // The count is the number of observable fields the subclass watches; the eleven view and
    // binding references that follow are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.centerNavigation = centerNavigation;
    this.commandCard = commandCard;
    this.fakeGpsMode = fakeGpsMode;
    this.navigationSpeed = navigationSpeed;
    this.navigationTrafficNotification = navigationTrafficNotification;
    this.progress = progress;
    this.progressLand = progressLand;
    this.progressWrapper = progressWrapper;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.transition = transition;
  }

  /**
   * getViewModel returns whatever the implementation stored in mViewModel, and null before any
   * model is set.
   */
  public abstract void setViewModel(@Nullable INavigationViewModel viewModel);

  @Nullable
  public INavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentMapNavigationBinding>inflateInternal(inflater, R.layout.fragment_map_navigation, null, false, component);
  }

  @NonNull
  public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated root to the given parent.
    return ViewDataBinding.<FragmentMapNavigationBinding>inflateInternal(inflater, R.layout.fragment_map_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from the navigation layout without creating new views.
    return (FragmentMapNavigationBinding)bind(component, view, R.layout.fragment_map_navigation);
  }
}
