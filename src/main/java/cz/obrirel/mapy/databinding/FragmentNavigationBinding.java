/*
 * Declares the typed holder for the fragment_navigation layout. It exposes only three nested
 * bindings, for a better-route offer, a navigation panel and a navigation menu, and keeps the
 * bindable navigation view actions and view model for a subclass to write into them. Static
 * inflate and bind overloads create an instance or attach one to an existing view, and those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.navigation.view.INavigationViewActions;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view. Its views and variables are reached through it,
   * and the same holds for navigationHeader and navigationMenu.
   */
  @NonNull
  public final LayoutNavigationBetterRouteOfferBinding betterRouteOffer;

  @NonNull
  public final LayoutNavigationPanelBinding navigationHeader;

  @NonNull
  public final LayoutNavigationMenuBinding navigationMenu;

  @Bindable
  protected INavigationViewActions mViewActions;

  @Bindable
  protected INavigationViewModel mViewModel;

  /**
   * Passes the root and observed-field count to ViewDataBinding before storing the three nested
   * bindings.
   */
  protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavigationBetterRouteOfferBinding betterRouteOffer,
      LayoutNavigationPanelBinding navigationHeader, LayoutNavigationMenuBinding navigationMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betterRouteOffer = betterRouteOffer;
    this.navigationHeader = navigationHeader;
    this.navigationMenu = navigationMenu;
  }

  /**
   * Abstract: the subclass decides which dirty bits new actions mark and where they are forwarded.
   */
  public abstract void setViewActions(@Nullable INavigationViewActions viewActions);

  @Nullable
  public INavigationViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable INavigationViewModel viewModel);

  @Nullable
  public INavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_navigation under root, attaches it only when attachToRoot
    // is true, and returns this binding type.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
  }

  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from this layout.
    return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
  }
}
