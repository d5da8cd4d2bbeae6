/*
 * Abstract binding for detail_leaflet_offers that exposes a LinearLayout container and holds two
 * bindable variables, a LeafletsViewModel and an IPoiDetailViewActions handler. Every inflate and
 * bind factory resolves to the detail_leaflet_offers layout id through ViewDataBinding. The
 * shorter overloads supply DataBindingUtil's default component. Whether setting a variable
 * triggers a view refresh is left to the concrete subclass.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel;

public abstract class DetailLeafletOffersBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views and never replaced.
   */
  @NonNull
  public final LinearLayout prospects;

  @Bindable
  protected LeafletsViewModel mViewModel;

  /**
   * getViewActions returns this exactly as stored, which may be null.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  protected DetailLeafletOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout prospects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prospects = prospects;
  }

  public abstract void setViewModel(@Nullable LeafletsViewModel viewModel);

  @Nullable
  public LeafletsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Whether storing the handler also schedules a refresh is decided by the implementation.
   */
  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static DetailLeafletOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLeafletOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailLeafletOffersBinding>inflateInternal(inflater, R.layout.detail_leaflet_offers, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLeafletOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLeafletOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailLeafletOffersBinding>inflateInternal(inflater, R.layout.detail_leaflet_offers, null, false, component);
  }

  @NonNull
  public static DetailLeafletOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLeafletOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailLeafletOffersBinding)bind(component, view, R.layout.detail_leaflet_offers);
  }
}
