/*
 * Exposes the LinearLayout that holds the reviews of the review-list layout, with bindable
 * viewActions and a ReviewListViewModel, and offers static factories that inflate or bind
 * R.layout.detail_review_list. The setters are abstract, leaving rebind handling to a concrete
 * subclass; the getters return the last stored value, null before any set. The non-deprecated
 * inflate and bind overloads call the deprecated ones with DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel;

public abstract class DetailReviewListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reviews;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected ReviewListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected DetailReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviews = reviews;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable ReviewListViewModel viewModel);

  @Nullable
  public ReviewListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only provides layout
    // parameters.
    return ViewDataBinding.<DetailReviewListBinding>inflateInternal(inflater, R.layout.detail_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static DetailReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailReviewListBinding>inflateInternal(inflater, R.layout.detail_review_list, null, false, component);
  }

  @NonNull
  public static DetailReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of detail_review_list.
    return (DetailReviewListBinding)bind(component, view, R.layout.detail_review_list);
  }
}
