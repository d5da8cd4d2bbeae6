/*
 * Declares the binding type for the trip point nearby layout. It exposes a divider view, an
 * included image layout binding and a title text view. It also holds four bindable variables: an
 * image resource path, an image source, a PoiDescription view model and POI actions. A subclass
 * supplies the views through the constructor and implements the setters, while the getters return
 * the stored values. Static inflate and bind methods create or attach the binding for
 * layout_trip_point_nearby.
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
import cz.obrirel.mapy.imgloading.model.IImageSource;
import cz.obrirel.mapy.poi.IPoiActions;
import cz.obrirel.mapy.poi.PoiDescription;

public abstract class LayoutTripPointNearbyBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The image area is an included layout, so it is exposed as its own binding object rather than
   * as a single view.
   */
  @NonNull
  public final LayoutListImageBinding poiImage;

  @NonNull
  public final TextView poiTitle;

  /**
   * Written by the subclass setters; the getters return them unchanged.
   */
  @Bindable
  protected String mPoiImageResourcePath;

  @Bindable
  protected IImageSource mImageSource;

  @Bindable
  protected PoiDescription mViewModel;

  @Bindable
  protected IPoiActions mViewActions;

  /**
   * Stores the views as passed. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected LayoutTripPointNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LayoutListImageBinding poiImage, TextView poiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.poiImage = poiImage;
    this.poiTitle = poiTitle;
  }

  public abstract void setPoiImageResourcePath(@Nullable String poiImageResourcePath);

  @Nullable
  public String getPoiImageResourcePath() {
    return mPoiImageResourcePath;
  }

  public abstract void setImageSource(@Nullable IImageSource imageSource);

  @Nullable
  public IImageSource getImageSource() {
    return mImageSource;
  }

  public abstract void setViewModel(@Nullable PoiDescription viewModel);

  @Nullable
  public PoiDescription getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, like the other setters, so the subclass decides how a new value marks the binding
   * dirty.
   */
  public abstract void setViewActions(@Nullable IPoiActions viewActions);

  @Nullable
  public IPoiActions getViewActions() {
    return mViewActions;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root, and root supplies its layout
   * parameters. The default DataBindingComponent is used.
   */
  @NonNull
  public static LayoutTripPointNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripPointNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTripPointNearbyBinding>inflateInternal(inflater, R.layout.layout_trip_point_nearby, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutTripPointNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripPointNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTripPointNearbyBinding>inflateInternal(inflater, R.layout.layout_trip_point_nearby, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_trip_point_nearby instead of inflating a new one.
   */
  public static LayoutTripPointNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTripPointNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast assumes the view came
    // from this layout.
    return (LayoutTripPointNearbyBinding)bind(component, view, R.layout.layout_trip_point_nearby);
  }
}
