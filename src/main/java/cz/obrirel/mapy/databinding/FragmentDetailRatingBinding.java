/*
 * Holds the POI rating screen's views and one bindable view model, with the static factories that
 * inflate or bind fragment_detail_rating. The concrete subclass passes the views to the protected
 * constructor and implements setModel, which stores the model in mModel for getModel to return.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated ones
 * that call inflateInternal or bind.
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

/**
 * Binding for fragment_detail_rating, the screen that rates a POI: stars, review text, the
 * privacy agreement and the count of characters left.
 */
public abstract class FragmentDetailRatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat privacyAgreementSwitch;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.EditText ratingInput;

  @NonNull
  public final android.widget.TextView remainingLength;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel mModel;

  /**
   * The subclass passes 2 for _localFieldCount, one slot each for the load-in-progress flag and
   * the remaining length observed on the model.
   */
  protected FragmentDetailRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar loadingIndicator, androidx.appcompat.widget.SwitchCompat privacyAgreementSwitch, android.widget.RatingBar ratingBar, android.widget.EditText ratingInput, android.widget.TextView remainingLength, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.privacyAgreementSwitch = privacyAgreementSwitch;
    this.ratingBar = ratingBar;
    this.ratingInput = ratingInput;
    this.remainingLength = remainingLength;
    this.toolbar = toolbar;
  }

  /**
   * Passing null is allowed; the bound views then take default values instead of reading the
   * model.
   */
  public abstract void setModel(@Nullable cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel model);

  @Nullable
  public cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDetailRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // params.
    return ViewDataBinding.<FragmentDetailRatingBinding>inflateInternal(inflater, R.layout.fragment_detail_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailRatingBinding>inflateInternal(inflater, R.layout.fragment_detail_rating, null, false, component);
  }

  public static FragmentDetailRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_detail_rating yields this binding type.
    return (FragmentDetailRatingBinding)bind(component, view, R.layout.fragment_detail_rating);
  }
}
