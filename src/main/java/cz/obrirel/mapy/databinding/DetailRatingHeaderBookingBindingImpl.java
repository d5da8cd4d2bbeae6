/*
 * Concrete binding for the booking rating header. It pushes the view model's PoiBooking and the
 * view actions into the included booking summary binding, and it turns taps on the rate button
 * into a booking callback. Setters mark bits in mDirtyFlags and request a rebind; executeBindings
 * applies only the parts those bits select and then runs the summary's own pending bindings. The
 * summary is registered as a contained binding and as observed local field 0, so invalidation,
 * pending checks, the lifecycle owner and change notifications pass between parent and child. The
 * click path reads the current fields at tap time, not values captured at bind time.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;
import cz.obrirel.mapy.poirating.data.PoiBooking;

@SuppressWarnings("deprecation")
public class DetailRatingHeaderBookingBindingImpl extends DetailRatingHeaderBookingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots; layout index 0 includes item_rating_booking_summary, and its binding
    // lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"item_rating_booking_summary"},
            new int[] {2},
            new int[] {R.layout.item_rating_booking_summary});
    sViewsWithIds = null;
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback62;

  public DetailRatingHeaderBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DetailRatingHeaderBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included summary. Slot 0 is the root ConstraintLayout, slot 1 the
    // button and slot 2 the summary binding, and the casts depend on that order.
    super(bindingComponent, root, 1
      , (MaterialButton) bindings[1]
      , (ItemRatingBookingSummaryBinding) bindings[2]
      , (ConstraintLayout) bindings[0]
      );
    this.bookingRateButton.setTag(null);
    // Registers the child so that its changes arrive in onFieldChange as local field 0.
    setContainedBinding(this.bookingSummary);
    this.containerRatingHeader.setTag(null);
    setRootTag(root);
    // Must exist before invalidateAll, because the rebind that call triggers attaches this
    // listener to the button.
    mCallback62 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so a full rebind refreshes its own views as well as the values
    // pushed from here.
    bookingSummary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings runs it.
    if (bookingSummary.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 48 and 51 map to the two setters. Id 50 is not accepted here and returns false.
    if (48 == variableId) {
      setViewActions((IPoiDetailViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((RatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable RatingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the child binding uses the same lifecycle owner as this one.
    bookingSummary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBookingSummary((ItemRatingBookingSummaryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBookingSummary(ItemRatingBookingSummaryBinding BookingSummary, int fieldId) {
    // Field id 0 from the child sets bit 0 and returns true, which lets the base class schedule a
    // rebind. Other field ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IPoiDetailViewActions viewActions = mViewActions;
    RatingViewModel viewModel = mViewModel;
    PoiBooking viewModelPoiBooking = null;

    // 0xc is the viewModel bit (0x4) plus the full-rebind bit (0x8). A null view model leaves
    // viewModelPoiBooking null, and the summary then receives null.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        viewModelPoiBooking = viewModel.getPoiBooking();
      }
    }
    // The click listener is attached only on a full rebind, because the listener object never
    // changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.bookingRateButton.setOnClickListener(mCallback62);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.bookingSummary.setPoiBooking(viewModelPoiBooking);
    }
    // After setViewActions alone, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero, only the
    // summary's viewActions is updated, and the 0xc and 0x8 branches are skipped.
    if ((dirtyFlags & 0xaL) != 0) {

      this.bookingSummary.setViewActions(viewActions);
    }
    // Runs the child's pending bindings in the same pass, so its views match the values just set.
    executeBindingsOn(bookingSummary);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    RatingViewModel viewModel = mViewModel;
    IPoiDetailViewActions viewActions = mViewActions;
    // viewModel.poiBooking != null
    boolean viewModelPoiBookingJavaLangObjectNull = false;

    // View actions, the view model and its booking must all be non-null for the tap to do
    // anything; otherwise the tap is ignored.
    viewActionsJavaLangObjectNull = (viewActions) != (null);
    if (viewActionsJavaLangObjectNull) {

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        PoiBooking viewModelPoiBooking = viewModel.getPoiBooking();

        viewModelPoiBookingJavaLangObjectNull = (viewModelPoiBooking) != (null);
        if (viewModelPoiBookingJavaLangObjectNull) {

          // Passes the booking's availability URL and its custom-URL flag as read at the moment of
          // the tap.
          viewActions.onBookingClicked(viewModelPoiBooking.getUrlAvailability(), viewModelPoiBooking.isCustomUrlAvailability());
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bookingSummary
      flag 1 (0x2L): viewActions
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
