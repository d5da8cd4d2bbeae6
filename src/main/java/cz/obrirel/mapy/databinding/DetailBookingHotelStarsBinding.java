/*
 * Holds typed references to the views of the hotel stars layout, which are the header, the star
 * text and the icon. It also holds a bindable PoiBookingCategoryModel. Static factories inflate or
 * bind R.layout.detail_booking_hotel_stars. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, and ViewDataBinding then
 * creates the concrete binding. setModel is abstract; the concrete subclass stores the model and
 * schedules a rebind.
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
import cz.obrirel.mapy.poidetail.viewmodel.PoiBookingCategoryModel;

public abstract class DetailBookingHotelStarsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView hotelStars;

  @NonNull
  public final ImageView icon;

  /**
   * Assigned by the subclass's setModel; getModel just returns it, so it is null until a model is
   * set.
   */
  @Bindable
  protected PoiBookingCategoryModel mModel;

  /**
   * Receives the views already located in the inflated layout and keeps them in the final fields.
   */
  protected DetailBookingHotelStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, TextView hotelStars, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.hotelStars = hotelStars;
    this.icon = icon;
  }

  public abstract void setModel(@Nullable PoiBookingCategoryModel model);

  @Nullable
  public PoiBookingCategoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static DetailBookingHotelStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingHotelStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DetailBookingHotelStarsBinding>inflateInternal(inflater, R.layout.detail_booking_hotel_stars, root, attachToRoot, component);
  }

  @NonNull
  public static DetailBookingHotelStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingHotelStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<DetailBookingHotelStarsBinding>inflateInternal(inflater, R.layout.detail_booking_hotel_stars, null, false, component);
  }

  @NonNull
  public static DetailBookingHotelStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingHotelStarsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout and casts it to this type.
    return (DetailBookingHotelStarsBinding)bind(component, view, R.layout.detail_booking_hotel_stars);
  }
}
