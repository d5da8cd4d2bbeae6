/*
 * Binds one review row with a title, a description and an included image layout. It holds two
 * variables: a UserPoiReview as the view model and a reviews action handler. The setters are
 * abstract, and a subclass stores their values in the protected fields that the getters return.
 * Static factories inflate page_mymaps_review or wrap an existing view, with the short overloads
 * forwarding DataBindingUtil's default component.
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
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions;
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview;

public abstract class PageMymapsReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * A nested binding for the included image layout, not a plain view, so it carries its own
   * binding state.
   */
  @NonNull
  public final LayoutListImageBinding image;

  @NonNull
  public final TextView title;

  protected PageMymapsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LayoutListImageBinding image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  /**
   * A subclass keeps the handler in mViewActions. The getter below only returns that field.
   */
  public abstract void setViewActions(@Nullable IUserReviewsViewActions viewActions);

  @Nullable
  public IUserReviewsViewActions getViewActions() {
    // Stays null until a handler is set.
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable UserPoiReview viewModel);

  @Nullable
  public UserPoiReview getViewModel() {
    // Returns the review last stored by a subclass setter, or null if none has been set.
    return mViewModel;
  }

  protected IUserReviewsViewActions mViewActions;

  /**
   * Both variable fields are written by subclass setters and read back by the getters.
   */
  protected UserPoiReview mViewModel;

  @NonNull
  public static PageMymapsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMymapsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<PageMymapsReviewBinding>inflateInternal(inflater, R.layout.page_mymaps_review, root, attachToRoot, component);
  }

  @NonNull
  public static PageMymapsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMymapsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout parameters and is left unattached.
    return ViewDataBinding.<PageMymapsReviewBinding>inflateInternal(inflater, R.layout.page_mymaps_review, null, false, component);
  }

  public static PageMymapsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMymapsReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a page_mymaps_review layout, because the binding is looked up by
    // that id before the cast.
    return (PageMymapsReviewBinding)bind(component, view, R.layout.page_mymaps_review);
  }
}
