/*
 * Binds the collapsable rating header. The root is a RatingHeaderWidget holding a container with
 * two nested bindings (a rate button and a booking summary), a booking button and the
 * seznamSummary badge, plus three views found by id. Each setter stores a variable, sets its dirty
 * bit and asks for a rebind. executeBindings then takes a snapshot of the bits and pushes to the
 * views only the view-model parts, actions and LiveData whose bits are set, before running the
 * nested bindings. mDirtyFlags is the shared state and is guarded by synchronized(this) wherever
 * it is written. Taps on the badge and on the booking button come back through
 * _internalCallbackOnClick as source ids 1 and 2.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;

/**
 * Acts as its own click target: each OnClickListener wrapper forwards to _internalCallbackOnClick
 * with the source id it was built with.
 */
public class DetailRatingHeaderCollapsableBindingImpl extends DetailRatingHeaderCollapsableBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; both included layouts sit inside the view at slot 1
        // (containerRatingHeader) and take slots 4 and 5, which the constructor casts to the
        // nested binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"detail_rating_button", "item_rating_booking_summary"},
            new int[] {4, 5},
            new int[] {R.layout.detail_rating_button, R.layout.item_rating_booking_summary});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag and land in slots 6 to 8 for
        // expandContainer, expandTitle and expandIcon.
        sViewsWithIds.put(R.id.expandContainer, 6);
        sViewsWithIds.put(R.id.expandTitle, 7);
        sViewsWithIds.put(R.id.expandIcon, 8);
    }
    // views
    private final cz.obrirel.mapy.poidetail.widget.RatingHeaderWidget mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback77;
    // dirty bits: 0x1 bookingSummary, 0x2 rateButton, 0x4 viewModel.ratingSentLoading,
    // 0x8 viewController, 0x10 viewActions, 0x20 viewModel, 0x40 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailRatingHeaderCollapsableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailRatingHeaderCollapsableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is bookingSummary, 1 is rateButton and 2 is the
        // ratingSentLoading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (cz.obrirel.mapy.databinding.ItemRatingBookingSummaryBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (cz.obrirel.mapy.databinding.DetailRatingButtonBinding) bindings[4]
            , (cz.obrirel.mapy.widget.RatingBadgeView) bindings[2]
            );
        // Binding tags are only needed for mapping, so they are reset to null; setContainedBinding
        // makes each nested binding defer its rebinds to this one.
        this.bookingRateButton.setTag(null);
        setContainedBinding(this.bookingSummary);
        this.containerRatingHeader.setTag(null);
        // The root view is the RatingHeaderWidget itself; executeBindings hands it the view model
        // and actions.
        this.mboundView0 = (cz.obrirel.mapy.poidetail.widget.RatingHeaderWidget) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rateButton);
        this.seznamSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new OnClickListener(this, 2);
        // Source id 1 is set on seznamSummary and id 2 on bookingRateButton in executeBindings;
        // the id, not the field name, picks the branch in _internalCallbackOnClick.
        mCallback77 = new OnClickListener(this, 1);
        // Runs last so both listeners exist before the first pass installs them; it also replaces
        // the all-ones start value of mDirtyFlags with 0x40 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices: every mask tested in executeBindings (0x64, 0x60, 0x50, 0x40)
                // includes 0x40, so the next pass redoes every step.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings are invalidated too so they redo their own steps on the same pass.
        rateButton.invalidateAll();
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
        // Pending work in either nested binding counts as pending here, since this binding's
        // executeBindings runs it.
        if (rateButton.hasPendingBindings()) {
            return true;
        }
        if (bookingSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 50, 48 and 51 are handled; any other id leaves state untouched and returns
        // false so the caller knows it was not used.
        boolean variableSet = true;
        // viewController
        if (50 == variableId) {
            setViewController((cz.obrirel.mapy.poidetail.view.IPoiDetailViewController) variable);
        }
        // viewActions
        else if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        // viewModel
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewController(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewController ViewController) {
        // The controller is read only when a tap arrives, so its 0x8 bit gates no step in
        // executeBindings.
        this.mViewController = ViewController;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel ViewModel) {
        // Bit 0x20 sits in the 0x64 and 0x60 masks, so a new view model redoes every read from it,
        // including re-registering its ratingSentLoading LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to both nested bindings so the LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rateButton.setLifecycleOwner(lifecycleOwner);
        bookingSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBookingSummary((cz.obrirel.mapy.databinding.ItemRatingBookingSummaryBinding) object, fieldId);
            case 1 :
                return onChangeRateButton((cz.obrirel.mapy.databinding.DetailRatingButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRatingSentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookingSummary(cz.obrirel.mapy.databinding.ItemRatingBookingSummaryBinding BookingSummary, int fieldId) {
        // Only BR._all marks the nested binding dirty; a single-property change returns false and
        // schedules nothing.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateButton(cz.obrirel.mapy.databinding.DetailRatingButtonBinding RateButton, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingSentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRatingSentLoading, int fieldId) {
        // A new LiveData value arrives with BR._all and sets 0x4, so the next pass re-reads the
        // LiveData and passes it to rateButton again.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change made during binding sets a bit
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        java.lang.String viewModelAnalyticsPosition = null;
        cz.obrirel.mapy.poirating.data.PoiBooking viewModelPoiBooking = null;
        java.lang.Boolean viewModelRatingSentLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingSentLoading = null;
        cz.obrirel.mapy.poirating.data.PoiRating viewModelPoiRating = null;

        // Example: a setViewActions call after the first pass leaves only 0x10, so this block and
        // the 0x60 block are skipped and only the 0x50 block runs.
        if ((dirtyFlags & 0x64L) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.analyticsPosition
                    viewModelAnalyticsPosition = viewModel.getAnalyticsPosition();
                    // read viewModel.poiBooking
                    viewModelPoiBooking = viewModel.getPoiBooking();
                    // read viewModel.poiRating
                    viewModelPoiRating = viewModel.getPoiRating();
                }
            }

                // Read even when only 0x4 is set; registering slot 2 replaces any earlier observed
                // LiveData, so a later value reaches onFieldChange.
                if (viewModel != null) {
                    // read viewModel.ratingSentLoading
                    viewModelRatingSentLoading = viewModel.getRatingSentLoading();
                }
                updateLiveDataRegistration(2, viewModelRatingSentLoading);

                if (viewModelRatingSentLoading != null) {
                    // read viewModel.ratingSentLoading.getValue()
                    viewModelRatingSentLoadingGet = viewModelRatingSentLoading.getValue();
                }
        }
        // Listeners and the button label depend on no variable, so they are set only on the
        // initial pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bookingRateButton.setOnClickListener(mCallback78);
            this.rateButton.setButtonText(getRoot().getResources().getString(R.string.poidetail_rating_new_rating));
            this.seznamSummary.setOnClickListener(mCallback77);
        }
        // A null view model sends null booking, rating and position, and hands the null model to
        // the root widget.
        if ((dirtyFlags & 0x60L) != 0) {

            this.bookingSummary.setPoiBooking(viewModelPoiBooking);
            this.mboundView0.setViewModel(viewModel);
            this.rateButton.setAnalyticsPosition(viewModelAnalyticsPosition);
            this.seznamSummary.setPoiRating(viewModelPoiRating);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.bookingSummary.setViewActions(viewActions);
            this.mboundView0.setViewActions(viewActions);
            this.rateButton.setViewActions(viewActions);
        }
        // rateButton receives the LiveData object itself, not its current value.
        if ((dirtyFlags & 0x64L) != 0) {

            this.rateButton.setRatingSentLoading(viewModelRatingSentLoading);
        }
        // Nested bindings run last so they see the values just passed to them.
        executeBindingsOn(rateButton);
        executeBindingsOn(bookingSummary);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel.poiBooking != null
        boolean viewModelPoiBookingJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        // viewModel.poiBooking
        cz.obrirel.mapy.poirating.data.PoiBooking viewModelPoiBooking = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewController
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewController viewController = mViewController;
        // viewActions
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;



        // Source ids other than 1 and 2 do nothing; the fields were copied to locals first so one
        // tap sees a single snapshot.
        switch(sourceId) {
            case 2: {
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewActions != null && viewModel != null
                viewActionsJavaLangObjectNull = viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull;
                // A booking tap needs viewActions, viewModel and poiBooking all non-null;
                // otherwise it is ignored.
                if (viewActionsJavaLangObjectNull) {


                    // read viewModel.poiBooking
                    viewModelPoiBooking = viewModel.getPoiBooking();
                    // viewModel.poiBooking != null
                    viewModelPoiBookingJavaLangObjectNull = (viewModelPoiBooking) != (null);
                    if (viewModelPoiBookingJavaLangObjectNull) {

                        viewActions.onBookingClicked(viewModelPoiBooking.getUrlAvailability(), viewModelPoiBooking.isCustomUrlAvailability());
                    }
                }
                break;
            }
            case 1: {
                // viewController != null
                viewControllerJavaLangObjectNull = (viewController) != (null);
                // viewController != null ? viewController.scrollToOtherReviews() : null
                if (viewControllerJavaLangObjectNull) {


                    // Fired by the seznamSummary badge; with no controller set, the tap does
                    // nothing.
                    viewController.scrollToOtherReviews();
                }
                break;
            }
        }
    }
}
