/*
 * Binds a booking rating summary item to a PoiBooking and the detail screen's view actions.
 * setPoiBooking and setViewActions record dirty bits and request a rebind. executeBindings formats
 * the average score into a rating line rendered as HTML and shows the review count in parentheses.
 * It enables and activates the count text only when there is at least one review. A click anywhere
 * on the item root passes the booking's reviews URL to the view actions, both read at click time.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.apitools.HtmlApi;

public class ItemRatingBookingSummaryBindingImpl extends ItemRatingBookingSummaryBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // bookingImage is located by id into slot 3; it has no bindings, so its tag is not cleared
    // below.
    sViewsWithIds.put(R.id.bookingImage, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback120;

  public ItemRatingBookingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, rating text 1, count text 2, image 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemRatingBookingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.bookingRating.setTag(null);
    this.bookingRatingCount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback120 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-pass bit. Since 0x4 & 0x5 = 0x4, a full pass both fills the texts and
        // attaches the root click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 33 selects the booking and 48 the view actions; a wrong type throws ClassCastException
    // and any other id returns false.
    if (33 == variableId) {
      setPoiBooking((cz.obrirel.mapy.poirating.data.PoiBooking) variable);
    }
    else if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoiBooking(@Nullable cz.obrirel.mapy.poirating.data.PoiBooking PoiBooking) {
    this.mPoiBooking = PoiBooking;
    synchronized(this) {
      // Bit 0x1 is inside the 0x5 mask but not 0x4, so only the text block reruns and the root
      // listener is not reattached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      // Bit 0x2 is tested by no block; the click handler reads mViewActions when it runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change inside the same PoiBooking shows only after setPoiBooking
    // or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ratingCount = 0;
    boolean ratingCountInt0 = false;
    cz.obrirel.mapy.poirating.data.PoiBooking poiBooking = mPoiBooking;
    java.lang.CharSequence averageReviewScoreFormatted = null;
    java.lang.CharSequence bookingRatingText = null;
    java.lang.String bookingRatingCountAndroidStringParenthesesBookingRatingCountAndroidStringRatingOutOfTenAverageReviewScoreFormatted =
            null;

    if ((dirtyFlags & 0x5L) != 0) {

        // With a null booking the count stays 0 and the score argument stays null, so the count
        // text shows 0 in parentheses and ends up disabled and not activated.
        if (poiBooking != null) {
            // read poiBooking.getNumberOfReviews()
            ratingCount = poiBooking.getNumberOfReviews();
            // read poiBooking.getAverageReviewScoreFormatted()
            averageReviewScoreFormatted = poiBooking.getAverageReviewScoreFormatted();
        }
            // read @string/parentheses
            bookingRatingCountAndroidStringParenthesesBookingRatingCountAndroidStringRatingOutOfTenAverageReviewScoreFormatted = bookingRatingCount.getResources().getString(R.string.parentheses, java.lang.Integer.valueOf(ratingCount));
            // read ratingCount > 0
            ratingCountInt0 = ratingCount > 0;
            // read @string/rating_out_of_ten, rendered as HTML
            java.lang.String ratingOutOfTen = bookingRating.getResources().getString(R.string.rating_out_of_ten, averageReviewScoreFormatted);
            // The rating_out_of_ten resource is formatted first and the result is parsed as HTML,
            // so markup in the formatted string is rendered as styled text.
            bookingRatingText = HtmlApi.INSTANCE.fromHtml(ratingOutOfTen);

    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingRating, bookingRatingText);
      // For example, 12 reviews give ratingCountInt0 true, so the count text is enabled and
      // activated, while 0 reviews give false for both.
      this.bookingRatingCount.setEnabled(ratingCountInt0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingRatingCount, bookingRatingCountAndroidStringParenthesesBookingRatingCountAndroidStringRatingOutOfTenAverageReviewScoreFormatted);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setIsActivated(this.bookingRatingCount, ratingCountInt0);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Attached only on a full pass; the same callback object serves every later click.
      this.mboundView0.setOnClickListener(mCallback120);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // poiBooking
    cz.obrirel.mapy.poirating.data.PoiBooking poiBooking = mPoiBooking;
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;
    // viewActions
    cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;



    // The booking and view actions are copied to locals first. The reviews call fires only when
    // both are non-null; otherwise the click does nothing.
    viewActionsJavaLangObjectNull = (viewActions) != (null);
    if (viewActionsJavaLangObjectNull) {


        if ((poiBooking) != (null)) {


            viewActions.onBookingReviewsClicked(poiBooking.getUrlReviews());
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
