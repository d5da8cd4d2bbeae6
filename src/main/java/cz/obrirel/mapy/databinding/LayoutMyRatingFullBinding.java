/*
 * Declares the typed handle for the full my-rating layout: seventeen final view references cover
 * the author, the rating bar and its loader, the review text and the reply block. It also holds
 * bindable view actions and a review view model, both set through abstract setters. Static inflate
 * and bind methods create or attach an instance for R.layout.layout_my_rating_full, and the
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions;
import cz.obrirel.mapy.poirating.common.IMyReviewViewModel;
import cz.obrirel.mapy.ui.widgets.ExpandableTextView;

public abstract class LayoutMyRatingFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ConstraintLayout contrainerReply;

  @NonNull
  public final TextView emptyReview;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView myRatingDate;

  @NonNull
  public final View profileClickArea;

  @NonNull
  public final RatingBar ratingBarMyRating;

  @NonNull
  public final ProgressBar ratingButtonLoader;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final ImageView ratingCountArrow;

  @NonNull
  public final TextView replyAuthorName;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final ExpandableTextView replyText;

  @NonNull
  public final ExpandableTextView review;

  /**
   * Each getter returns whatever the subclass setter last stored, or null before any set.
   */
  @Bindable
  protected IBaseRatingViewActions mViewActions;

  @Bindable
  protected IMyReviewViewModel mViewModel;

  /**
   * The view parameters follow the alphabetical order of the field names, and callers must pass
   * views in exactly that order. Several TextViews, ImageViews and the two ExpandableTextViews
   * could be swapped without any type error.
   */
  protected LayoutMyRatingFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountAvatar, TextView authorName, ImageView clock,
      ConstraintLayout contrainerReply, TextView emptyReview, ImageButton moreButton,
      TextView myRatingDate, View profileClickArea, RatingBar ratingBarMyRating,
      ProgressBar ratingButtonLoader, TextView ratingCount, ImageView ratingCountArrow,
      TextView replyAuthorName, TextView replyDate, ImageView replyIcon, ExpandableTextView replyText,
      ExpandableTextView review) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.authorName = authorName;
    this.clock = clock;
    this.contrainerReply = contrainerReply;
    this.emptyReview = emptyReview;
    this.moreButton = moreButton;
    this.myRatingDate = myRatingDate;
    this.profileClickArea = profileClickArea;
    this.ratingBarMyRating = ratingBarMyRating;
    this.ratingButtonLoader = ratingButtonLoader;
    this.ratingCount = ratingCount;
    this.ratingCountArrow = ratingCountArrow;
    this.replyAuthorName = replyAuthorName;
    this.replyDate = replyDate;
    this.replyIcon = replyIcon;
    this.replyText = replyText;
    this.review = review;
  }

  public abstract void setViewActions(@Nullable IBaseRatingViewActions viewActions);

  @Nullable
  public IBaseRatingViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable IMyReviewViewModel viewModel);

  @Nullable
  public IMyReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new root is added to root; root may be null.
   */
  @NonNull
  public static LayoutMyRatingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyRatingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyRatingFullBinding>inflateInternal(inflater, R.layout.layout_my_rating_full, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutMyRatingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyRatingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMyRatingFullBinding>inflateInternal(inflater, R.layout.layout_my_rating_full, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below relies on that view
   * coming from layout_my_rating_full.
   */
  @NonNull
  public static LayoutMyRatingFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyRatingFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyRatingFullBinding)bind(component, view, R.layout.layout_my_rating_full);
  }
}
