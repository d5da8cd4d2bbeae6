/*
 * Declares the typed binding for the detail_rating_container_top layout, with three bindable
 * variables: view actions, the rating view model and the view controller. Getters are defined
 * here, while the setters are abstract so a concrete subclass can store each value and push it
 * into the views. Every static inflate and bind overload funnels into the ViewDataBinding base
 * with this layout id, and the result is cast to this type. Callers inflate or bind first and then
 * set the variables.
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
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public abstract class DetailRatingContainerTopBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can write these in its setters; each getter returns null
   * until the matching setter has run.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected RatingViewModel mViewModel;

  @Bindable
  protected IPoiDetailViewController mViewController;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed through to the
   * base unchanged.
   */
  protected DetailRatingContainerTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setViewController(@Nullable IPoiDetailViewController viewController);

  @Nullable
  public IPoiDetailViewController getViewController() {
    return mViewController;
  }

  @NonNull
  public static DetailRatingContainerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the process-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingContainerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DetailRatingContainerTopBinding>inflateInternal(inflater, R.layout.detail_rating_container_top, root, attachToRoot, component);
  }

  @NonNull
  public static DetailRatingContainerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailRatingContainerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DetailRatingContainerTopBinding>inflateInternal(inflater, R.layout.detail_rating_container_top, null, false, component);
  }

  public static DetailRatingContainerTopBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailRatingContainerTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to the detail_rating_container_top layout.
    return (DetailRatingContainerTopBinding)bind(component, view, R.layout.detail_rating_container_top);
  }
}
