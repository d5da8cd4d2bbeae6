/*
 * Holds typed handles to the sixteen views of the list_search_searchpoi layout and two bindable
 * variables, a SearchPoiViewModel and an ISearchViewActions. The constructor assigns each view
 * field once, and none is reassigned afterwards. The two variables change through setViewModel and
 * setViewActions, which stay abstract for a concrete binding to implement. Instances come from the
 * inflate overloads, which end in ViewDataBinding.inflateInternal, or from the bind overloads,
 * which attach to a view that is already inflated; the shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.SearchPoiViewModel;

public abstract class ListSearchSearchpoiBinding extends ViewDataBinding {
  @NonNull
  public final Button bookingReserve;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dividerBarrier;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutListImageBinding image;

  @NonNull
  public final LinearLayout navigateButton;

  @NonNull
  public final MaterialButton phone;

  @NonNull
  public final Barrier phoneWebBarrier;

  @NonNull
  public final RatingBar poiRating;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton web;

  /**
   * Stays null until a setter assigns it, and getViewModel returns it as stored.
   */
  @Bindable
  protected SearchPoiViewModel mViewModel;

  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * The view arguments arrive already located in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will track.
   */
  protected ListSearchSearchpoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookingReserve, TextView category, ImageView collapseButton, View divider,
      Barrier dividerBarrier, LayoutListImageBinding image, LinearLayout navigateButton,
      MaterialButton phone, Barrier phoneWebBarrier, RatingBar poiRating, TextView ratingCount,
      TextView ratingValue,
      TextView subtitle, TextView subtitle2, TextView title, MaterialButton web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingReserve = bookingReserve;
    this.category = category;
    this.collapseButton = collapseButton;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.image = image;
    this.navigateButton = navigateButton;
    this.phone = phone;
    this.phoneWebBarrier = phoneWebBarrier;
    this.poiRating = poiRating;
    this.ratingCount = ratingCount;
    this.ratingValue = ratingValue;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable SearchPoiViewModel viewModel);

  @Nullable
  public SearchPoiViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Passes the default binding component to the four-argument overload. With attachToRoot true the
   * inflated row is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListSearchSearchpoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchSearchpoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchSearchpoiBinding>inflateInternal(inflater, R.layout.list_search_searchpoi, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ListSearchSearchpoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchSearchpoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListSearchSearchpoiBinding>inflateInternal(inflater, R.layout.list_search_searchpoi, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_search_searchpoi instead of inflating a new one, using
   * the default component.
   */
  public static ListSearchSearchpoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchSearchpoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListSearchSearchpoiBinding)bind(component, view, R.layout.list_search_searchpoi);
  }
}
