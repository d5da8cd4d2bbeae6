/*
 * Binds a navigation screen layout to an INavigationViewModel and to three included sub-layouts:
 * the command card, the traffic panel and the speed panel. Views are found once through
 * mapBindings using the include and id tables. After that, a new view model, a new arrivalInfo
 * value or a change inside a sub-binding sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits, reads viewModel.overview.arrivalInfo to size the
 * progress view, then runs the three sub-bindings. Invalidation, pending checks and the lifecycle
 * owner are all passed on to the sub-bindings so they stay in step with this binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMapNavigationBindingImpl extends FragmentMapNavigationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are used. Slot 0 is the root, and its three includes go into slots 2,
        // 3 and 4, in the same order as the layout names and resource ids that follow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_command_card", "navigation_traffic_panel", "layout_navigation_speed"},
            new int[] {2, 3, 4},
            new int[] {cz.obrirel.mapy.R.layout.layout_navigation_command_card,
                cz.obrirel.mapy.R.layout.navigation_traffic_panel,
                cz.obrirel.mapy.R.layout.layout_navigation_speed});
        // Views found by id fill slots 5 to 8. Slot 1, the progress view, has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.statusBarPlaceholder, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.fakeGpsMode, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.centerNavigation, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.transition, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMapNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: the three sub-bindings and the arrivalInfo
        // LiveData, numbered as in onFieldChange. Superclass arguments with no view in this
        // layout, such as the Guideline, receive null. Slot 1 is passed as the progress view.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.Button) bindings[7]
            , (cz.obrirel.mapy.databinding.LayoutNavigationCommandCardBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (cz.obrirel.mapy.databinding.LayoutNavigationSpeedBinding) bindings[4]
            , (cz.obrirel.mapy.databinding.NavigationTrafficPanelBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) null
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Registers each included binding as contained in this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.commandCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the root and,
        // further down, the progress view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navigationSpeed);
        setContainedBinding(this.navigationTrafficNotification);
        this.progress.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the invalidate-all bit and schedules the first
        // bind, so the progress width is set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because it falls inside the 0x34
                // mask that executeBindings tests, so the progress width is recomputed; the three
                // child invalidations below cover the sub-layouts.
                mDirtyFlags = 0x20L;
        }
        commandCard.invalidateAll();
        navigationTrafficNotification.invalidateAll();
        navigationSpeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then each sub-binding in turn; the first
        // one with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commandCard.hasPendingBindings()) {
            return true;
        }
        if (navigationTrafficNotification.hasPendingBindings()) {
            return true;
        }
        if (navigationSpeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id of the viewModel variable. Any other id is ignored and reported as false. A
        // value of the wrong type fails the cast with ClassCastException, while null passes and
        // clears the view model.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside the 0x34 mask, so the next executeBindings rereads the whole
            // overview chain from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each sub-binding gets the same owner, so LiveData it observes follows the same lifecycle
        // as this binding.
        commandCard.setLifecycleOwner(lifecycleOwner);
        navigationTrafficNotification.setLifecycleOwner(lifecycleOwner);
        navigationSpeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the observable was registered; slot 2 is the
        // arrivalInfo LiveData registered in executeBindings. An unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeCommandCard((cz.obrirel.mapy.databinding.LayoutNavigationCommandCardBinding) object, fieldId);
            case 1 :
                return onChangeNavigationTrafficNotification((cz.obrirel.mapy.databinding.NavigationTrafficPanelBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOverviewArrivalInfo((cz.obrirel.mapy.livedata.ExclusiveLiveData<cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo>) object, fieldId);
            case 3 :
                return onChangeNavigationSpeed((cz.obrirel.mapy.databinding.LayoutNavigationSpeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommandCard(cz.obrirel.mapy.databinding.LayoutNavigationCommandCardBinding CommandCard, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, sets this binding's bit and
        // returns true; other field ids are ignored. All four handlers follow this pattern, each
        // with its own bit: 0x1, 0x2, 0x4 or 0x8.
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
    private boolean onChangeNavigationTrafficNotification(cz.obrirel.mapy.databinding.NavigationTrafficPanelBinding NavigationTrafficNotification, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOverviewArrivalInfo(cz.obrirel.mapy.livedata.ExclusiveLiveData<cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo> ViewModelOverviewArrivalInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavigationSpeed(cz.obrirel.mapy.databinding.LayoutNavigationSpeedBinding NavigationSpeed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo> viewModelOverviewArrivalInfoGet = null;
        cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel.ArrivalInfo viewModelOverviewArrivalInfoGetValue = null;
        float viewModelOverviewArrivalInfoGetValueProgressPercent = 0f;
        cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel viewModel = mViewModel;
        cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel viewModelOverview = null;

        // 0x34 covers bit 2 (arrivalInfo), bit 4 (viewModel) and bit 5 (invalidate all). Bits 0x1,
        // 0x2 and 0x8 from the sub-bindings fall outside it, so they only lead to the
        // executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x34L) != 0) {



                // Each step of viewModel.overview.arrivalInfo.value.progressPercent is
                // null-guarded, and a null anywhere leaves the percent at 0f. For example, with no
                // view model set, the progress view gets width percent 0f.
                if (viewModel != null) {
                    // read viewModel.overview
                    viewModelOverview = viewModel.getOverview();
                }


                if (viewModelOverview != null) {
                    // read viewModel.overview.arrivalInfo
                    viewModelOverviewArrivalInfoGet = viewModelOverview.getArrivalInfo();
                }
            // Runs even when the LiveData is null, so a LiveData from an earlier view model stops
            // being observed in slot 2. Later values from the current LiveData arrive through
            // onChangeViewModelOverviewArrivalInfo as bit 0x4.
            updateLiveDataRegistration(2, viewModelOverviewArrivalInfoGet);


            if (viewModelOverviewArrivalInfoGet != null) {
                // read viewModel.overview.arrivalInfo.getValue()
                viewModelOverviewArrivalInfoGetValue = viewModelOverviewArrivalInfoGet.getValue();
            }


                if (viewModelOverviewArrivalInfoGetValue != null) {
                    // read viewModel.overview.arrivalInfo.getValue().progressPercent
                    viewModelOverviewArrivalInfoGetValueProgressPercent = viewModelOverviewArrivalInfoGetValue.getProgressPercent();
                }
        }
        // The same mask is tested again, so the width is written only when one of its inputs may
        // have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersConstraintLayoutKt.setLayoutConstraintWidthPercent(this.progress, viewModelOverviewArrivalInfoGetValueProgressPercent);
        }
        // Each sub-binding runs its own pending bindings here on every pass, whatever bits this
        // binding had.
        executeBindingsOn(commandCard);
        executeBindingsOn(navigationTrafficNotification);
        executeBindingsOn(navigationSpeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commandCard
        flag 1 (0x2L): navigationTrafficNotification
        flag 2 (0x4L): viewModel.overview.arrivalInfo
        flag 3 (0x8L): navigationSpeed
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
