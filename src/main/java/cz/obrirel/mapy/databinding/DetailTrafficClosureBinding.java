/*
 * Declares the typed binding for detail_traffic_closure, exposing its three TextViews and a
 * bindable TrafficClosureViewModel. Subclasses implement setViewModel, and getViewModel returns
 * whatever was last stored in mViewModel. All static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Variants without a component argument use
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
 * Binding for detail_traffic_closure, the POI detail row with the lifetime of a traffic
 * closure: start, end and, once updated, the update time.
 */
public abstract class DetailTrafficClosureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView endTime;

  @NonNull
  public final android.widget.TextView startTime;

  @NonNull
  public final android.widget.TextView updateTime;

  /**
   * Holds the model that the subclass setViewModel stores and executeBindings reads; while it is
   * null, all three texts are bound to null.
   */
  @Bindable
  protected cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureViewModel mViewModel;

  /**
   * The parameter order is endTime, startTime, updateTime, and the subclass casts its bindings
   * array in that order.
   */
  protected DetailTrafficClosureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView endTime, android.widget.TextView startTime, android.widget.TextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.startTime = startTime;
    this.updateTime = updateTime;
  }

  /**
   * Implementations must store the model and request a rebind so the three texts are refreshed.
   */
  public abstract void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureViewModel viewModel);

  @Nullable
  public cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailTrafficClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTrafficClosureBinding>inflateInternal(inflater, R.layout.detail_traffic_closure, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTrafficClosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the returned root itself.
    return ViewDataBinding.<DetailTrafficClosureBinding>inflateInternal(inflater, R.layout.detail_traffic_closure, null, false, component);
  }

  public static DetailTrafficClosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTrafficClosureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the detail_traffic_closure layout
    // id.
    return (DetailTrafficClosureBinding)bind(component, view, R.layout.detail_traffic_closure);
  }
}
