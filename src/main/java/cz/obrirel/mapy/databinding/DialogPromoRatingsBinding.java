/*
 * Declares the typed binding for the dialog_promo_ratings layout, exposing the close button and
 * the content LinearLayout with no data variable. Its static factories inflate the layout or bind
 * an existing view through ViewDataBinding with this layout id.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DialogPromoRatingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout content;

  /**
   * Receives views already found in the inflated hierarchy. The fields are final, so they are set
   * once here and never reassigned.
   */
  protected DialogPromoRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
  }

  /**
   * Uses the default binding component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogPromoRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromoRatingsBinding>inflateInternal(inflater, R.layout.dialog_promo_ratings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DialogPromoRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPromoRatingsBinding>inflateInternal(inflater, R.layout.dialog_promo_ratings, null, false, component);
  }

  /**
   * The view is expected to be the root of a dialog_promo_ratings layout, and the result is cast
   * to this type.
   */
  public static DialogPromoRatingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromoRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromoRatingsBinding)bind(component, view, R.layout.dialog_promo_ratings);
  }
}
