/*
 * Binds the detail_rating_add_rating_button layout, whose only exposed member is an included
 * rating button with its own DetailRatingButtonBinding. It also carries two bindable inputs: the
 * view actions and a RatingViewModel. The abstract setters let the implementation forward these
 * inputs into the nested binding, and the getters return the stored values. Static inflate and
 * bind overloads build the binding, using DataBindingUtil's default component when none is given.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingAddRatingButtonBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view. This binding's executeBindings sets its inputs, and its
   * lifecycle owner follows this binding's owner.
   */
  @NonNull
  public final DetailRatingButtonBinding rateButton;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * On rebind, its analytics position and its rating-sent-loading LiveData are read and passed
   * into rateButton.
   */
  @Bindable
  protected RatingViewModel mViewModel;

  protected DetailRatingAddRatingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailRatingButtonBinding rateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateButton = rateButton;
  }

  /**
   * Only stores the value and marks it dirty, so rateButton receives it when bindings next
   * execute.
   */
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
  public static DetailRatingAddRatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingAddRatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so they keep their usual LayoutInflater meaning.
    return ViewDataBinding.<DetailRatingAddRatingButtonBinding>inflateInternal(inflater, R.layout.detail_rating_add_rating_button, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRatingAddRatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingAddRatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DetailRatingAddRatingButtonBinding>inflateInternal(inflater, R.layout.detail_rating_add_rating_button, null, false, component);
  }

  public static DetailRatingAddRatingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailRatingAddRatingButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from detail_rating_add_rating_button, the layout id
    // given to bind.
    return (DetailRatingAddRatingButtonBinding)bind(component, view, R.layout.detail_rating_add_rating_button);
  }
}
