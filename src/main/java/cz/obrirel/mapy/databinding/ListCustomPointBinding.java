/*
 * Declares the binding for the list_custom_point layout. Public final fields give direct access to
 * the divider, icon, subtitle and title views, and two bindable variables hold the point's actions
 * handler and view model. ListCustomPointBindingImpl supplies the setters and the logic that fills
 * the views; this class only stores references and offers getters. The inflate and bind factories
 * resolve to ViewDataBinding.inflateInternal or bind with the list_custom_point layout id. They
 * substitute DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.custompoints.viewmodel.PointViewModel;
import cz.obrirel.mapy.poi.IPoiActions;

public abstract class ListCustomPointBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Receives row clicks in the subclass; null until setViewActions is called.
   */
  @Bindable
  protected IPoiActions mViewActions;

  /**
   * Source of the icon index and the point's title and subtitle; when it is null, those views get
   * null text.
   */
  @Bindable
  protected PointViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass and stay fixed for the binding's
   * lifetime.
   */
  protected ListCustomPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewActions(@Nullable IPoiActions viewActions);

  @Nullable
  public IPoiActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable PointViewModel viewModel);

  @Nullable
  public PointViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListCustomPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or root only serves as its
    // parent.
    return ViewDataBinding.<ListCustomPointBinding>inflateInternal(inflater, R.layout.list_custom_point, root, attachToRoot, component);
  }

  @NonNull
  public static ListCustomPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCustomPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCustomPointBinding>inflateInternal(inflater, R.layout.list_custom_point, null, false, component);
  }

  public static ListCustomPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCustomPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the list_custom_point layout id and casts the base result to
    // this type.
    return (ListCustomPointBinding)bind(component, view, R.layout.list_custom_point);
  }
}
