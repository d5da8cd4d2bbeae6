/*
 * Binds the user's own rating summary, a date line in a TextView and an included edit-rating
 * button binding, from a RatingViewModel and an IPoiDetailViewActions. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and recomputes only the values whose bits are set. The view model's
 * myReviewDate and ratingSentLoading LiveData are observed as local fields 0 and 2, and the
 * included button binding as field 1. Invalidation, the lifecycle owner and the pending-binding
 * check are passed on to the included binding so both refresh together.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailRatingMyRatingSummaryBindingImpl extends DetailRatingMyRatingSummaryBinding  {

    /**
     * Describes one include: at view index 0 the detail_rating_button layout fills binding slot 2,
     * the slot the constructor casts to DetailRatingButtonBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"detail_rating_button"},
            new int[] {2},
            new int[] {cz.obrirel.mapy.R.layout.detail_rating_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView;

    public DetailRatingMyRatingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 3 slots: 0 is the root
        // ConstraintLayout, 1 the rating date TextView and 2 the included button binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailRatingMyRatingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable local fields (myReviewDate, editRateButton,
        // ratingSentLoading), the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (cz.obrirel.mapy.databinding.DetailRatingButtonBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included button binding as a child of this one.
        setContainedBinding(this.editRateButton);
        this.boundView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view.
        this.boundView.setTag(null);
        this.ratingDate.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x20 and schedules the
        // first pass, which sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the single
                // full-refresh bit 0x20, which every mask checked in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        // The included button keeps its own flags, so it has to be invalidated separately.
        editRateButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending work here too.
        if (editRateButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 48 pairs with viewActions and 51 with viewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller can tell it was not
        // accepted.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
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
            // Bit 0x8 only reaches the 0x28 check, so a new viewActions is just passed on again to
            // the included button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x30 and 0x34 masks, so a new view model re-reads its date,
            // analytics position and loading LiveData and moves both observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included button's LiveData observers follow the same
        // lifecycle.
        editRateButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 and 2) or to the
        // contained button (1); returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyReviewDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditRateButton((cz.obrirel.mapy.databinding.DetailRatingButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRatingSentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyReviewDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyReviewDate, int fieldId) {
        // fieldId 0 signals a change to the whole observed value; only then is bit 0x1 raised.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditRateButton(cz.obrirel.mapy.databinding.DetailRatingButtonBinding EditRateButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingSentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRatingSentLoading, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and cleared in one locked step, so changes that arrive while views
            // are being set raise fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ratingDateText = null;
        java.lang.String viewModelAnalyticsPosition = null;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyReviewDate = null;
        java.lang.Boolean viewModelRatingSentLoadingBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingSentLoading = null;
        java.lang.String viewModelMyReviewDateGet = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;

        // 0x35 covers full refresh, new viewModel and both LiveData bits, the cases that need a
        // view-model read; a change of only viewActions or the button skips every read.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.myReviewDate
                        viewModelMyReviewDate = viewModel.getMyReviewDate();
                    }
                    // Moves observer slot 0 to the current LiveData; passing null, as when
                    // viewModel is null, drops the old observation.
                    updateLiveDataRegistration(0, viewModelMyReviewDate);


                    // The format below runs even when the date value is null, rebuilding the text
                    // from the string resource with a null argument. Example: if only the date
                    // LiveData fires, dirtyFlags is 0x1, so this block runs while the 0x30 and
                    // 0x34 blocks skip, and later only ratingDate.setText and the child flush run.
                    if (viewModelMyReviewDate != null) {
                        // read viewModel.myReviewDate.getValue()
                        viewModelMyReviewDateGet = viewModelMyReviewDate.getValue();
                    }

                    // format @string/poidetail_rating_your_rating_date with viewModel.myReviewDate.getValue()
                    ratingDateText = ratingDate.getResources().getString(cz.obrirel.mapy.R.string.poidetail_rating_your_rating_date, viewModelMyReviewDateGet);
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.analyticsPosition
                        viewModelAnalyticsPosition = viewModel.getAnalyticsPosition();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.ratingSentLoading
                        viewModelRatingSentLoading = viewModel.getRatingSentLoading();
                    }
                    // Observer slot 2 follows the current loading LiveData so that its emissions
                    // raise bit 0x4.
                    updateLiveDataRegistration(2, viewModelRatingSentLoading);


                    if (viewModelRatingSentLoading != null) {
                        // read viewModel.ratingSentLoading.getValue()
                        viewModelRatingSentLoadingBoolean = viewModelRatingSentLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.editRateButton.setAnalyticsPosition(viewModelAnalyticsPosition);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The button text comes from a fixed string resource, so it is set only on the
            // full-refresh bit 0x20.
            this.editRateButton.setButtonText(getRoot().getResources().getString(cz.obrirel.mapy.R.string.poidetail_rating_edit_rating));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The LiveData object itself, not its current value, is handed to the included button.
            this.editRateButton.setRatingSentLoading(viewModelRatingSentLoading);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.editRateButton.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingDate, ratingDateText);
        }
        // Runs the included button's pending bindings after its variables were set above, so it
        // shows them in this same pass.
        executeBindingsOn(editRateButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myReviewDate
        flag 1 (0x2L): editRateButton
        flag 2 (0x4L): viewModel.ratingSentLoading
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
