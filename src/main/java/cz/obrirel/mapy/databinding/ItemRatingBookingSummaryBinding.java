/*
 * Declares the typed view holder for a list item that summarises a booking rating, with an image,
 * a rating text and a review count text. It holds two variables for subclasses to bind through
 * abstract setters: the booking data and the detail screen's view actions. Its static inflate and
 * bind entry points are tied to R.layout.item_rating_booking_summary and cast the result to this
 * type.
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

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poirating.data.PoiBooking;

public abstract class ItemRatingBookingSummaryBinding extends ViewDataBinding {
  /**
   * The booking shown by the item; when it is null, the subclass renders a zero review count.
   */
  protected PoiBooking mPoiBooking;

  /**
   * Receives the item's click; null means clicks are ignored.
   */
  protected IPoiDetailViewActions mViewActions;

  @NonNull
  public final ImageView bookingImage;

  @NonNull
  public final TextView bookingRating;

  @NonNull
  public final TextView bookingRatingCount;

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @Nullable
  public PoiBooking getPoiBooking() {
    return mPoiBooking;
  }

  /**
   * Keeps the three views located by the subclass, while the root view stays with ViewDataBinding.
   */
  protected ItemRatingBookingSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookingImage, TextView bookingRating,
      TextView bookingRatingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingImage = bookingImage;
    this.bookingRating = bookingRating;
    this.bookingRatingCount = bookingRatingCount;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  public abstract void setPoiBooking(@Nullable PoiBooking poiBooking);

  @NonNull
  public static ItemRatingBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot false when a RecyclerView adapter adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatingBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ItemRatingBookingSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rating_booking_summary, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ItemRatingBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRatingBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so layout params are not resolved against one and the caller attaches
    // the view.
    return ((ItemRatingBookingSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rating_booking_summary, null, false, bindingComponent));
  }

  public static ItemRatingBookingSummaryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatingBookingSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((ItemRatingBookingSummaryBinding)bind(bindingComponent, view, R.layout.item_rating_booking_summary));
  }
}
