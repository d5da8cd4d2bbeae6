/*
 * Drives the included DetailRatingButtonBinding from this binding's two inputs. Setters mark dirty
 * bits, and onFieldChange marks bits when the nested binding or the view model's loading LiveData
 * changes. executeBindings pushes the actions, analytics position, button text and LiveData into
 * rateButton, then runs rateButton's bindings. Bits: 0x1 nested binding changed, 0x2 loading
 * LiveData changed, 0x4 view actions, 0x8 view model, 0x10 full invalidation. invalidateAll and
 * hasPendingBindings also cover the nested binding, so the two rebind together.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel;

public class DetailRatingAddRatingButtonBindingImpl extends DetailRatingAddRatingButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root ConstraintLayout and 1 for the included detail_rating_button.
        // The include is recorded against the root, and no id table is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"detail_rating_button"},
            new int[] {1},
            new int[] {R.layout.detail_rating_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailRatingAddRatingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailRatingAddRatingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the nested binding and the loading LiveData.
        super(bindingComponent, root, 2
            , (cz.obrirel.mapy.databinding.DetailRatingButtonBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks rateButton as contained in this binding, whose executeBindings ends by running
        // rateButton's bindings through executeBindingsOn.
        setContainedBinding(this.rateButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every test in executeBindings includes 0x10, so a full invalidation sets all
                // four rateButton inputs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own dirty state, so it is invalidated as well.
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
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (rateButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 51 match the ids the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down, so any LiveData inside the nested binding follows this
        // binding's lifecycle.
        rateButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is rateButton and 1 is the loading LiveData, matching the index passed
            // to updateLiveDataRegistration.
            case 0 :
                return onChangeRateButton((cz.obrirel.mapy.databinding.DetailRatingButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRatingSentLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRateButton(cz.obrirel.mapy.databinding.DetailRatingButtonBinding RateButton, int fieldId) {
        // Only fieldId 0 sets a bit and returns true. Any other field id returns false, so nothing
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in none of executeBindings' masks, so a change in rateButton leads
                    // only to the final executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingSentLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRatingSentLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x1a, so a new loading value makes the next pass re-read the
                    // LiveData and hand it to rateButton again.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnalyticsPosition = null;
        java.lang.Boolean viewModelRatingSentLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRatingSentLoading = null;
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel viewModel = mViewModel;
        // 0x1a covers the view model (0x8), the loading LiveData (0x2) and full invalidation
        // (0x10). Example: after setViewModel, dirtyFlags is 0x8. Both 0x8 & 0x1a and 0x8 & 0x18
        // are nonzero, so both the analytics position and the LiveData are read again.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The analytics position is re-read only for a new view model or a full pass, not when
            // just the LiveData's value changed.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelAnalyticsPosition = viewModel.getAnalyticsPosition();
            }
            if (viewModel != null) {
                viewModelRatingSentLoading = viewModel.getRatingSentLoading();
            }
            // Registration happens before the value is read, so later changes to this LiveData
            // come back through onFieldChange as local field 1.
            updateLiveDataRegistration(1, viewModelRatingSentLoading);
            if (viewModelRatingSentLoading != null) {
                viewModelRatingSentLoadingGetValue = viewModelRatingSentLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rateButton.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rateButton.setAnalyticsPosition(viewModelAnalyticsPosition);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text is a fixed string resource, so it is set only on a full pass and not on
            // each input change.
            this.rateButton.setButtonText(getRoot().getResources().getString(R.string.poidetail_rating_new_rating));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The LiveData object itself is handed over, not its current value.
            this.rateButton.setRatingSentLoading(viewModelRatingSentLoading);
        }
        // Runs rateButton's pending bindings now, so the values set above reach its views in this
        // same pass.
        executeBindingsOn(rateButton);
    }
    /**
     * Starts with every bit set, so all masks match on the first pass even before invalidateAll
     * sets the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
