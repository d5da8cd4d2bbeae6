/*
 * Declares the typed holder for the fragment_mymaps_places layout. It exposes a content container,
 * a ComposeView, a RecyclerView, a ViewPager and the nested binding of an included toolbar layout.
 * The bindable view model and screen actions held here are written into those views by a subclass.
 * Static inflate and bind overloads create an instance or attach one to an existing view, and the
 * overloads without a component fall back to the default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mvvm.ScreenViewActions;
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel;

public abstract class FragmentMymapsPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  /**
   * A ComposeView placed among the classic views. The subclass shows or hides it according to the
   * view model's empty value.
   */
  @NonNull
  public final ComposeView emptyView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The binding of an included layout, not a view. Its title, view model and actions are set
   * through this object.
   */
  @NonNull
  public final LayoutMymapsToolbarBinding mymapsToolbar;

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected IMyPlacesViewModel mViewModel;

  /**
   * Typed as the general ScreenViewActions rather than a places-specific interface.
   */
  @Bindable
  protected ScreenViewActions mViewActions;

  /**
   * Stores the views after the base constructor has received the root and the observed-field
   * count.
   */
  protected FragmentMymapsPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ComposeView emptyView, RecyclerView itemList,
      LayoutMymapsToolbarBinding mymapsToolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.itemList = itemList;
    this.mymapsToolbar = mymapsToolbar;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable IMyPlacesViewModel viewModel);

  @Nullable
  public IMyPlacesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ScreenViewActions viewActions);

  @Nullable
  public ScreenViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentMymapsPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mymaps_places under root, attaches it only when
    // attachToRoot is true, and returns this binding type.
    return ViewDataBinding.<FragmentMymapsPlacesBinding>inflateInternal(inflater, R.layout.fragment_mymaps_places, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentMymapsPlacesBinding>inflateInternal(inflater, R.layout.fragment_mymaps_places, null, false, component);
  }

  @NonNull
  public static FragmentMymapsPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view of this layout.
    return (FragmentMymapsPlacesBinding)bind(component, view, R.layout.fragment_mymaps_places);
  }
}
