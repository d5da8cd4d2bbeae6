/*
 * Declares the views and two bindable variables of the My Maps activities list screen, plus static
 * factories that inflate or bind R.layout.fragment_mymaps_activities. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component,
 * and that twin calls into ViewDataBinding to do the work. A subclass supplies the abstract
 * setters that store the variables and schedule a rebind.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel;

public abstract class FragmentMymapsActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ComposeView emptyView;

  /**
   * header and mymapsToolbar are bindings of included layouts, so their own views and variables
   * are reached through those binding objects rather than directly.
   */
  @NonNull
  public final LayoutActivitiesHeaderBinding header;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LayoutMymapsToolbarBinding mymapsToolbar;

  @NonNull
  public final ViewPager pager;

  /**
   * Written only by the subclass setters. The getters just read these fields and return null
   * before the first set.
   */
  @Bindable
  protected IMyActivitiesViewModel mViewModel;

  @Bindable
  protected IMyMapsActions mViewActions;

  /**
   * Stores each view handed over by the subclass unchanged. _localFieldCount tells ViewDataBinding
   * how many observable sources the subclass tracks by local field id.
   */
  protected FragmentMymapsActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout content, LinearLayout empty, ComposeView emptyView,
      LayoutActivitiesHeaderBinding header, RecyclerView itemList,
      LayoutMymapsToolbarBinding mymapsToolbar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.empty = empty;
    this.emptyView = emptyView;
    this.header = header;
    this.itemList = itemList;
    this.mymapsToolbar = mymapsToolbar;
    this.pager = pager;
  }

  /**
   * In the subclass this sets a dirty bit, notifies property listeners and requests a rebind, so
   * views update on the next pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable IMyActivitiesViewModel viewModel);

  @Nullable
  public IMyActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

  @Nullable
  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentMymapsActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflated root gets layout parameters from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMymapsActivitiesBinding>inflateInternal(inflater, R.layout.fragment_mymaps_activities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root stands alone until a caller adds
    // it to a container.
    return ViewDataBinding.<FragmentMymapsActivitiesBinding>inflateInternal(inflater, R.layout.fragment_mymaps_activities, null, false, component);
  }

  @NonNull
  public static FragmentMymapsActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout, since the cast depends on the binding
    // found or created for that layout id.
    return (FragmentMymapsActivitiesBinding)bind(component, view, R.layout.fragment_mymaps_activities);
  }
}
