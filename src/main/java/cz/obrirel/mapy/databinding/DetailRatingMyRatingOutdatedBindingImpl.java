/*
 * Drives the outdated-rating row. A text view shows the user's review date through a format
 * string, and an included detail_rating_button receives its text, minimum width, loading state,
 * analytics position and actions from here. Two LiveData values from the view model are observed
 * in local slots 0 (myReviewDate) and 1 (ratingSentLoading). Their change callbacks only set dirty
 * bits. executeBindings then reads the bits, re-registers the LiveData and writes just the
 * affected views. Invalidation, pending checks and the lifecycle owner are all passed on to the
 * included binding, and its pass runs at the end of this one.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public class DetailRatingMyRatingOutdatedBindingImpl extends DetailRatingMyRatingOutdatedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The view at index 0 contains one include, which is stored at index
        // 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"detail_rating_button"},
            new int[] {2},
            new int[] {R.layout.detail_rating_button});
        // No view is located by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cz.obrirel.mapy.databinding.DetailRatingButtonBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetailRatingMyRatingOutdatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root LinearLayout at 0, date TextView at 1, included button binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailRatingMyRatingOutdatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (cz.obrirel.mapy.databinding.DetailRatingButtonBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it (0x19,
                // 0x18, 0x1a, 0x10, 0x14), so each view gets rewritten.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps separate flags and must be invalidated as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x4 only matters for the mask 0x14, which pushes viewActions into the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model affects every derived value: 0x8 is part of the masks 0x19, 0x18
            // and 0x1a.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData of its own, so it needs the same owner.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the date, 1 for the
        // loading state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyReviewDate((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRatingSentLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyReviewDate(LiveData<String> ViewModelMyReviewDate, int fieldId) {
        // Only fieldId 0 marks the date dirty (0x1); any other id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingSentLoading(LiveData<Boolean> ViewModelRatingSentLoading, int fieldId) {
        // Same rule for the loading state, which sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatViewModelMyReviewDateAndroidContentResStringPoidetailRatingMyRatingOutdatedViewModelMyReviewDate = null;
        java.lang.String viewModelGetAnalyticsPosition = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyReviewDate = null;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingSentLoading = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRatingSentLoadingValue = null;
        java.lang.String stringFormat = null;

        // Runs when the date, the view model or a full refresh is dirty (0x1 | 0x8 | 0x10 = 0x19).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myReviewDate
                    viewModelMyReviewDate = viewModel.getMyReviewDate();
                }
                // Registration happens even with a null value, so an observer left from an earlier
                // view model is dropped.
                updateLiveDataRegistration(0, viewModelMyReviewDate);

                if (viewModelMyReviewDate != null) {
                    // read viewModel.myReviewDate.getValue()
                    stringFormat = viewModelMyReviewDate.getValue();
                }

                // Formatting runs even when no date is available, in which case the argument is
                // null.
                stringFormatViewModelMyReviewDateAndroidContentResStringPoidetailRatingMyRatingOutdatedViewModelMyReviewDate = mboundView1.getResources().getString(R.string.poidetail_rating_my_rating_outdated, stringFormat);
        }
        // The analytics position is a plain value, not observed, so only a view model change or a
        // full refresh (0x18) reads it again.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.analyticsPosition
                    viewModelGetAnalyticsPosition = viewModel.getAnalyticsPosition();
                }
        }
            // 0x1a covers the loading flag, the view model and a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ratingSentLoading
                        viewModelRatingSentLoading = viewModel.getRatingSentLoading();
                    }
                    // Slot 1 tracks the loading LiveData so that its changes set 0x2.
                    updateLiveDataRegistration(1, viewModelRatingSentLoading);

                    if (viewModelRatingSentLoading != null) {
                        // read viewModel.ratingSentLoading.getValue()
                        viewModelRatingSentLoadingValue = viewModelRatingSentLoading.getValue();
                    }
            }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included button gets the position read above.
            this.mboundView01.setAnalyticsPosition(viewModelGetAnalyticsPosition);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Text and minimum width come from constant resources, so they are set only on a full
            // refresh.
            this.mboundView01.setButtonText(getRoot().getResources().getString(R.string.poidetail_rating_update_rating));
            this.mboundView01.setMinButtonWidth(getRoot().getResources().getDimension(R.dimen.my_rating_outdated_button_width));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the LiveData itself, not its value, so the included binding can observe it.
            this.mboundView01.setRatingSentLoading(viewModelRatingSentLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Set when viewActions changes or on a full refresh (0x14).
            this.mboundView01.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writes the formatted date line under the same mask (0x19) that produced it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatViewModelMyReviewDateAndroidContentResStringPoidetailRatingMyRatingOutdatedViewModelMyReviewDate);
        }
        // Runs last, so the included binding's pass sees every input set above in this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.myReviewDate
        flag 1 (0x2L): viewModel.ratingSentLoading
        flag 2 (0x4L): viewActions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
