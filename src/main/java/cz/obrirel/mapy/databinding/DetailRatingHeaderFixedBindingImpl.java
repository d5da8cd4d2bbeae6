/*
 * Binds the fixed rating header: a ConstraintLayout root with the seznamSummary badge, a booking
 * button and an included rate-button binding. Each setter stores a variable, marks its dirty bit
 * and requests a rebind. executeBindings takes a snapshot of the bits, reads the view model's
 * booking, rating, analytics position and two LiveData streams, and updates only the views tied to
 * the bits that are set. It also feeds flags to setVisible and setInvisible: one flag is derived
 * from the booking's availability URL, the other from isRateButtonVisible. Taps come back through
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

public class DetailRatingHeaderFixedBindingImpl extends DetailRatingHeaderFixedBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the included detail_rating_button sits directly in the root (slot 0) and
        // occupies slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"detail_rating_button"},
            new int[] {3},
            new int[] {R.layout.detail_rating_button});
        // No view is looked up by id alone; every mapped view has a binding slot.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback142;
    /**
     * mCallback142 carries id 1 and is set on seznamSummary; mCallback143 carries id 2 and is set
     * on bookingRateButton.
     */
    private final android.view.View.OnClickListener mCallback143;
    // dirty bits: 0x1 viewModel.isRateButtonVisible, 0x2 rateButton, 0x4 viewModel.ratingSentLoading,
    // 0x8 viewActions, 0x10 viewController, 0x20 viewModel, 0x40 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailRatingHeaderFixedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four-slot array that the private constructor casts into the
        // base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailRatingHeaderFixedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is isRateButtonVisible, 1 is rateButton and 2 is
        // ratingSentLoading.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cz.obrirel.mapy.databinding.DetailRatingButtonBinding) bindings[3]
            , (cz.obrirel.mapy.widget.RatingBadgeView) bindings[1]
            );
        this.bookingRateButton.setTag(null);
        this.containerRatingHeader.setTag(null);
        // Lets the nested rate-button binding route its rebinds and change notices through this
        // binding.
        setContainedBinding(this.rateButton);
        this.seznamSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 2);
        // Called after the listeners are built, because the initial pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x65, 0x60, 0x61, 0x64, 0x48, 0x40) includes
                // 0x40, so this one bit makes the next pass do every step.
                mDirtyFlags = 0x40L;
        }
        rateButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in rateButton counts here because this binding's executeBindings runs it.
        if (rateButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 48, 50 and 51 are handled; anything else returns false and changes nothing.
        boolean variableSet = true;
        // viewActions
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        // viewController
        else if (50 == variableId) {
            setViewController((cz.obrirel.mapy.poidetail.view.IPoiDetailViewController) variable);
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
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewController(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewController ViewController) {
        this.mViewController = ViewController;
        synchronized(this) {
            // viewController is read only at tap time, so 0x10 gates no step in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in masks 0x65, 0x60, 0x61 and 0x64, so a new view model redoes every read
            // from it and re-registers both LiveData streams.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding's LiveData follows the same lifecycle.
        rateButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the MediatorLiveData read from isRateButtonVisible; a new value
                // sets 0x1.
                return onChangeViewModelIsRateButtonVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRateButton((cz.obrirel.mapy.databinding.DetailRatingButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRatingSentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRateButtonVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsRateButtonVisible, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change made while binding sets a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        java.lang.String viewModelAnalyticsPosition = null;
        cz.obrirel.mapy.poirating.data.PoiBooking viewModelPoiBooking = null;
        java.lang.String viewModelPoiBookingUrlAvailability = null;
        boolean textUtilsIsEmptyViewModelPoiBookingUrlAvailability = false;
        boolean notTextUtilsIsEmptyViewModelPoiBookingUrlAvailability = false;
        cz.obrirel.mapy.poirating.data.PoiRating viewModelPoiRating = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsRateButtonVisible = null;
        java.lang.Boolean viewModelIsRateButtonVisibleGet = null;
        boolean safeUnboxViewModelIsRateButtonVisibleGet = false;
        boolean notSafeUnboxViewModelIsRateButtonVisibleGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingSentLoading = null;
        java.lang.Boolean viewModelRatingSentLoadingGet = null;

        // 0x65 covers the initial pass, viewModel, isRateButtonVisible and ratingSentLoading; a
        // viewActions change (0x8) alone skips every read here.
        if ((dirtyFlags & 0x65L) != 0) {



            // Example: no booking, or a null or empty urlAvailability, makes isEmpty true and
            // hands setVisible false for bookingRateButton; a non-empty URL hands it true.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.analyticsPosition
                        viewModelAnalyticsPosition = viewModel.getAnalyticsPosition();
                        // read viewModel.poiBooking
                        viewModelPoiBooking = viewModel.getPoiBooking();
                        // read viewModel.poiRating
                        viewModelPoiRating = viewModel.getPoiRating();
                    }


                    // read viewModel.poiBooking.urlAvailability
                    viewModelPoiBookingUrlAvailability = (viewModelPoiBooking != null) ? viewModelPoiBooking.getUrlAvailability() : null;


                    // read TextUtils.isEmpty(viewModel.poiBooking.urlAvailability)
                    textUtilsIsEmptyViewModelPoiBookingUrlAvailability = android.text.TextUtils.isEmpty(viewModelPoiBookingUrlAvailability);
                    // read !TextUtils.isEmpty(viewModel.poiBooking.urlAvailability)
                    notTextUtilsIsEmptyViewModelPoiBookingUrlAvailability = !textUtilsIsEmptyViewModelPoiBookingUrlAvailability;
            }
            // Example: a new isRateButtonVisible value sets only 0x1, so this block runs while the
            // 0x60 and 0x64 reads are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRateButtonVisible
                        viewModelIsRateButtonVisible = viewModel.isRateButtonVisible();
                    }
                    // Registering slot 0 replaces any earlier observed LiveData, so a later value
                    // reaches onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsRateButtonVisible);

                    // safeUnbox turns a null value into false, so a missing or null value hands
                    // setInvisible true, and only a true value hands it false.
                    if (viewModelIsRateButtonVisible != null) {
                        // read viewModel.isRateButtonVisible.getValue()
                        viewModelIsRateButtonVisibleGet = viewModelIsRateButtonVisible.getValue();
                    }

                    // read safeUnbox(viewModel.isRateButtonVisible.getValue())
                    safeUnboxViewModelIsRateButtonVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRateButtonVisibleGet);
                    // read !safeUnbox(viewModel.isRateButtonVisible.getValue())
                    notSafeUnboxViewModelIsRateButtonVisibleGet = !safeUnboxViewModelIsRateButtonVisibleGet;
            }
            // Re-read and re-registered when the view model changes or the stream emits, so
            // rateButton always gets the current LiveData object.
            if ((dirtyFlags & 0x64L) != 0) {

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
        }
        // Listeners and the button label use no variable, so they are set only on the initial
        // pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bookingRateButton.setOnClickListener(mCallback143);
            this.rateButton.setButtonText(getRoot().getResources().getString(R.string.poidetail_rating_new_rating));
            this.seznamSummary.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This flag is computed in the 0x60 read block, so that block and this one must keep
            // the same mask.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.bookingRateButton, notTextUtilsIsEmptyViewModelPoiBookingUrlAvailability);
            this.rateButton.setAnalyticsPosition(viewModelAnalyticsPosition);
            this.seznamSummary.setPoiRating(viewModelPoiRating);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.rateButton.setRatingSentLoading(viewModelRatingSentLoading);
        }
        // viewActions goes only to rateButton; the badge and booking button reach it only through
        // the tap callback.
        if ((dirtyFlags & 0x48L) != 0) {

            this.rateButton.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applied to the nested binding's root view, using the negated flag from the 0x61 read
            // block.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.rateButton.getRoot(), notSafeUnboxViewModelIsRateButtonVisibleGet);
        }
        // The nested binding runs last so it sees the values just passed to it.
        executeBindingsOn(rateButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        // viewController != null
        boolean viewControllerJavaLangObjectNull = false;
        // viewController
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewController viewController = mViewController;
        // viewActions
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewActions != null && viewModel != null
        boolean viewActionsJavaLangObjectNullViewModelJavaLangObjectNull = false;
        // viewModel.poiBooking != null
        boolean viewModelPoiBookingJavaLangObjectNull = false;
        // viewModel.poiBooking
        cz.obrirel.mapy.poirating.data.PoiBooking viewModelPoiBooking = null;



        // Ids other than 1 and 2 are ignored; the fields were copied to locals first so one tap
        // sees a single snapshot.
        switch(sourceId) {
            case 2: {
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewActions != null && viewModel != null
                viewActionsJavaLangObjectNullViewModelJavaLangObjectNull = viewActionsJavaLangObjectNull && viewModelJavaLangObjectNull;
                // The URL and custom flag come from the booking read at tap time, not from what
                // the last binding pass saw; any null among viewActions, viewModel or poiBooking
                // drops the tap.
                if (viewActionsJavaLangObjectNullViewModelJavaLangObjectNull) {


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


                    // A badge tap does nothing when no controller is set.
                    viewController.scrollToOtherReviews();
                }
                break;
            }
        }
    }
}
