/*
 * Binds the landscape variant of the navigation layout to an INavigationViewModel, using the same
 * three included sub-layouts and the same dirty-bit scheme as the other navigation binding.
 * mapBindings fills a ten-slot array. Changes to the view model, to arrivalInfo or to a
 * sub-binding set bits and request a rebind. executeBindings then sizes the progressLand view from
 * viewModel.overview.arrivalInfo and runs the sub-bindings. Lifecycle owner, invalidation and
 * pending checks reach the sub-bindings the same way.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapy.livedata.ExclusiveLiveData;
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel;
import cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersConstraintLayoutKt;

public class FragmentMapNavigationBindingLandImpl extends FragmentMapNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root is in slot 0, and the three includes go into slots 2, 3 and 4 in the
        // listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_command_card", "navigation_traffic_panel", "layout_navigation_speed"},
            new int[] {2, 3, 4},
            new int[] {cz.obrirel.mapy.R.layout.layout_navigation_command_card,
                cz.obrirel.mapy.R.layout.navigation_traffic_panel,
                cz.obrirel.mapy.R.layout.layout_navigation_speed});
        // Id-bearing views fill slots 5 to 9, including the centre guideline and the progress
        // wrapper. Slot 1, the progress view, has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.statusBarPlaceholder, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.centerGuideline, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.fakeGpsMode, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.centerNavigation, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.progressWrapper, 9);
    }
    // views
    private final ConstraintLayout mboundView0;

    public FragmentMapNavigationBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once and returns the ten-slot array unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapNavigationBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, as numbered in onFieldChange. Slot 1 goes to the landscape progress
        // argument; superclass arguments with no view in this layout are null.
        super(bindingComponent, root, 4
            , (Guideline) bindings[6]
            , (Button) bindings[8]
            , (LayoutNavigationCommandCardBinding) bindings[2]
            , (ImageView) bindings[7]
            , (LayoutNavigationSpeedBinding) bindings[4]
            , (NavigationTrafficPanelBinding) bindings[3]
            , (View) null
            , (View) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[5]
            , (View) null
            );
        // Included bindings are registered as contained in this one, so their rebinds are driven
        // through it.
        setContainedBinding(this.commandCard);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the binding marker that mapBindings used to find this view and, below,
        // progressLand.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navigationSpeed);
        setContainedBinding(this.navigationTrafficNotification);
        this.progressLand.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting mask to 0x20 and schedules the first bind, so progressLand
        // gets a width even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside the 0x34 mask tested in executeBindings, which is enough to force
                // the width to be recomputed. The sub-bindings are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        commandCard.invalidateAll();
        navigationTrafficNotification.invalidateAll();
        navigationSpeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then the sub-bindings in order, stopping at the
        // first with pending work.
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
        // Only id 51, the view model, is accepted; any other id returns false. A non-null value of
        // another type throws ClassCastException on the cast.
        if (51 == variableId) {
            setViewModel((INavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable INavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside the 0x34 mask, so the overview chain is reread from the new model
            // on the next pass; null is allowed and leads to a width of 0f.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps LiveData observed by the sub-bindings tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commandCard.setLifecycleOwner(lifecycleOwner);
        navigationTrafficNotification.setLifecycleOwner(lifecycleOwner);
        navigationSpeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the arrivalInfo LiveData registered in executeBindings; slots 0, 1 and 3 are
        // the sub-bindings. Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCommandCard((LayoutNavigationCommandCardBinding) object, fieldId);
            case 1 :
                return onChangeNavigationTrafficNotification((NavigationTrafficPanelBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOverviewArrivalInfo((ExclusiveLiveData<NavigationOverviewViewModel.ArrivalInfo>) object, fieldId);
            case 3 :
                return onChangeNavigationSpeed((LayoutNavigationSpeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommandCard(LayoutNavigationCommandCardBinding CommandCard, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks bit 0x1 and returns true; the other
        // three handlers do the same with 0x2, 0x4 and 0x8.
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
    private boolean onChangeNavigationTrafficNotification(NavigationTrafficPanelBinding NavigationTrafficNotification, int fieldId) {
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
    private boolean onChangeViewModelOverviewArrivalInfo(ExclusiveLiveData<NavigationOverviewViewModel.ArrivalInfo> ViewModelOverviewArrivalInfo, int fieldId) {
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
    private boolean onChangeNavigationSpeed(LayoutNavigationSpeedBinding NavigationSpeed, int fieldId) {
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
        // Snapshot and reset happen under one lock, so a bit set mid-pass survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<NavigationOverviewViewModel.ArrivalInfo> viewModelOverviewArrivalInfoGet = null;
        NavigationOverviewViewModel.ArrivalInfo viewModelOverviewArrivalInfoGetValue = null;
        float viewModelOverviewArrivalInfoGetValueProgressPercent = 0f;
        INavigationViewModel viewModel = mViewModel;
        NavigationOverviewViewModel viewModelOverview = null;

        // Bits 2, 4 and 5 (0x4, 0x10, 0x20) are the only ones that affect the width. Sub-binding
        // bits only cause the executeBindingsOn calls below.
        if ((dirtyFlags & 0x34L) != 0) {



                // Any null link in viewModel.overview.arrivalInfo.value leaves progressPercent at
                // 0f. For example, a view model whose overview is null gives progressLand width
                // percent 0f.
                if (viewModel != null) {
                    // read viewModel.overview
                    viewModelOverview = viewModel.getOverview();
                }


                if (viewModelOverview != null) {
                    // read viewModel.overview.arrivalInfo
                    viewModelOverviewArrivalInfoGet = viewModelOverview.getArrivalInfo();
                }
            // Called even with null, so the previous LiveData in slot 2 is released when the chain
            // breaks or changes.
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
        // Writes the width only when the same mask shows that an input may have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindAdaptersConstraintLayoutKt.setLayoutConstraintWidthPercent(this.progressLand, viewModelOverviewArrivalInfoGetValueProgressPercent);
        }
        // Sub-bindings run their own pending work on every pass, regardless of this binding's
        // bits.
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
