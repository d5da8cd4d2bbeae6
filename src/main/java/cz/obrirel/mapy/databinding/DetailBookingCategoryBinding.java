/*
 * Gives typed access to the views of the detail_booking_category layout and holds the
 * BookingCategoryViewModel bound to it. Callers get an instance through the static inflate or bind
 * factories, which pass the layout id to the data binding library and cast its result back to this
 * type. DetailBookingCategoryBindingImpl then receives the view model through setViewModel and
 * writes its category into the hotelStars text.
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
import cz.obrirel.mapy.poidetail.viewmodel.item.BookingCategoryViewModel;

public abstract class DetailBookingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView hotelStars;

  @NonNull
  public final ImageView icon;

  /**
   * Set by setViewModel in the subclass and read back through getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected BookingCategoryViewModel mViewModel;

  protected DetailBookingCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, TextView hotelStars, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.hotelStars = hotelStars;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable BookingCategoryViewModel viewModel);

  @Nullable
  public BookingCategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they act
   * like the deprecated ones given that default.
   */
  @NonNull
  public static DetailBookingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailBookingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root supplies layout parameters for the inflated
    // view, as LayoutInflater does.
    return ViewDataBinding.<DetailBookingCategoryBinding>inflateInternal(inflater, R.layout.detail_booking_category, root, attachToRoot, component);
  }

  @NonNull
  public static DetailBookingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailBookingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no layout parameters from a parent and is
    // left detached.
    return ViewDataBinding.<DetailBookingCategoryBinding>inflateInternal(inflater, R.layout.detail_booking_category, null, false, component);
  }

  @NonNull
  public static DetailBookingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailBookingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the library maps
    // R.layout.detail_booking_category to this binding class.
    return (DetailBookingCategoryBinding)bind(component, view, R.layout.detail_booking_category);
  }
}
