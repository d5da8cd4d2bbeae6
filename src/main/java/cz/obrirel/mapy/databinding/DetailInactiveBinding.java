/*
 * Binding for the detail_inactive layout, which has no view fields of its own and one bindable
 * variable holding the POI detail view actions. The concrete subclass implements setViewActions,
 * storing the value in the protected field that getViewActions returns. Instances come from the
 * static inflate and bind factories, which pass the detail_inactive layout id to ViewDataBinding.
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

public abstract class DetailInactiveBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter and read back by getViewActions; null until set.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * No views are passed here; the subclass keeps its own private reference to the root widget.
   */
  protected DetailInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind that hands it to the root
   * widget.
   */
  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Default-component overload; with attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static DetailInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailInactiveBinding>inflateInternal(inflater, R.layout.detail_inactive, root, attachToRoot, component);
  }

  @NonNull
  public static DetailInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<DetailInactiveBinding>inflateInternal(inflater, R.layout.detail_inactive, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from detail_inactive.
   */
  public static DetailInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailInactiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailInactiveBinding)bind(component, view, R.layout.detail_inactive);
  }
}
