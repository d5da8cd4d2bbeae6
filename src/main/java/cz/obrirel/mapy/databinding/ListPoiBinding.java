/*
 * Declares the binding for a Poi list row. It exposes the description container, divider, icon,
 * subtitle and title views, plus two bindable variables: an IPoiActions handler and a
 * PoiDescription model. The static inflate and bind methods create or attach to the list_poi
 * layout and return the concrete subclass that fills the views.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poi.IPoiActions;
import cz.obrirel.mapy.poi.PoiDescription;

public abstract class ListPoiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected IPoiActions mViewActions;

  @Bindable
  protected PoiDescription mViewModel;

  /**
   * Views arrive already located by the subclass; note that description is a RelativeLayout
   * container, not a text view. _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  protected ListPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout description, View divider, ImageView icon, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which records the handler and schedules a rebind.
   */
  public abstract void setViewActions(@Nullable IPoiActions viewActions);

  @Nullable
  public IPoiActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable PoiDescription viewModel);

  @Nullable
  public PoiDescription getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root supplies only layout
   * parameters, the usual form inside list adapters.
   */
  @NonNull
  public static ListPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPoiBinding>inflateInternal(inflater, R.layout.list_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ListPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the row detached.
    return ViewDataBinding.<ListPoiBinding>inflateInternal(inflater, R.layout.list_poi, null, false, component);
  }

  public static ListPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from list_poi.
   */
  @Deprecated
  public static ListPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPoiBinding)bind(component, view, R.layout.list_poi);
  }
}
