/*
 * Abstract data-binding class for the detail_sources layout, holding the viewActions and viewModel
 * variables. The setters are left to the concrete subclass, which marks the binding dirty. The
 * static inflate and bind methods go through the ViewDataBinding machinery, and the overloads
 * without a component fall back to DataBindingUtil's default component.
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
import cz.obrirel.mapy.poidetail.viewmodel.item.SourcesViewModel;

public abstract class DetailSourcesBinding extends ViewDataBinding {
  /**
   * These fields are protected so the subclass setters can store into them. The getters just
   * return them and do not trigger a rebind.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected SourcesViewModel mViewModel;

  protected DetailSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can set the field and also schedule a rebind.
   */
  public abstract void setViewActions(@Nullable IPoiDetailViewActions ViewActions);

  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable SourcesViewModel ViewModel);

  public SourcesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which keeps all inflation on one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.detail_sources into root, and adds it to root only when
    // attachToRoot is true. The result is cast to this type.
    return ((DetailSourcesBinding)ViewDataBinding.<DetailSourcesBinding>inflateInternal(inflater, R.layout.detail_sources, root, attachToRoot, component));
  }

  @NonNull
  public static DetailSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view is returned unattached.
    return ((DetailSourcesBinding)ViewDataBinding.<DetailSourcesBinding>inflateInternal(inflater, R.layout.detail_sources, null, false, component));
  }

  public static DetailSourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailSourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from detail_sources, instead of inflating a new one.
    return (DetailSourcesBinding)bind(component, view, R.layout.detail_sources);
  }
}
