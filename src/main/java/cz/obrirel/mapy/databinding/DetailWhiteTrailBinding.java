/*
 * Binds the white-trail detail layout to a WhiteTrailViewModel and an IPoiDetailViewActions. It
 * exposes the views of R.layout.detail_white_trail as fixed references. Four of them are bindings
 * of included age-indicator layouts, not plain views. The static inflate and bind methods create
 * or attach an instance. The overloads without a component fill in the default one and delegate.
 * Subclasses implement the setters that mark changes and trigger rebinding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailViewModel;

public abstract class DetailWhiteTrailBinding extends ViewDataBinding {
  /**
   * The four age indicators are full bindings of their own layouts. The subclass registers them so
   * their updates run alongside this binding's.
   */
  @NonNull
  public final LayoutAgeIndicatorBinding ageIndicator1;

  @NonNull
  public final LayoutAgeIndicatorBinding ageIndicator2;

  @NonNull
  public final LayoutAgeIndicatorBinding ageIndicator3;

  @NonNull
  public final LayoutAgeIndicatorBinding ageIndicator4;

  @NonNull
  public final TextView dataSource;

  /**
   * A plain View with no binding expression, exposed so callers can reach it directly.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView groomingAgeTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Input for the bound text, icon and widget. The getter returns whatever the last setViewModel
   * stored, including null.
   */
  @Bindable
  protected WhiteTrailViewModel mViewModel;

  /**
   * Held for callers and the layout. The getter returns it unchanged.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  protected DetailWhiteTrailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAgeIndicatorBinding ageIndicator1, LayoutAgeIndicatorBinding ageIndicator2,
      LayoutAgeIndicatorBinding ageIndicator3, LayoutAgeIndicatorBinding ageIndicator4,
      TextView dataSource, View divider, TextView groomingAgeTitle, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageIndicator1 = ageIndicator1;
    this.ageIndicator2 = ageIndicator2;
    this.ageIndicator3 = ageIndicator3;
    this.ageIndicator4 = ageIndicator4;
    this.dataSource = dataSource;
    this.divider = divider;
    this.groomingAgeTitle = groomingAgeTitle;
    this.imageView = imageView;
  }

  /**
   * Implementations are expected to schedule a rebind so the views pick up the new model.
   */
  public abstract void setViewModel(@Nullable WhiteTrailViewModel viewModel);

  @Nullable
  public WhiteTrailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static DetailWhiteTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shares the same layout id as the other overloads, so every inflate path yields the same view
   * tree.
   */
  @NonNull
  @Deprecated
  public static DetailWhiteTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailWhiteTrailBinding>inflateInternal(inflater, R.layout.detail_white_trail, root, attachToRoot, component);
  }

  @NonNull
  public static DetailWhiteTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWhiteTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailWhiteTrailBinding>inflateInternal(inflater, R.layout.detail_white_trail, null, false, component);
  }

  /**
   * Binds to an existing tree. Passing a view not inflated from detail_white_trail fails the cast
   * below.
   */
  public static DetailWhiteTrailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailWhiteTrailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailWhiteTrailBinding)bind(component, view, R.layout.detail_white_trail);
  }
}
