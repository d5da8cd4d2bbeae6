/*
 * Gives typed access to the booking rating layout's icon, rating count button and rating text. It
 * also holds two bindable variables: a PoiBookingRatingModel for the shown values and
 * IBookingRatingCallbacks for clicks. Both setters are abstract; the concrete subclass stores each
 * value and schedules a rebind, and the getters return what was last stored, or null. Static
 * factories inflate or bind R.layout.detail_booking_rating, and the overloads without a component
 * use DataBindingUtil's default one.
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

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IBookingRatingCallbacks;
import cz.obrirel.mapy.poidetail.viewmodel.PoiBookingRatingModel;

public abstract class DetailBookingRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookingIcon;

  @NonNull
  public final MaterialButton ratingCount;

  @NonNull
  public final TextView text;

  /**
   * Supplies the rating text and count; it is null until setModel runs.
   */
  @Bindable
  protected PoiBookingRatingModel mModel;

  /**
   * Receives the reviews click; while it is null, clicks are ignored by the subclass.
   */
  @Bindable
  protected IBookingRatingCallbacks mCallbacks;

  protected DetailBookingRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookingIcon, MaterialButton ratingCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingIcon = bookingIcon;
    this.ratingCount = ratingCount;
    this.text = text;
  }

  public abstract void setModel(@Nullable PoiBookingRatingModel model);

  @Nullable
  public PoiBookingRatingModel getModel() {
    return mModel;
  }

  public abstract void setCallbacks(@Nullable IBookingRatingCallbacks callbacks);

  @Nullable
  public IBookingRatingCallbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static DetailBookingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DetailBookingRatingBinding>inflateInternal(inflater, R.layout.detail_booking_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DetailBookingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to add the root view.
    return ViewDataBinding.<DetailBookingRatingBinding>inflateInternal(inflater, R.layout.detail_booking_rating, null, false, component);
  }

  @NonNull
  public static DetailBookingRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailBookingRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (DetailBookingRatingBinding)bind(component, view, R.layout.detail_booking_rating);
  }
}
