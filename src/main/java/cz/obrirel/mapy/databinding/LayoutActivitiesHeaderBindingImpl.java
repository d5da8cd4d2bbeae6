/*
 * Binds the activities header to its view model and actions by recording changes as bits in
 * mDirtyFlags. executeBindings later reads only the view-model values whose bits are set and
 * pushes them into the views. Setting the view model or actions, invalidateAll, or a change
 * reported through onFieldChange marks bits and requests a rebind. The included overview binding
 * receives the view model's overview value, shares the lifecycle owner, and runs its own bindings
 * at the end of each pass. Clicks return through _internalCallbackOnClick and reach the actions
 * object that is current at click time.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutActivitiesHeaderBindingImpl extends LayoutActivitiesHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the include of layout_activities_overview, whose binding lands
        // in slot 5 of the 16-slot array. Slots 6 to 15 come from view ids. The casts in the
        // private constructor depend on these exact indexes, so any layout change must keep both
        // in step.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activities_overview"},
            new int[] {5},
            new int[] {cz.obrirel.mapy.R.layout.layout_activities_overview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.activityTypesScroll, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.activityTypes, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.typeAll, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.timePeriodSwitch, 9);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.timePeriodSwitchIcon, 10);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.timePeriod, 11);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.timePeriodScroll, 12);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.timePeriodYears, 13);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.timePeriodGraph, 14);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.divider, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutActivitiesHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 16 slots in one pass over the hierarchy, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutActivitiesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching cases 0 to 3 in onFieldChange; each view
        // argument is cast from its slot, for example periodTitle from slot 1.
        super(bindingComponent, root, 4
            , (cz.obrirel.mapy.databinding.LayoutActivitiesOverviewBinding) bindings[5]
            , (android.widget.Button) bindings[3]
            , (cz.obrirel.mapy.widget.ImageTabWidget) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (cz.obrirel.mapy.widget.ClipableRelativeLayout) bindings[11]
            , (cz.obrirel.mapy.widget.time.TimePeriodView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (cz.obrirel.mapy.widget.ImageTabWidget) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the nested overview binding as contained in this one.
        setContainedBinding(this.activitiesOverview);
        this.activitiesStartTracker.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.periodTitle.setTag(null);
        this.showOnMapButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone still selects every branch in executeBindings, because each mask
                // tested there includes that bit; the nested binding is invalidated separately,
                // since these flags do not cover its fields.
                mDirtyFlags = 0x40L;
        }
        activitiesOverview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any local bit is set or the nested overview still has work, so
        // anyone waiting on this also waits for the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activitiesOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, but no branch in executeBindings tests that bit, because the click callbacks
     * read mViewActions at the moment of the click.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of masks 0x62, 0x64 and 0x68, so a new view model refreshes the visibility,
     * the overview and the period title together, and registers its fields in slots 1 to 3 again.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested binding uses the same lifecycle owner as the header.
        super.setLifecycleOwner(lifecycleOwner);
        activitiesOverview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivitiesOverview((cz.obrirel.mapy.databinding.LayoutActivitiesOverviewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEmptySelection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOverview((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelTimePeriodTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitiesOverview(cz.obrirel.mapy.databinding.LayoutActivitiesOverviewBinding ActivitiesOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptySelection(androidx.databinding.ObservableBoolean ViewModelEmptySelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverview(androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel> ViewModelOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePeriodTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTimePeriodTitle, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // missing: emptySelection false, no overview value and a null title.
        boolean viewModelEmptySelectionBoolean = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel> viewModelOverview = null;
        cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel viewModel = mViewModel;
        cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesOverviewViewModel viewModelOverviewGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimePeriodTitle = null;
        java.lang.String viewModelTimePeriodTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelEmptySelection = null;

        // 0x6e is the union of the three read masks below, so bit 0x10 (actions) on its own skips
        // all reads. Example: if only the title field changed, the flags are 0x8, and only the
        // 0x68 block runs.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptySelection
                        viewModelEmptySelection = viewModel.getEmptySelection();
                    }
                    // Registers in slot 1 whichever field the current view model returns, so later
                    // changes to it reach onChangeViewModelEmptySelection; this runs even when the
                    // view model is null.
                    updateRegistration(1, viewModelEmptySelection);


                    if (viewModelEmptySelection != null) {
                        // read viewModel.emptySelection.get()
                        viewModelEmptySelectionBoolean = viewModelEmptySelection.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overview
                        viewModelOverview = viewModel.getOverview();
                    }
                    // The LiveData goes through the lifecycle-aware registration for slot 2; the
                    // value read here is the current one, and later values raise bit 0x4.
                    updateLiveDataRegistration(2, viewModelOverview);


                    if (viewModelOverview != null) {
                        // read viewModel.overview.getValue()
                        viewModelOverviewGetValue = viewModelOverview.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timePeriodTitle
                        viewModelTimePeriodTitle = viewModel.getTimePeriodTitle();
                    }
                    updateRegistration(3, viewModelTimePeriodTitle);


                    if (viewModelTimePeriodTitle != null) {
                        // read viewModel.timePeriodTitle.get()
                        viewModelTimePeriodTitleGet = viewModelTimePeriodTitle.get();
                    }
            }
        }
        // The nested binding receives the overview's current value, which is null when the view
        // model or its LiveData is missing.
        if ((dirtyFlags & 0x64L) != 0) {

            this.activitiesOverview.setViewModel(viewModelOverviewGetValue);
        }
        // Listeners are attached only on a full invalidation, because the listener objects are
        // final and look up the actions object themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            this.activitiesStartTracker.setOnClickListener(mCallback2);
            this.showOnMapButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The frame in slot 4 is shown according to emptySelection; with no view model, the
            // value stays false.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView4, viewModelEmptySelectionBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodTitle, viewModelTimePeriodTitleGet);
        }
        // Runs the nested binding's pending work in this same pass, after its view model was set
        // above.
        executeBindingsOn(activitiesOverview);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mViewActions into a local once per click, so a concurrent setter cannot null it
        // between the check and the call; with no actions set, a click does nothing. Source 2
        // starts the tracker with "activity", and source 1 calls closeCard.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);



                if (viewActionsJavaLangObjectNull) {




                    viewActions.startTracker("activity");
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.mymaps.IMyMapsActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);



                if (viewActionsJavaLangObjectNull) {




                    viewActions.closeCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activitiesOverview
        flag 1 (0x2L): viewModel.emptySelection
        flag 2 (0x4L): viewModel.overview
        flag 3 (0x8L): viewModel.timePeriodTitle
        flag 4 (0x10L): viewActions
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
