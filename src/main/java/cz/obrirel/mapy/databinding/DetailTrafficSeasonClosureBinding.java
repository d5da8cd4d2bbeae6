/*
 * Declares the typed binding for detail_traffic_season_closure. It exposes no child views and
 * carries only a bindable TrafficClosureSeasonViewModel. Subclasses implement setViewModel, and
 * getViewModel returns the last stored model. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id and the bind overloads end in
 * ViewDataBinding.bind; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for detail_traffic_season_closure. Its root TrafficClosureSeasonWidget shows the
 * seasons of a traffic closure.
 */
public abstract class DetailTrafficSeasonClosureBinding extends ViewDataBinding {
  /**
   * Last model given to setViewModel. It is null until one is set, and a null value is passed
   * through to the widget as is.
   */
  @Bindable
  protected cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel mViewModel;

  /**
   * No view fields are passed, because the only bound view is the root, which the subclass keeps
   * privately.
   */
  protected DetailTrafficSeasonClosureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind that hands it to the root widget.
   */
  public abstract void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel viewModel);

  @Nullable
  public cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailTrafficSeasonClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficSeasonClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTrafficSeasonClosureBinding>inflateInternal(inflater, R.layout.detail_traffic_season_closure, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTrafficSeasonClosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficSeasonClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller places the returned root itself.
    return ViewDataBinding.<DetailTrafficSeasonClosureBinding>inflateInternal(inflater, R.layout.detail_traffic_season_closure, null, false, component);
  }

  public static DetailTrafficSeasonClosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTrafficSeasonClosureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (DetailTrafficSeasonClosureBinding)bind(component, view, R.layout.detail_traffic_season_closure);
  }
}
