/*
 * Typed binding for the detail_rating_header_collapsable layout. It combines the booking header
 * pieces (rate button, nested booking summary and root ConstraintLayout) with an expand row made
 * of a container, an icon and a title, plus a nested rate button binding and a RatingBadgeView.
 * Three bindable variables are held here: view actions, the rating view model and the view
 * controller. Their setters are abstract, so a concrete subclass implements them to feed the views
 * and nested bindings. Every static inflate and bind overload delegates to ViewDataBinding with
 * this layout id.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;
import cz.obrirel.mapy.widget.RatingBadgeView;

public abstract class DetailRatingHeaderCollapsableBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so callers can read it
   * directly without a lookup by id.
   */
  @NonNull
  public final MaterialButton bookingRateButton;

  /**
   * Holds a nested binding rather than a view, so its variables are set through it and the
   * subclass must keep it in step with this binding.
   */
  @NonNull
  public final ItemRatingBookingSummaryBinding bookingSummary;

  @NonNull
  public final ConstraintLayout containerRatingHeader;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView expandTitle;

  /**
   * Also a nested binding, not a button view; the button's root view is reached through this
   * binding's getRoot().
   */
  @NonNull
  public final DetailRatingButtonBinding rateButton;

  @NonNull
  public final RatingBadgeView seznamSummary;

  /**
   * Written by the subclass setters; each getter returns null until its setter has run.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected RatingViewModel mViewModel;

  @Bindable
  protected IPoiDetailViewController mViewController;

  /**
   * Takes eight view arguments in a fixed order, and each is assigned to the field of the same
   * name. A subclass that passes them out of order would store views in the wrong fields.
   */
  protected DetailRatingHeaderCollapsableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bookingRateButton,
      ItemRatingBookingSummaryBinding bookingSummary, ConstraintLayout containerRatingHeader,
      LinearLayout expandContainer, ImageView expandIcon, TextView expandTitle,
      DetailRatingButtonBinding rateButton, RatingBadgeView seznamSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRateButton = bookingRateButton;
    this.bookingSummary = bookingSummary;
    this.containerRatingHeader = containerRatingHeader;
    this.expandContainer = expandContainer;
    this.expandIcon = expandIcon;
    this.expandTitle = expandTitle;
    this.rateButton = rateButton;
    this.seznamSummary = seznamSummary;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable RatingViewModel viewModel);

  @Nullable
  public RatingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewController(@Nullable IPoiDetailViewController viewController);

  @Nullable
  public IPoiDetailViewController getViewController() {
    return mViewController;
  }

  @NonNull
  public static DetailRatingHeaderCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingHeaderCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DetailRatingHeaderCollapsableBinding>inflateInternal(inflater, R.layout.detail_rating_header_collapsable, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRatingHeaderCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingHeaderCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation: the caller attaches the root view itself.
    return ViewDataBinding.<DetailRatingHeaderCollapsableBinding>inflateInternal(inflater, R.layout.detail_rating_header_collapsable, null, false, component);
  }

  public static DetailRatingHeaderCollapsableBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailRatingHeaderCollapsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to the detail_rating_header_collapsable layout.
    return (DetailRatingHeaderCollapsableBinding)bind(component, view, R.layout.detail_rating_header_collapsable);
  }
}
