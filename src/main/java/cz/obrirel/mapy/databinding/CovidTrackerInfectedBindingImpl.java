/*
 * Shows the infected section of the COVID tracker card only while the view model's infectionInfo
 * reports an infection, and fills in the user app id. setViewModel sets bit 0x4 and requests a
 * rebind. A change to the observed infectionInfo LiveData sets bit 0x1 through onFieldChange.
 * executeBindings clears the bits and, using masks 0xd and 0xc, refreshes the visibility on either
 * bit but the id text only when the model is replaced or on a full refresh (0x8).
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class CovidTrackerInfectedBindingImpl extends CovidTrackerInfectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ids of views that have no binding expressions to slots 2 to 10; slot 0 is the
        // root and slot 1 is userAppId.
        sViewsWithIds.put(R.id.infectedHeaderDivider, 2);
        sViewsWithIds.put(R.id.infectionNextMove, 3);
        sViewsWithIds.put(R.id.infectionTitle, 4);
        sViewsWithIds.put(R.id.nextMoveDesc, 5);
        sViewsWithIds.put(R.id.userAppIdIcon, 6);
        sViewsWithIds.put(R.id.userAppIdTitle, 7);
        sViewsWithIds.put(R.id.infectedFooter, 8);
        sViewsWithIds.put(R.id.infectedFooterDesc, 9);
        sViewsWithIds.put(R.id.infectedFooterSettingsHint, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CovidTrackerInfectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 11: two tagged views plus the nine listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CovidTrackerInfectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, for the infectionInfo LiveData. The casts follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept here because its visibility is bound.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAppId.setTag(null);
        setRootTag(root);
        // Sets 0x8, which is in both masks, so the first pass sets both the visibility and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.covid.view.ICovidTrackerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.covid.view.ICovidTrackerViewActions ViewActions) {
        // No dirty bit or rebind, because no binding here reads mViewActions.
        this.mViewActions = ViewActions;
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel ViewModel) {
        // Bit 0x4 is in both 0xd and 0xc, so a new model refreshes the visibility and the user app
        // id.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfectionInfo((androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfectionInfo(androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo> ViewModelInfectionInfo, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 is in 0xd but not in 0xc, so a LiveData
        // change updates the visibility and leaves the id text as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo> viewModelInfectionInfo = null;
        cz.obrirel.mapy.covid.tracker.CovidInfectionInfo viewModelInfectionInfoGetValue = null;
        java.lang.String viewModelUserAppId = null;
        boolean viewModelInfectionInfoGetValueIsInfected = false;
        cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {


            // getUserAppId is read only for 0x4 or 0x8, because it is a plain value that is not
            // observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAppId
                        viewModelUserAppId = viewModel.getUserAppId();
                    }
            }
                // The model is read again on every pass, even one triggered only by the LiveData.
                if (viewModel != null) {
                    // read viewModel.infectionInfo
                    viewModelInfectionInfo = viewModel.getInfectionInfo();
                }


                // Binds slot 0 to the current LiveData on every pass; a null model passes null,
                // which clears the slot.
                updateLiveDataRegistration(0, viewModelInfectionInfo);


                if (viewModelInfectionInfo != null) {
                    // read viewModel.infectionInfo.getValue()
                    viewModelInfectionInfoGetValue = viewModelInfectionInfo.getValue();
                }


                // A null LiveData, value or model leaves the flag false.
                if (viewModelInfectionInfoGetValue != null) {
                    // read viewModel.infectionInfo.getValue().isInfected()
                    viewModelInfectionInfoGetValueIsInfected = viewModelInfectionInfoGetValue.isInfected();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // For example, an info object whose isInfected is true shows the root; a null info
                // hides it.
                ViewBindAdaptersViewKt.setVisible(this.mboundView0, viewModelInfectionInfoGetValueIsInfected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model this sets null text.
                TextViewBindingAdapter.setText(this.userAppId, viewModelUserAppId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
