/*
 * Abstract binding for the detail_loading_error layout that holds a LoadingErrorViewModel and an
 * IPoiDetailViewActions handler as bindable variables, with getters here and setters left
 * abstract. It declares no child view fields. The static inflate and bind overloads all resolve to
 * the detail_loading_error layout id, using DataBindingUtil's default component when none is
 * given.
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
import cz.obrirel.mapy.poidetail.viewmodel.item.LoadingErrorViewModel;

public abstract class DetailLoadingErrorBinding extends ViewDataBinding {
  @Bindable
  protected LoadingErrorViewModel mViewModel;

  /**
   * Holds the handler that the concrete binding calls when its button is clicked; a null value
   * means clicks do nothing.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * Unlike bindings with exposed children, this constructor takes no view arguments; the field
   * count goes straight to ViewDataBinding.
   */
  protected DetailLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoadingErrorViewModel viewModel);

  @Nullable
  public LoadingErrorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation decides whether storing the handler marks anything dirty.
   */
  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static DetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<DetailLoadingErrorBinding>inflateInternal(inflater, R.layout.detail_loading_error, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailLoadingErrorBinding>inflateInternal(inflater, R.layout.detail_loading_error, null, false, component);
  }

  @NonNull
  public static DetailLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailLoadingErrorBinding)bind(component, view, R.layout.detail_loading_error);
  }
}
