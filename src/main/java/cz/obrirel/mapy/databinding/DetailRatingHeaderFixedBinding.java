/*
 * Declares the public type of the fixed rating header binding: the four views it exposes, the
 * three variables kept in protected fields, and factory methods that inflate or bind the
 * detail_rating_header_fixed layout. The setters are abstract, so the concrete subclass decides
 * how storing a variable schedules a rebind. The getters return the last stored value, which may
 * be null.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DetailRatingHeaderFixedBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton bookingRateButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerRatingHeader;
  @NonNull
  public final cz.obrirel.mapy.databinding.DetailRatingButtonBinding rateButton;
  @NonNull
  public final cz.obrirel.mapy.widget.RatingBadgeView seznamSummary;
  // variables
  protected cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions mViewActions;
  protected cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel mViewModel;
  protected cz.obrirel.mapy.poidetail.view.IPoiDetailViewController mViewController;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments come
   * from the subclass's mapped binding slots.
   */
  protected DetailRatingHeaderFixedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton bookingRateButton
      , androidx.constraintlayout.widget.ConstraintLayout containerRatingHeader
      , cz.obrirel.mapy.databinding.DetailRatingButtonBinding rateButton
      , cz.obrirel.mapy.widget.RatingBadgeView seznamSummary
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRateButton = bookingRateButton;
    this.containerRatingHeader = containerRatingHeader;
    this.rateButton = rateButton;
    this.seznamSummary = seznamSummary;
  }
  /**
   * A subclass stores the value, marks it dirty and requests a rebind; views change only on the
   * next binding pass.
   */
  public abstract void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions);
  @Nullable
  public cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }
  public abstract void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel ViewModel);
  @Nullable
  public cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel getViewModel() {
    return mViewModel;
  }
  public abstract void setViewController(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewController ViewController);
  @Nullable
  public cz.obrirel.mapy.poidetail.view.IPoiDetailViewController getViewController() {
    return mViewController;
  }
  @NonNull
  public static DetailRatingHeaderFixedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the deprecated overloads let a caller pass
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DetailRatingHeaderFixedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding object, which is cast down to
    // this type for callers.
    return (DetailRatingHeaderFixedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_rating_header_fixed, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DetailRatingHeaderFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and its layout params are not resolved
    // against a container, so the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DetailRatingHeaderFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (DetailRatingHeaderFixedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_rating_header_fixed, null, false, bindingComponent);
  }
  @NonNull
  public static DetailRatingHeaderFixedBinding bind(@NonNull View view) {
    // Builds the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DetailRatingHeaderFixedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (DetailRatingHeaderFixedBinding)bind(bindingComponent, view, R.layout.detail_rating_header_fixed);
  }
}
