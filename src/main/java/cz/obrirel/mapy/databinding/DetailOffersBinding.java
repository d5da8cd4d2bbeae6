/*
 * Exposes the offers section layout: a title, an ad label and a container for offer rows, together
 * with the section's view model and view actions. inflate and bind create instances for
 * detail_offers. The abstract setters, implemented by DetailOffersBindingImpl, then feed values
 * that the implementation passes to the section's root widget, and the getters return what those
 * setters last stored.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.OffersViewModel;

public abstract class DetailOffersBinding extends ViewDataBinding {
  /**
   * View references set once by the constructor and fixed for the binding's lifetime.
   */
  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView detailSectionTitle;

  /**
   * Container for the offer rows; unlike the two text views, the implementation finds it by its
   * layout id.
   */
  @NonNull
  public final LinearLayout offers;

  /**
   * A plain reference rather than LiveData, so a change reaches the widget only through
   * setViewActions.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected OffersViewModel mViewModel;

  protected DetailOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ad, TextView detailSectionTitle, LinearLayout offers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad = ad;
    this.detailSectionTitle = detailSectionTitle;
    this.offers = offers;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the root only supplies layout parameters unless
   * attachToRoot is true.
   */
  @NonNull
  public static DetailOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailOffersBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_offers, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DetailOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailOffersBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_offers, null, false, component);
  }

  @NonNull
  public static DetailOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of bind; the cast assumes the view was inflated from detail_offers.
   */
  @Deprecated
  @NonNull
  public static DetailOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailOffersBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_offers);
  }
}
