/*
 * Abstract binding for the detail_leaflet_offer layout. It exposes three child views (an
 * expiration text, an image and a title) and holds a LeafletViewModel that the concrete subclass
 * pushes into them. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with that single layout id, so callers get back whichever subclass the
 * component maps the layout to. Overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel;

public abstract class DetailLeafletOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView prospectExpiration;

  @NonNull
  public final ImageView prospectImage;

  @NonNull
  public final TextView prospectTitle;

  @Bindable
  protected LeafletViewModel mViewModel;

  protected DetailLeafletOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView prospectExpiration, ImageView prospectImage, TextView prospectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prospectExpiration = prospectExpiration;
    this.prospectImage = prospectImage;
    this.prospectTitle = prospectTitle;
  }

  /**
   * Implementations store the model and mark the views for a later refresh rather than updating
   * them inside this call.
   */
  public abstract void setViewModel(@Nullable LeafletViewModel viewModel);

  @Nullable
  public LeafletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailLeafletOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLeafletOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailLeafletOfferBinding>inflateInternal(inflater, R.layout.detail_leaflet_offer, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLeafletOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLeafletOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailLeafletOfferBinding>inflateInternal(inflater, R.layout.detail_leaflet_offer, null, false, component);
  }

  @NonNull
  public static DetailLeafletOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLeafletOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailLeafletOfferBinding)bind(component, view, R.layout.detail_leaflet_offer);
  }
}
