/*
 * Abstract data-binding class for the detail_table_reservation layout. It exposes the reserveTable
 * button and holds the viewActions and viewModel variables. A concrete subclass supplies the
 * button and implements the setters. The static inflate and bind methods use the
 * detail_table_reservation layout, and the overloads without a component use DataBindingUtil's
 * default component.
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

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.TableReservationViewModel;

public abstract class DetailTableReservationBinding extends ViewDataBinding {
  /**
   * Public and final, set once by the subclass constructor from the views found in the layout.
   */
  @NonNull
  public final MaterialButton reserveTable;

  /**
   * These fields are protected so the subclass setters can store into them. The getters read them
   * without causing a rebind.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected TableReservationViewModel mViewModel;

  protected DetailTableReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton reserveTable) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button is stored after super so it is available to the subclass constructor that
    // follows.
    this.reserveTable = reserveTable;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions ViewActions);

  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable TableReservationViewModel ViewModel);

  public TableReservationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailTableReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTableReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.detail_table_reservation under root. It is attached only when attachToRoot
    // is true.
    return ((DetailTableReservationBinding)ViewDataBinding.<DetailTableReservationBinding>inflateInternal(inflater, R.layout.detail_table_reservation, root, attachToRoot, component));
  }

  @NonNull
  public static DetailTableReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTableReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned view has no parent.
    return ((DetailTableReservationBinding)ViewDataBinding.<DetailTableReservationBinding>inflateInternal(inflater, R.layout.detail_table_reservation, null, false, component));
  }

  public static DetailTableReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailTableReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DetailTableReservationBinding)bind(component, view, R.layout.detail_table_reservation);
  }
}
