/*
 * Wires one click listener onto the booking button and, on click, passes the current view model's
 * booking availability URL and its custom-URL flag to the view actions. Dirty flags record which
 * inputs changed, and executeBindings takes and clears them. Only the full-invalidation bit 0x4
 * does any view work there: it attaches the listener. Setting viewActions or viewModel only flags
 * the change and schedules a rebind, because the click handler reads both fields when the click
 * happens.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;
import cz.obrirel.mapy.poirating.data.PoiBooking;

public class DetailRatingHeaderPriceAndAvailabilityBindingImpl extends DetailRatingHeaderPriceAndAvailabilityBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending change: 0x1 viewActions, 0x2 viewModel, 0x4 full invalidation. It starts
     * all-ones, and the constructor's invalidateAll then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * One listener for the button; the source id 1 comes back to _internalCallbackOnClick, which
     * does not branch on it.
     */
    private final View.OnClickListener mCallback;

    public DetailRatingHeaderPriceAndAvailabilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and index 0 holds the booking button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailRatingHeaderPriceAndAvailabilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        // Clears the tag the layout used to mark this view for binding.
        this.bookingRateButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes the next pass attach
                // the listener.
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
        // Ids 48 and 51 route to the two setters. Any other id returns false, so the caller learns
        // this layout has no such variable.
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

    public void setViewActions(@Nullable IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (0 local fields were passed up), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during the
            // pass stays flagged for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation touches the view. Changes to viewActions or viewModel need no
        // view update because the click reads them at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bookingRateButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        IPoiDetailViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel
        RatingViewModel viewModel = mViewModel;
        // viewModel.getPoiBooking()
        PoiBooking viewModelPoiBooking = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getPoiBooking() != null
        boolean viewModelPoiBookingJavaLangObjectNull = false;

        // The click does nothing unless viewActions, viewModel and its PoiBooking are all
        // non-null; for example, a view model with a null booking drops the click silently.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull) {
            viewModelPoiBooking = viewModel.getPoiBooking();

            viewModelPoiBookingJavaLangObjectNull = (viewModelPoiBooking) != (null);

            if (viewModelPoiBookingJavaLangObjectNull) {
                // Sends the availability URL together with whether it is a custom URL.
                viewActions.onBookingClicked(viewModelPoiBooking.getUrlAvailability(), viewModelPoiBooking.isCustomUrlAvailability());
            }
        }
    }
}
