/*
 * Abstract binding for the detail_loading_indicator layout with two bindable variables, a
 * LoadingIndicatorViewModel and an IPoiDetailViewActions handler, and no child views exposed as
 * fields. Its inflate overloads create the layout through ViewDataBinding.inflateInternal, and its
 * bind overloads attach to an already inflated view. Overloads without a component use
 * DataBindingUtil's default, and the subclass supplies the setters.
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
import cz.obrirel.mapy.poidetail.viewmodel.item.LoadingIndicatorViewModel;

public abstract class DetailLoadingIndicatorBinding extends ViewDataBinding {
  /**
   * getViewModel returns this exactly as stored, which may be null.
   */
  @Bindable
  protected LoadingIndicatorViewModel mViewModel;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * No view arguments are taken; the field count is forwarded to ViewDataBinding unchanged.
   */
  protected DetailLoadingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoadingIndicatorViewModel viewModel);

  @Nullable
  public LoadingIndicatorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation decides whether storing the handler has any effect on the views.
   */
  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static DetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is substituted here, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailLoadingIndicatorBinding>inflateInternal(inflater, R.layout.detail_loading_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailLoadingIndicatorBinding>inflateInternal(inflater, R.layout.detail_loading_indicator, null, false, component);
  }

  @NonNull
  public static DetailLoadingIndicatorBinding bind(@NonNull View view) {
    // The view must be the root of a detail_loading_indicator layout, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLoadingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailLoadingIndicatorBinding)bind(component, view, R.layout.detail_loading_indicator);
  }
}
