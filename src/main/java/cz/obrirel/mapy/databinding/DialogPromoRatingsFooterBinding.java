/*
 * Typed access to the dialog_promo_ratings_footer layout through androidx data binding, exposing
 * its MaterialButton rateButton. Default-component inflate and bind overloads delegate to the
 * deprecated component-taking forms, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and return the result as this type. The concrete
 * subclass supplies the button to the protected constructor.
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

/**
 * Binding for dialog_promo_ratings_footer, the footer of the rating promo dialog with its
 * rate button. It has no variables.
 */
public abstract class DialogPromoRatingsFooterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so a click listener set on it stays on the same
   * instance for the binding's life.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton rateButton;

  protected DialogPromoRatingsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton rateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateButton = rateButton;
  }

  @NonNull
  public static DialogPromoRatingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoRatingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPromoRatingsFooterBinding>inflateInternal(inflater, R.layout.dialog_promo_ratings_footer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromoRatingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoRatingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromoRatingsFooterBinding>inflateInternal(inflater, R.layout.dialog_promo_ratings_footer, null, false, component);
  }

  public static DialogPromoRatingsFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromoRatingsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding that belongs to this layout id.
    return (DialogPromoRatingsFooterBinding)bind(component, view, R.layout.dialog_promo_ratings_footer);
  }
}
