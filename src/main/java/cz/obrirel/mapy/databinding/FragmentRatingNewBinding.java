/*
 * Holds typed references to the views of the new-rating layout, such as two rating bars, the
 * review input, the scroll container and the send and close buttons, along with a bindable view
 * model and bindable view actions. The constructor stores each view once. A subclass implements
 * the two setters, and the getters return the stored fields. The static inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * which call ViewDataBinding with R.layout.fragment_rating_new.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions;
import cz.obrirel.mapy.poirating.ratingnew.viewmodel.IRatingNewViewModel;

public abstract class FragmentRatingNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, from the views that the
   * subclass supplies in parameter order.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final ConstraintLayout cardNewRating;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout containerEditRating;

  @NonNull
  public final ConstraintLayout containerNewRating;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView licenceAgree;

  @NonNull
  public final TextView licenceAgree2;

  /**
   * ratingBar and ratingBarSummary are two separate RatingBar views, so code that updates one does
   * not touch the other.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingBarSummary;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final TextInputEditText ratingInput;

  @NonNull
  public final TextInputLayout ratingInputLayout;

  @NonNull
  public final LinearLayout remainContainer;

  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final ScrollView scrollable;

  @NonNull
  public final MaterialButton sendRatingButton;

  /**
   * This stays null until setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected IRatingNewViewModel mViewModel;

  /**
   * This holds the last value passed to setViewActions, which may be null.
   */
  @Bindable
  protected IRatingNewViewActions mViewActions;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass watches.
   */
  protected FragmentRatingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ConstraintLayout cardNewRating, ImageButton closeButton,
      ConstraintLayout containerEditRating, ConstraintLayout containerNewRating, TextView infoText,
      TextView licenceAgree, TextView licenceAgree2, RatingBar ratingBar, RatingBar ratingBarSummary,
      ConstraintLayout ratingContainer, TextInputEditText ratingInput,
      TextInputLayout ratingInputLayout, LinearLayout remainContainer, LinearLayout reviewContainer,
      ScrollView scrollable, MaterialButton sendRatingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.cardNewRating = cardNewRating;
    this.closeButton = closeButton;
    this.containerEditRating = containerEditRating;
    this.containerNewRating = containerNewRating;
    this.infoText = infoText;
    this.licenceAgree = licenceAgree;
    this.licenceAgree2 = licenceAgree2;
    this.ratingBar = ratingBar;
    this.ratingBarSummary = ratingBarSummary;
    this.ratingContainer = ratingContainer;
    this.ratingInput = ratingInput;
    this.ratingInputLayout = ratingInputLayout;
    this.remainContainer = remainContainer;
    this.reviewContainer = reviewContainer;
    this.scrollable = scrollable;
    this.sendRatingButton = sendRatingButton;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind, and a null value is
   * allowed.
   */
  public abstract void setViewModel(@Nullable IRatingNewViewModel viewModel);

  @Nullable
  public IRatingNewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mViewActions, and getViewActions returns it.
   */
  public abstract void setViewActions(@Nullable IRatingNewViewActions viewActions);

  @Nullable
  public IRatingNewViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_rating_new.
    return ViewDataBinding.<FragmentRatingNewBinding>inflateInternal(inflater, R.layout.fragment_rating_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached layout.
    return ViewDataBinding.<FragmentRatingNewBinding>inflateInternal(inflater, R.layout.fragment_rating_new, null, false, component);
  }

  @NonNull
  public static FragmentRatingNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view should be the root of a
    // fragment_rating_new layout.
    return (FragmentRatingNewBinding)bind(component, view, R.layout.fragment_rating_new);
  }
}
