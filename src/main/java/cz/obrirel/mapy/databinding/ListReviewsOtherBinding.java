/*
 * Declares the binding for the list_reviews_other layout. It keeps final references to 24 of its
 * views and two bindable variables, a ReviewsOtherViewModel and an IBaseRatingViewActions. Their
 * abstract setters are implemented by a concrete subclass, while the getters return the stored
 * fields. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * that subclass and maps the views into it. Callers either inflate a new row or bind a view
 * already inflated from that layout, and then set the two variables.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions;
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel;
import cz.obrirel.mapy.ui.widgets.ExpandableTextView;
import cz.obrirel.mapy.widget.ReviewLikeButton;

public abstract class ListReviewsOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ConstraintLayout contrainerReply;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyReviewText;

  @NonNull
  public final ReviewLikeButton like;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView myRatingDate;

  @NonNull
  public final ImageView negativeIcon;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final ImageView positiveIcon;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final View profileClickArea;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final ImageView ratingCountArrow;

  @NonNull
  public final TextView react;

  @NonNull
  public final TextView replyAuthorName;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final ExpandableTextView replyText;

  /**
   * A ConstraintLayout Barrier draws nothing; it sets a line at the outermost edge of the views it
   * references, so other views can be constrained to it.
   */
  @NonNull
  public final Barrier reviewBarrier;

  @NonNull
  public final ExpandableTextView text;

  @NonNull
  public final ImageView verifiedIcon;

  /**
   * Written by the subclass's setViewModel; it is null until a model is set.
   */
  @Bindable
  protected ReviewsOtherViewModel mViewModel;

  /**
   * Typed as the base rating actions interface, unlike the not-rated binding, whose variable is
   * the narrower IPoiReviewsViewActions.
   */
  @Bindable
  protected IBaseRatingViewActions mViewActions;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views, or
   * views end up stored under the wrong fields.
   */
  protected ListReviewsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountAvatar, TextView authorName, ConstraintLayout contrainerReply, View divider,
      TextView emptyReviewText, ReviewLikeButton like, ImageButton moreButton, TextView 
      myRatingDate, ImageView negativeIcon, TextView negativeText, ImageView positiveIcon, TextView 
      positiveText, View profileClickArea, RatingBar ratingBar, TextView ratingCount, ImageView 
      ratingCountArrow, TextView react, TextView replyAuthorName, TextView replyDate, ImageView 
      replyIcon, ExpandableTextView replyText, Barrier reviewBarrier, ExpandableTextView text,
      ImageView verifiedIcon) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size the observers it keeps for
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.authorName = authorName;
    this.contrainerReply = contrainerReply;
    this.divider = divider;
    this.emptyReviewText = emptyReviewText;
    this.like = like;
    this.moreButton = moreButton;
    this.myRatingDate = myRatingDate;
    this.negativeIcon = negativeIcon;
    this.negativeText = negativeText;
    this.positiveIcon = positiveIcon;
    this.positiveText = positiveText;
    this.profileClickArea = profileClickArea;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
    this.ratingCountArrow = ratingCountArrow;
    this.react = react;
    this.replyAuthorName = replyAuthorName;
    this.replyDate = replyDate;
    this.replyIcon = replyIcon;
    this.replyText = replyText;
    this.reviewBarrier = reviewBarrier;
    this.text = text;
    this.verifiedIcon = verifiedIcon;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever that implementation last
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ReviewsOtherViewModel viewModel);

  @Nullable
  public ReviewsOtherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding; getViewActions returns whatever that implementation last
   * stored in mViewActions.
   */
  public abstract void setViewActions(@Nullable IBaseRatingViewActions viewActions);

  @Nullable
  public IBaseRatingViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated root is added
   * to root.
   */
  @NonNull
  public static ListReviewsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding pick the binding class and map this layout's views, and
   * component is passed through as given.
   */
  @NonNull
  @Deprecated
  public static ListReviewsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListReviewsOtherBinding>inflateInternal(inflater, R.layout.list_reviews_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller adds the root to a container itself.
   */
  @NonNull
  public static ListReviewsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListReviewsOtherBinding>inflateInternal(inflater, R.layout.list_reviews_other, null, false, component);
  }

  /**
   * Binds a view already inflated from list_reviews_other, using the default component.
   */
  @NonNull
  public static ListReviewsOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewsOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with the layout id returns a ViewDataBinding for that layout, which is cast to this
    // type.
    return (ListReviewsOtherBinding)bind(component, view, R.layout.list_reviews_other);
  }
}
