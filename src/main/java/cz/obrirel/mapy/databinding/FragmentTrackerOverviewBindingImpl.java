/*
 * Binds the tracker overview layout by holding a root reveal layout, a card container and four
 * included child bindings, and passing the view callbacks and view model down to three of those
 * children. The setters store a value, set a dirty bit under the object lock and ask for a rebind.
 * executeBindings takes and clears the bits in one step, pushes into the children only the inputs
 * whose bits are set, then lets each child run its own pending work. A change reported by any
 * child sets that child's bit. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to all four children.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentTrackerOverviewBindingImpl extends FragmentTrackerOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 slots match the array size given to mapBindings. Each setIncludes call names the
        // parent slot that holds the include tags (1 is the card, 2 is the inner LinearLayout) and
        // the slot that each included binding fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"tracker_overview_panel_expanded", "tracker_actions_panel", "tracker_overview_panel_collapsed"},
            new int[] {3, 5, 6},
            new int[] {R.layout.tracker_overview_panel_expanded,
                R.layout.tracker_actions_panel,
                R.layout.tracker_overview_panel_collapsed});
        sIncludes.setIncludes(2, 
            new String[] {"layout_elevation"},
            new int[] {4},
            new int[] {R.layout.layout_elevation});
        // These views have ids but no expressions, so they get fixed slots 7 to 11 after the
        // included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trackerOverviewLayout, 7);
        sViewsWithIds.put(R.id.statusBarPlaceholder, 8);
        sViewsWithIds.put(R.id.cardLayout, 9);
        sViewsWithIds.put(R.id.autopauseSwitch, 10);
        sViewsWithIds.put(R.id.elevationProfileEmptyView, 11);
    }
    // views
    @NonNull
    private final cz.obrirel.mapy.widget.reveal.RevealFrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTrackerOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array by index. The private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four child bindings handled by onFieldChange,
        // cases 0 to 3.
        super(bindingComponent, root, 4
            , (cz.obrirel.mapy.databinding.TrackerActionsPanelBinding) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cz.telsavan.cardlayout.view.CardLayout) bindings[9]
            , (cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding) bindings[6]
            , (cz.obrirel.mapy.databinding.LayoutElevationBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each child is linked to this binding, so a rebind the child requests runs through this
        // parent's rebind cycle.
        setContainedBinding(this.actions);
        // Slot 1, the card, is cleared of the marker tag used during mapping. The root and slot 2
        // are cleared the same way below.
        this.card.setTag(null);
        setContainedBinding(this.collapsedPanel);
        setContainedBinding(this.elevationProfile);
        setContainedBinding(this.expandedPanel);
        this.mboundView0 = (cz.obrirel.mapy.widget.reveal.RevealFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Done last, after every field is assigned, so the first rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with bit 6 only. It still forces a full push, because
                // 0x40 is part of both masks in executeBindings (0x40 & 0x50 and 0x40 & 0x60 are
                // both nonzero).
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty state, so each one must be invalidated separately.
        expandedPanel.invalidateAll();
        elevationProfile.invalidateAll();
        actions.invalidateAll();
        collapsedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check looks at this binding's own bits first, then at each child in turn, and
            // stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expandedPanel.hasPendingBindings()) {
            return true;
        }
        if (elevationProfile.hasPendingBindings()) {
            return true;
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (collapsedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two below, so the caller learns that this layout
        // has no such variable.
        boolean variableSet = true;
        // 49: viewCallbacks, 51: viewModel
        if (49 == variableId) {
            setViewCallbacks((cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallbacks(@Nullable cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks ViewCallbacks) {
        // The field is written before the bit is set, so the executeBindings that handles this bit
        // reads the new value.
        this.mViewCallbacks = ViewCallbacks;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent set is never lost.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child is given the owner directly, since each binding keeps its own lifecycle
        // state.
        super.setLifecycleOwner(lifecycleOwner);
        expandedPanel.setLifecycleOwner(lifecycleOwner);
        elevationProfile.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        collapsedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child binding that reported a change. An unknown id returns
        // false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeActions((cz.obrirel.mapy.databinding.TrackerActionsPanelBinding) object, fieldId);
            case 1 :
                return onChangeElevationProfile((cz.obrirel.mapy.databinding.LayoutElevationBinding) object, fieldId);
            case 2 :
                return onChangeCollapsedPanel((cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding) object, fieldId);
            case 3 :
                return onChangeExpandedPanel((cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActions(cz.obrirel.mapy.databinding.TrackerActionsPanelBinding Actions, int fieldId) {
        // Only a change with fieldId 0 marks the actions child dirty. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElevationProfile(cz.obrirel.mapy.databinding.LayoutElevationBinding ElevationProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCollapsedPanel(cz.obrirel.mapy.databinding.TrackerOverviewPanelCollapsedBinding CollapsedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpandedPanel(cz.obrirel.mapy.databinding.TrackerOverviewPanelExpandedBinding ExpandedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means any set that arrives during this pass lands
        // in the next round.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying to locals lets all three children receive the same value, even if a setter runs
        // mid-pass.
        cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks viewCallbacks = mViewCallbacks;
        cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel viewModel = mViewModel;
        // Example: after only setViewModel the flags are 0x20. Then 0x20 & 0x50 is 0, so the
        // callbacks are not pushed again, while 0x20 & 0x60 is nonzero, so the view model is.
        if ((dirtyFlags & 0x50L) != 0) {
            this.actions.setViewCallbacks(viewCallbacks);
            this.collapsedPanel.setViewCallbacks(viewCallbacks);
            this.expandedPanel.setViewCallbacks(viewCallbacks);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.actions.setViewModel(viewModel);
            this.collapsedPanel.setViewModel(viewModel);
            this.expandedPanel.setViewModel(viewModel);
        }
        // The children run every pass, whatever the bits say. The elevation child gets no
        // variables here but still runs its own bindings.
        executeBindingsOn(expandedPanel);
        executeBindingsOn(elevationProfile);
        executeBindingsOn(actions);
        executeBindingsOn(collapsedPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actions
        flag 1 (0x2L): elevationProfile
        flag 2 (0x4L): collapsedPanel
        flag 3 (0x8L): expandedPanel
        flag 4 (0x10L): viewCallbacks
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
