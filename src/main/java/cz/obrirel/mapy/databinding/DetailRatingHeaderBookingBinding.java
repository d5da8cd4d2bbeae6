/*
 * Typed binding for the detail_rating_header_booking layout. It exposes the rate button, the
 * nested booking summary binding and the root ConstraintLayout as public final fields, alongside
 * bindable view actions and a rating view model. The setters are abstract; the subclass routes
 * these values into the nested summary and into the button's click handling. Every static inflate
 * and bind overload delegates to ViewDataBinding with this layout id.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingHeaderBookingBinding extends ViewDataBinding {
  /**
   * View fields are filled once in the constructor from views the subclass has already mapped, and
   * they are never reassigned.
   */
  @NonNull
  public final MaterialButton bookingRateButton;

  /**
   * A nested binding rather than a view: its variables are set through it, and the parent must
   * keep it in step on invalidation and rebind.
   */
  @NonNull
  public final ItemRatingBookingSummaryBinding bookingSummary;

  @NonNull
  public final ConstraintLayout containerRatingHeader;

  /**
   * Written by the subclass setters; getters return null until set.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected RatingViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass; the argument order must match the casts the
   * subclass applies to its bindings array.
   */
  protected DetailRatingHeaderBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bookingRateButton,
      ItemRatingBookingSummaryBinding bookingSummary, ConstraintLayout containerRatingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRateButton = bookingRateButton;
    this.bookingSummary = bookingSummary;
    this.containerRatingHeader = containerRatingHeader;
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

  @NonNull
  public static DetailRatingHeaderBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingHeaderBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DetailRatingHeaderBookingBinding>inflateInternal(inflater, R.layout.detail_rating_header_booking, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRatingHeaderBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingHeaderBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation: the caller adds the root view to a hierarchy itself.
    return ViewDataBinding.<DetailRatingHeaderBookingBinding>inflateInternal(inflater, R.layout.detail_rating_header_booking, null, false, component);
  }

  public static DetailRatingHeaderBookingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailRatingHeaderBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to the detail_rating_header_booking layout.
    return (DetailRatingHeaderBookingBinding)bind(component, view, R.layout.detail_rating_header_booking);
  }
}
