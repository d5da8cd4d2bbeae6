/*
 * Holds the three views of the rating summary layout (an info icon, a RatingBadgeView and the
 * summary container), the bindable viewActions and viewModel, and static factories that inflate or
 * bind R.layout.detail_rating_summary. Setting a variable is abstract, so the concrete binding
 * controls its rebind; the getters return the last stored value or null. The shorter inflate and
 * bind forms pass DataBindingUtil's default component to the deprecated ones.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;
import cz.obrirel.mapy.widget.RatingBadgeView;

public abstract class DetailRatingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final RatingBadgeView ratingBadge;

  @NonNull
  public final ConstraintLayout seznamSummary;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected RatingViewModel mViewModel;

  /**
   * The view references are final and set once here, so a binding stays tied to one inflated tree.
   */
  protected DetailRatingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icInfo, RatingBadgeView ratingBadge, ConstraintLayout seznamSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icInfo = icInfo;
    this.ratingBadge = ratingBadge;
    this.seznamSummary = seznamSummary;
  }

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
  public static DetailRatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with false, root only
    // contributes layout parameters.
    return ViewDataBinding.<DetailRatingSummaryBinding>inflateInternal(inflater, R.layout.detail_rating_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRatingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<DetailRatingSummaryBinding>inflateInternal(inflater, R.layout.detail_rating_summary, null, false, component);
  }

  @NonNull
  public static DetailRatingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of detail_rating_summary.
    return (DetailRatingSummaryBinding)bind(component, view, R.layout.detail_rating_summary);
  }
}
