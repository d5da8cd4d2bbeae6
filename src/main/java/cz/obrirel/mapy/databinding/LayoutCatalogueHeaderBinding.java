/*
 * Declares the view fields and the data field for the catalogue header layout, plus static
 * factories that inflate that layout or bind an existing view of it. Overloads without a component
 * pass DataBindingUtil's default component. All paths end in ViewDataBinding with the layout id
 * layout_catalogue_header, and the concrete subclass fills the fields and supplies setData.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel;

public abstract class LayoutCatalogueHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final TextView regionDescription;

  @NonNull
  public final ImageView regionIcon;

  @NonNull
  public final TextView regionTitle;

  /**
   * Holds the region model last passed to setData. getData returns it as is, which is null before
   * any call.
   */
  protected RegionModel mData;

  /**
   * Views arrive already cast from the subclass's binding array. _localFieldCount sizes the slots
   * for observable fields the subclass tracks.
   */
  protected LayoutCatalogueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton downloadButton, TextView regionDescription, ImageView regionIcon,
      TextView regionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.regionDescription = regionDescription;
    this.regionIcon = regionIcon;
    this.regionTitle = regionTitle;
  }

  public abstract void setData(@Nullable RegionModel data);

  @Nullable
  public RegionModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCatalogueHeaderBinding>inflateInternal(inflater, R.layout.layout_catalogue_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and gets no layout params from a parent.
    return ViewDataBinding.<LayoutCatalogueHeaderBinding>inflateInternal(inflater, R.layout.layout_catalogue_header, null, false, component);
  }

  public static LayoutCatalogueHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCatalogueHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout, since the result is cast to
    // this type.
    return (LayoutCatalogueHeaderBinding)bind(component, view, R.layout.layout_catalogue_header);
  }
}
