/*
 * Declares the binding for the list_reviews_other_title layout, whose only mapped view is the
 * reviewsTitle text view, and offers static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil's default component. Every overload resolves through
 * ViewDataBinding using the list_reviews_other_title layout id.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class ListReviewsOtherTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView reviewsTitle;

  protected ListReviewsOtherTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reviewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewsTitle = reviewsTitle;
  }

  @NonNull
  public static ListReviewsOtherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, attachToParent decides whether the new root is added to it or only
    // sized against it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewsOtherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListReviewsOtherTitleBinding>inflateInternal(inflater, R.layout.list_reviews_other_title, parent, attachToParent, component);
  }

  @NonNull
  public static ListReviewsOtherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListReviewsOtherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached and its layout params are not resolved against any
    // container.
    return ViewDataBinding.<ListReviewsOtherTitleBinding>inflateInternal(inflater, R.layout.list_reviews_other_title, null, false, component);
  }

  public static ListReviewsOtherTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReviewsOtherTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast is needed because the base
    // bind returns the general binding type.
    return (ListReviewsOtherTitleBinding)bind(component, view, R.layout.list_reviews_other_title);
  }
}
