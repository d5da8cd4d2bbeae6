/*
 * Declares the typed binding for detail_traffic_title, with one TextView, title, and a bindable
 * TrafficTitleViewModel. Subclasses set the model through setViewModel, and getViewModel reads it
 * back. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload reaches ViewDataBinding.bind; the forms without a component pass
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
 * Binding for detail_traffic_title, the POI detail row with the title of a traffic closure.
 */
public abstract class DetailTrafficTitleBinding extends ViewDataBinding {
  /**
   * Text view that the subclass fills from the model's title.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Null until setViewModel runs; while it is null, the subclass binds a null title.
   */
  @Bindable
  protected cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficTitleViewModel mViewModel;

  protected DetailTrafficTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations must store the model and request a rebind so the title text updates.
   */
  public abstract void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficTitleViewModel viewModel);

  @Nullable
  public cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailTrafficTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailTrafficTitleBinding>inflateInternal(inflater, R.layout.detail_traffic_title, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTrafficTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTrafficTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach the root.
    return ViewDataBinding.<DetailTrafficTitleBinding>inflateInternal(inflater, R.layout.detail_traffic_title, null, false, component);
  }

  public static DetailTrafficTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTrafficTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the detail_traffic_title layout id.
    return (DetailTrafficTitleBinding)bind(component, view, R.layout.detail_traffic_title);
  }
}
