/*
 * Holds typed references to the views of the rating-edit layout and the two bindable fields, a
 * view model and a set of view actions, that a subclass binds to them. The constructor takes every
 * view once, and the fields never change afterward. The abstract setters are implemented in a
 * subclass, and the getters return whatever those setters stored. Each static inflate or bind
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent() and calls the
 * overload that does, which works through ViewDataBinding with R.layout.fragment_rating_edit.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.ratingedit.view.IRatingEditViewActions;
import cz.obrirel.mapy.poirating.ratingedit.viewmodel.IRatingEditViewModel;

public abstract class FragmentRatingEditBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is assigned exactly once, in the constructor, from the
   * views that the subclass supplies.
   */
  @NonNull
  public final TextView chooseStarCount;

  @NonNull
  public final LinearLayout formContent;

  @NonNull
  public final TextView licence;

  @NonNull
  public final TextView oldRatingInfo;

  @NonNull
  public final RatingBar ratingBar;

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
  public final TextView save;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userName;

  /**
   * This stays null until setViewModel stores a value, and getViewModel returns it as it is.
   */
  @Bindable
  protected IRatingEditViewModel mViewModel;

  /**
   * Like mViewModel, this holds only what setViewActions last stored, and null is allowed.
   */
  @Bindable
  protected IRatingEditViewActions mViewActions;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed unchanged to
   * ViewDataBinding; the views must come in the order of the parameters.
   */
  protected FragmentRatingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseStarCount, LinearLayout formContent, TextView licence, TextView oldRatingInfo,
      RatingBar ratingBar, ConstraintLayout ratingContainer, TextInputEditText ratingInput,
      TextInputLayout ratingInputLayout, LinearLayout remainContainer, LinearLayout reviewContainer,
      TextView save, TextView subtitle, TextView title, Toolbar toolbar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseStarCount = chooseStarCount;
    this.formContent = formContent;
    this.licence = licence;
    this.oldRatingInfo = oldRatingInfo;
    this.ratingBar = ratingBar;
    this.ratingContainer = ratingContainer;
    this.ratingInput = ratingInput;
    this.ratingInputLayout = ratingInputLayout;
    this.remainContainer = remainContainer;
    this.reviewContainer = reviewContainer;
    this.save = save;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable IRatingEditViewModel viewModel);

  @Nullable
  public IRatingEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mViewActions and request a rebind.
   */
  public abstract void setViewActions(@Nullable IRatingEditViewActions viewActions);

  @Nullable
  public IRatingEditViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentRatingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Everything here is tied to R.layout.fragment_rating_edit, so this works only with that
    // layout.
    return ViewDataBinding.<FragmentRatingEditBinding>inflateInternal(inflater, R.layout.fragment_rating_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a layout that is detached from any parent.
    return ViewDataBinding.<FragmentRatingEditBinding>inflateInternal(inflater, R.layout.fragment_rating_edit, null, false, component);
  }

  @NonNull
  public static FragmentRatingEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the view should be the root of a
    // fragment_rating_edit layout.
    return (FragmentRatingEditBinding)bind(component, view, R.layout.fragment_rating_edit);
  }
}
