/*
 * Binds the detail_generic_table layout to a GenericTableViewModel and a view-actions object, but
 * exposes no view fields. All inflate and bind overloads resolve to R.layout.detail_generic_table
 * through ViewDataBinding. The two @Bindable fields are written only through the abstract setters
 * the subclass implements. The getters return the stored values, or null before the first set.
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
import cz.obrirel.mapy.poidetail.viewmodel.item.GenericTableViewModel;

public abstract class DetailGenericTableBinding extends ViewDataBinding {
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * Written only through setViewModel in the subclass, which also marks its dirty bit.
   */
  @Bindable
  protected GenericTableViewModel mViewModel;

  /**
   * Takes no view arguments because the layout exposes no views to callers.
   */
  protected DetailGenericTableBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  public abstract void setViewModel(@Nullable GenericTableViewModel viewModel);

  @Nullable
  public GenericTableViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Delegates with the default binding component to the four-argument overload.
   */
  @NonNull
  public static DetailGenericTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailGenericTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates it and returns the matching binding
    // instance.
    return ViewDataBinding.<DetailGenericTableBinding>inflateInternal(inflater, R.layout.detail_generic_table, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGenericTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view.
   */
  @Deprecated
  @NonNull
  public static DetailGenericTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailGenericTableBinding>inflateInternal(inflater, R.layout.detail_generic_table, null, false, component);
  }

  public static DetailGenericTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from detail_generic_table.
   */
  @Deprecated
  public static DetailGenericTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailGenericTableBinding)bind(component, view, R.layout.detail_generic_table);
  }
}
