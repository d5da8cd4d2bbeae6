/*
 * Declares the bound title view and the two bindable variables of the not-many-reviews layout, and
 * supplies static factories that inflate or bind R.layout.detail_rating_not_many_reviews. The
 * variable setters are abstract, so a subclass decides how each assignment leads to a rebind; the
 * getters return the last stored value, null until set. The shorter inflate and bind forms call
 * the deprecated variants with DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingNotManyReviewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView notManyReviewsTitle;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected RatingViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * register.
   */
  protected DetailRatingNotManyReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notManyReviewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notManyReviewsTitle = notManyReviewsTitle;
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
  public static DetailRatingNotManyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingNotManyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<DetailRatingNotManyReviewsBinding>inflateInternal(inflater, R.layout.detail_rating_not_many_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRatingNotManyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingNotManyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<DetailRatingNotManyReviewsBinding>inflateInternal(inflater, R.layout.detail_rating_not_many_reviews, null, false, component);
  }

  @NonNull
  public static DetailRatingNotManyReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingNotManyReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, whose id bind uses to choose the
    // binding type.
    return (DetailRatingNotManyReviewsBinding)bind(component, view, R.layout.detail_rating_not_many_reviews);
  }
}
