/*
 * Declares the binding for the list_reviews_not_rated layout. It holds final references to six of
 * its views and two bindable variables, a ReviewsNotRatedViewModel and an IPoiReviewsViewActions.
 * The setters are abstract, so a concrete subclass decides how assigning a variable marks work and
 * triggers a rebind, while the getters here return the stored fields. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates that subclass and maps the views
 * into it.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.poireviews.view.IPoiReviewsViewActions;
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsNotRatedViewModel;

public abstract class ListReviewsNotRatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseStarCount;

  @NonNull
  public final TextView licenceAgree;

  @NonNull
  public final ConstraintLayout notRatedContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final TextView titleNotRated;

  /**
   * Written by the subclass's setViewModel; it is null until a model is set.
   */
  @Bindable
  protected ReviewsNotRatedViewModel mViewModel;

  /**
   * Written by the subclass's setViewActions; it is null until actions are set.
   */
  @Bindable
  protected IPoiReviewsViewActions mViewActions;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the observers it keeps for
   * observable fields. The views arrive already found and cast by the subclass, in this parameter
   * order.
   */
  protected ListReviewsNotRatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseStarCount, TextView licenceAgree, ConstraintLayout notRatedContainer,
      RatingBar ratingBar, ConstraintLayout ratingContainer, TextView titleNotRated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseStarCount = chooseStarCount;
    this.licenceAgree = licenceAgree;
    this.notRatedContainer = notRatedContainer;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.titleNotRated = titleNotRated;
  }

  public abstract void setViewModel(@Nullable ReviewsNotRatedViewModel viewModel);

  @Nullable
  public ReviewsNotRatedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IPoiReviewsViewActions viewActions);

  @Nullable
  public IPoiReviewsViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated root is added
   * to the given parent.
   */
  @NonNull
  public static ListReviewsNotRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewsNotRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListReviewsNotRatedBinding>inflateInternal(inflater, R.layout.list_reviews_not_rated, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ListReviewsNotRatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewsNotRatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListReviewsNotRatedBinding>inflateInternal(inflater, R.layout.list_reviews_not_rated, null, false, component);
  }

  /**
   * Binds a view already inflated from list_reviews_not_rated, using the default component.
   */
  @NonNull
  public static ListReviewsNotRatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewsNotRatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ListReviewsNotRatedBinding)bind(component, view, R.layout.list_reviews_not_rated);
  }
}
