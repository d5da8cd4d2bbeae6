/*
 * Binds one layout of 40 views to an ICovidTrackerViewModel and an ICovidTrackerViewActions. It
 * shows tracker state, regional statistics and sharing time, and routes three clicks back to the
 * actions. Setters and LiveData change callbacks only set bits in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits, reads only the LiveData the
 * bits touch, swaps observer registrations, and writes text and visibility to the views. Most
 * statistics live inside a LiveData that holds an ICovidStatsViewModel, so a new value there makes
 * every inner LiveData be read and registered again.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.covid.tracker.CovidInfectionInfo;
import cz.obrirel.mapy.covid.viewmodel.ICovidStatsViewModel;

/**
 * Binding for the running-tracker layout that also receives clicks. It is the Listener behind the
 * numbered OnClickListener objects, and _internalCallbackOnClick tells them apart by the id each
 * was created with.
 */
public class CovidTrackerRunningBindingImpl extends CovidTrackerRunningBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 28 to 39 of the bindings array, so mapBindings also collects
        // views that are found by id rather than by a binding tag. The constructor then reads
        // those slots, for example slot 35 as a plain View and slot 36 as a CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerDivider, 28);
        sViewsWithIds.put(R.id.selfReportingIcon, 29);
        sViewsWithIds.put(R.id.selfReportingLinkIcon, 30);
        sViewsWithIds.put(R.id.selfReportingTitle, 31);
        sViewsWithIds.put(R.id.selfReportingText, 32);
        sViewsWithIds.put(R.id.covidSharingTimeCard, 33);
        sViewsWithIds.put(R.id.covidSharingTimeTitle, 34);
        sViewsWithIds.put(R.id.covidHelpButtonDivider, 35);
        sViewsWithIds.put(R.id.covidRegionCard, 36);
        sViewsWithIds.put(R.id.covidRegionTitle, 37);
        sViewsWithIds.put(R.id.covidMapButtonDivider, 38);
        sViewsWithIds.put(R.id.covidSettingsHint, 39);
    }
    /**
     * One bit per observed source or derived condition: 0x1 to 0x800 for LiveData fields 0 to 11,
     * 0x1000 for the view actions, 0x2000 for the view model and 0x4000 for a full rebind.
     * Starting at -1 makes hasPendingBindings report true before the first bind; the constructor's
     * invalidateAll then narrows it to 0x4000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three progress bars and three constraint layouts are reached only through these fields
     * and are shown or hidden from the loading flags in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    /**
     * The click listeners are created once in the constructor and attached only in the 0x4000
     * pass: mCallback170 on selfReporting, mCallback171 on covidHelpButton, mCallback172 on
     * covidMapButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings walks root once and fills an array of 40 slots; the slots come from binding tags
     * and from the id table above.
     */
    public CovidTrackerRunningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private CovidTrackerRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed up is the number of locally observed fields, matching ids 0 to 11 in
        // onFieldChange and in the updateLiveDataRegistration calls. Each argument after it is
        // cast from a fixed slot, so the slot order must agree with the layout that produced the
        // array.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            );
        // Each view with a binding expression has its tag reset to null after mapBindings has used
        // the tag to find it.
        this.covidHelpButton.setTag(null);
        this.covidInfectionStatus.setTag(null);
        this.covidMapButton.setTag(null);
        this.covidMonitoringInteractionCount.setTag(null);
        this.covidMonitoringInteractionDesc.setTag(null);
        this.covidMonitoringInteractionIcon.setTag(null);
        this.covidMonitoringRiskCount.setTag(null);
        this.covidMonitoringRiskDesc.setTag(null);
        this.covidMonitoringRiskIcon.setTag(null);
        this.covidMonitoringStats.setTag(null);
        this.covidMonitoringTitle.setTag(null);
        this.covidRegionDead.setTag(null);
        this.covidRegionDeadCount.setTag(null);
        this.covidRegionHealed.setTag(null);
        this.covidRegionHealedCount.setTag(null);
        this.covidRegionInfected.setTag(null);
        this.covidRegionInfectedCount.setTag(null);
        this.covidRegionName.setTag(null);
        this.covidSafetyRecommendation.setTag(null);
        this.covidSharingTimeUnit.setTag(null);
        this.covidSharingTimeValue.setTag(null);
        // Slot 0 is the root container; its visibility is driven by showRoot at the end of
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.ProgressBar) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.selfReporting.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback172 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 given here are the cases handled in _internalCallbackOnClick;
        // mCallback172 carries 3 for the map button.
        mCallback170 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback171 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which goes through every branch because 0x4000 is part of
        // every mask.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 rather than adding to them. Every mask in
     * executeBindings includes 0x4000, so the next pass reads every value, re-registers all
     * observers and runs the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings clears the bits, so this turns false once a pass
     * has begun.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the ids 48 and 51, which are the same ids the two setters report through
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable is not in
     * this layout; the object is cast without a check, so a wrong type fails with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the actions and sets bit 0x1000. No mask in executeBindings tests that bit alone,
     * because _internalCallbackOnClick reads mViewActions at click time, so a new value takes
     * effect on the next click.
     */
    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.covid.view.ICovidTrackerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Sets 0x2000, which every read mask includes, so a new or null view model makes the next pass
     * re-read and re-register every LiveData. With null, each registration is given null and the
     * defaults apply.
     */
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * localFieldId is the id each LiveData was registered under in executeBindings. The handler
     * for that id marks its dirty bit; a true result lets the base class request a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCovidStatsViewModelIsSharingTimeLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCovidStatsViewModelSharingTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfectionInfo((androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelCovidStatsViewModelInfectedCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCovidStatsViewModelRiskInteractionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCovidStatsViewModelRegionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCovidStatsViewModelIsStatsLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsTrackerRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCovidStatsViewModel((androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.viewmodel.ICovidStatsViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelCovidStatsViewModelDeadCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCovidStatsViewModelInteractionCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCovidStatsViewModelHealedCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; any other fieldId is ignored and returns false.
     * Each handler in this group follows the same pattern with its own bit, here 0x1 for the
     * sharing-time loaded flag, read under mask 0x6101.
     */
    private boolean onChangeViewModelCovidStatsViewModelIsSharingTimeLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCovidStatsViewModelIsSharingTimeLoaded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelSharingTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelCovidStatsViewModelSharingTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Bit 0x4 appears only in mask 0x6084, so a new infection info recomputes tracker state and
     * root visibility but no other view.
     */
    private boolean onChangeViewModelInfectionInfo(androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.tracker.CovidInfectionInfo> ViewModelInfectionInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelInfectedCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCovidStatsViewModelInfectedCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelRiskInteractionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCovidStatsViewModelRiskInteractionCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelRegionName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCovidStatsViewModelRegionName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelIsStatsLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCovidStatsViewModelIsStatsLoaded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x80 is in 0x6084 for root visibility and in 0x6080 for the infection status and safety
     * recommendation views.
     */
    private boolean onChangeViewModelIsTrackerRunning(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTrackerRunning, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Bit 0x100 is in every inner-statistics mask (0x6101, 0x6102, 0x6108 and others), so
     * replacing the stats view model forces all of its LiveData to be read again and moves each
     * observer to the new instances.
     */
    private boolean onChangeViewModelCovidStatsViewModel(androidx.lifecycle.LiveData<cz.obrirel.mapy.covid.viewmodel.ICovidStatsViewModel> ViewModelCovidStatsViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelDeadCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCovidStatsViewModelDeadCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelInteractionCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCovidStatsViewModelInteractionCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeViewModelCovidStatsViewModelHealedCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelCovidStatsViewModelHealedCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Runs on the binding's scheduled pass. It first computes values only for dirty groups, then
     * applies them to views under the same masks, so a view is written only when one of its inputs
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the same lock the setters use. A change that
            // arrives during the pass sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel viewModel = mViewModel;
        // These defaults hold whenever a branch is skipped. A value left at its default is never
        // written, because the write below tests the same mask as the read.
        CovidInfectionInfo infectionInfoValue = null;
        boolean trackerRunning = false;
        ICovidStatsViewModel covidStatsViewModel = null;
        boolean sharingTimeNotLoaded = false;
        String sharingTimeValue = null;
        String infectedCountValue = null;
        String riskInteractionCountValue = null;
        String regionNameValue = null;
        boolean statsLoaded = false;
        boolean statsNotLoaded = false;
        LiveData<String> deadCount = null;
        String deadCountValue = null;
        String interactionCountValue = null;
        LiveData<String> healedCount = null;
        String healedCountValue = null;

        // 0x6fff is every source bit except 0x1000, so a change of view actions alone skips all
        // reads.
        if ((dirtyFlags & 0x6fffL) != 0) {
            if ((dirtyFlags & 0x6084L) != 0) {
                LiveData<Boolean> viewModelIsTrackerRunning = null;
                if (viewModel != null) {
                    // read viewModel.isTrackerRunning
                    viewModelIsTrackerRunning = viewModel.isTrackerRunning();
                }
                // Registering under id 7 ties this LiveData to onChangeViewModelIsTrackerRunning;
                // passing null drops any earlier observer for that id.
                updateLiveDataRegistration(7, viewModelIsTrackerRunning);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTrackerRunning.getValue())
                trackerRunning = ViewDataBinding.safeUnbox(viewModelIsTrackerRunning != null ? viewModelIsTrackerRunning.getValue() : null);
                // Derived bits record which side was taken. 0x100000 makes the infection info be
                // read below, and only while the tracker runs: running true sets 0x100000, false
                // sets 0x80000, which nothing later needs.
                if (trackerRunning) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // 0x6f7b covers the stats view model and all its inner fields but not 0x4 or 0x80, so
            // tracker-only changes skip this block.
            if ((dirtyFlags & 0x6f7bL) != 0) {
                LiveData<ICovidStatsViewModel> viewModelCovidStatsViewModel = null;
                if (viewModel != null) {
                    // read viewModel.covidStatsViewModel
                    viewModelCovidStatsViewModel = viewModel.getCovidStatsViewModel();
                }
                // The outer LiveData is observed under id 8, and each inner LiveData below is
                // observed under its own id, so changes at either level wake this binding.
                updateLiveDataRegistration(8, viewModelCovidStatsViewModel);

                // If the outer LiveData or its value is null, covidStatsViewModel stays null.
                // Every inner read below then registers null and leaves its value null or false.
                if (viewModelCovidStatsViewModel != null) {
                    // read viewModel.covidStatsViewModel.getValue()
                    covidStatsViewModel = viewModelCovidStatsViewModel.getValue();
                }

                if ((dirtyFlags & 0x6101L) != 0) {
                    LiveData<Boolean> sharingTimeLoaded = null;
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().isSharingTimeLoaded
                        sharingTimeLoaded = covidStatsViewModel.isSharingTimeLoaded();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                    // value counts as not loaded and shows the progress bar mboundView4.
                    updateLiveDataRegistration(0, sharingTimeLoaded);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.covidStatsViewModel.getValue().isSharingTimeLoaded.getValue())
                    sharingTimeNotLoaded = !ViewDataBinding.safeUnbox(sharingTimeLoaded != null ? sharingTimeLoaded.getValue() : null);
                }
                // The sharing time text is kept as given; a null value is passed straight to
                // setText.
                if ((dirtyFlags & 0x6102L) != 0) {
                    LiveData<String> sharingTime = null;
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().sharingTime
                        sharingTime = covidStatsViewModel.getSharingTime();
                    }
                    updateLiveDataRegistration(1, sharingTime);

                    if (sharingTime != null) {
                        // read viewModel.covidStatsViewModel.getValue().sharingTime.getValue()
                        sharingTimeValue = sharingTime.getValue();
                    }
                }
                if ((dirtyFlags & 0x6108L) != 0) {
                    LiveData<String> infectedCount = null;
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().infectedCount
                        infectedCount = covidStatsViewModel.getInfectedCount();
                    }
                    updateLiveDataRegistration(3, infectedCount);

                    if (infectedCount != null) {
                        // read viewModel.covidStatsViewModel.getValue().infectedCount.getValue()
                        infectedCountValue = infectedCount.getValue();
                    }
                }
                if ((dirtyFlags & 0x6110L) != 0) {
                    LiveData<String> riskInteractionCount = null;
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().riskInteractionCount
                        riskInteractionCount = covidStatsViewModel.getRiskInteractionCount();
                    }
                    updateLiveDataRegistration(4, riskInteractionCount);

                    if (riskInteractionCount != null) {
                        // read viewModel.covidStatsViewModel.getValue().riskInteractionCount.getValue()
                        riskInteractionCountValue = riskInteractionCount.getValue();
                    }
                }
                if ((dirtyFlags & 0x6120L) != 0) {
                    LiveData<String> regionName = null;
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().regionName
                        regionName = covidStatsViewModel.getRegionName();
                    }
                    updateLiveDataRegistration(5, regionName);

                    if (regionName != null) {
                        // read viewModel.covidStatsViewModel.getValue().regionName.getValue()
                        regionNameValue = regionName.getValue();
                    }
                }
                // 0x6b40 includes the dead (0x200) and healed (0x800) bits because their
                // visibility also depends on the loaded flag, so it must be recomputed when only a
                // count changes.
                if ((dirtyFlags & 0x6b40L) != 0) {
                    LiveData<Boolean> statsLoadedData = null;
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().isStatsLoaded
                        statsLoadedData = covidStatsViewModel.isStatsLoaded();
                    }
                    updateLiveDataRegistration(6, statsLoadedData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.covidStatsViewModel.getValue().isStatsLoaded.getValue())
                    statsLoaded = ViewDataBinding.safeUnbox(statsLoadedData != null ? statsLoadedData.getValue() : null);
                    // Kept as a separate local because many views below take the negated flag
                    // directly.
                    statsNotLoaded = !statsLoaded;
                    // For the dead count, 0x8000 marks stats as loaded, which is the only case
                    // where its null check matters; it triggers the extra read after this block.
                    if ((dirtyFlags & 0x6340L) != 0) {
                            if (statsNotLoaded) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                    }
                    // The same choice for the healed count, with 0x20000 meaning loaded and
                    // sending the code to the healed null check below.
                    if ((dirtyFlags & 0x6940L) != 0) {
                            if (statsNotLoaded) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                    }
                }
                // deadCount is declared outside this block so the 0x8000 check below can fall back
                // to it.
                if ((dirtyFlags & 0x6300L) != 0) {
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().deadCount
                        deadCount = covidStatsViewModel.getDeadCount();
                    }
                    updateLiveDataRegistration(9, deadCount);

                    if (deadCount != null) {
                        // read viewModel.covidStatsViewModel.getValue().deadCount.getValue()
                        deadCountValue = deadCount.getValue();
                    }
                }
                if ((dirtyFlags & 0x6500L) != 0) {
                    LiveData<String> interactionCount = null;
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().interactionCount
                        interactionCount = covidStatsViewModel.getInteractionCount();
                    }
                    updateLiveDataRegistration(10, interactionCount);

                    if (interactionCount != null) {
                        // read viewModel.covidStatsViewModel.getValue().interactionCount.getValue()
                        interactionCountValue = interactionCount.getValue();
                    }
                }
                // healedCount is also kept outside the block for reuse by the 0x20000 check.
                if ((dirtyFlags & 0x6900L) != 0) {
                    if (covidStatsViewModel != null) {
                        // read viewModel.covidStatsViewModel.getValue().healedCount
                        healedCount = covidStatsViewModel.getHealedCount();
                    }
                    updateLiveDataRegistration(11, healedCount);

                    if (healedCount != null) {
                        // read viewModel.covidStatsViewModel.getValue().healedCount.getValue()
                        healedCountValue = healedCount.getValue();
                    }
                }
            }
        }

        // Stays false when the tracker is not running, which is harmless because showRoot is
        // already false then.
        boolean notInfected = false;
        // Only reached when the tracker runs. The infection LiveData is registered under id 2 only
        // on this path, so a change in it triggers a pass through 0x4 in mask 0x6084.
        if ((dirtyFlags & 0x100000L) != 0) {
            LiveData<CovidInfectionInfo> viewModelInfectionInfo = null;
            if (viewModel != null) {
                // read viewModel.infectionInfo
                viewModelInfectionInfo = viewModel.getInfectionInfo();
            }
            // Null infection info counts as not infected. For example, running true and info null
            // give notInfected true, so the root is shown; info with isInfected true gives false
            // and hides it.
            updateLiveDataRegistration(2, viewModelInfectionInfo);

            if (viewModelInfectionInfo != null) {
                // read viewModel.infectionInfo.getValue()
                infectionInfoValue = viewModelInfectionInfo.getValue();
            }

            // read !viewModel.infectionInfo.getValue().isInfected
            notInfected = !(infectionInfoValue != null ? infectionInfoValue.isInfected() : false);
        }

        // Only computed when stats are loaded, since otherwise hideDead is true whatever the count
        // is.
        boolean deadCountMissing = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            // If covidStatsViewModel is null, deadCount is null too, so both sides give null and
            // deadCountMissing becomes true.
            LiveData<String> deadCountData = covidStatsViewModel != null ? covidStatsViewModel.getDeadCount() : deadCount;
            updateLiveDataRegistration(9, deadCountData);

            if (deadCountData != null) {
                deadCountValue = deadCountData.getValue();
            }
            // read viewModel.covidStatsViewModel.getValue().deadCount.getValue() == null
            deadCountMissing = deadCountValue == null;
        }

        // Mirrors the dead-count check for the healed count under bit 0x20000.
        boolean healedCountMissing = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (covidStatsViewModel != null) {
                healedCount = covidStatsViewModel.getHealedCount();
            }
            updateLiveDataRegistration(11, healedCount);

            if (healedCount != null) {
                healedCountValue = healedCount.getValue();
            }
            // read viewModel.covidStatsViewModel.getValue().healedCount.getValue() == null
            healedCountMissing = healedCountValue == null;
        }

        // region counts stay hidden while stats are loading or when the value is missing
        long deadVisibilityFlags = dirtyFlags & 0x6340L;
        // For example: not loaded gives hidden; loaded with a dead count of "12" gives shown;
        // loaded with null gives hidden. It is false when the mask is clear, but then it is not
        // applied.
        boolean hideDead = deadVisibilityFlags != 0 ? (statsNotLoaded ? true : deadCountMissing) : false;
        long healedVisibilityFlags = dirtyFlags & 0x6940L;
        // Same rule as hideDead, using healedCountMissing and the healed mask 0x6940.
        boolean hideHealed = healedVisibilityFlags != 0 ? (statsNotLoaded ? true : healedCountMissing) : false;
        // the whole layout is shown only while the tracker runs and no infection is reported
        long rootVisibilityFlags = dirtyFlags & 0x6084L;
        // trackerRunning false gives false; true gives notInfected.
        boolean showRoot = rootVisibilityFlags != 0 ? (!trackerRunning ? false : notInfected) : false;

        // Only invalidateAll sets 0x4000, so listeners, icon tints and the HTML title are applied
        // on the first pass and again after any later full invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.covidHelpButton.setOnClickListener(mCallback171);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTintThemeAttr(this.covidHelpButton, R.attr.accentedIconColor);
            this.covidMapButton.setOnClickListener(mCallback172);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTintThemeAttr(this.covidMapButton, R.attr.accentedIconColor);
            // The title string resource is passed through setHtmlText, so markup in it is rendered
            // rather than shown as plain text.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.covidMonitoringTitle, this.covidMonitoringTitle.getResources().getString(R.string.covid_monitoring_title));
            this.selfReporting.setOnClickListener(mCallback170);
        }
        // 0x6080 leaves out the infection bit 0x4, so these two views follow only the running
        // flag.
        if ((dirtyFlags & 0x6080L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.covidInfectionStatus, trackerRunning);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.covidSafetyRecommendation, trackerRunning);
        }
        // 0x6500 covers the interaction count field 0x400 plus its container 0x100, the view model
        // 0x2000 and full rebinds 0x4000.
        if ((dirtyFlags & 0x6500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidMonitoringInteractionCount, interactionCountValue);
        }
        // Loading-state switch. While stats are not loaded, the count, description and icon views
        // get setInvisible true, and the progress bars mboundView19 and mboundView9 are set
        // visible. Once loaded, the reverse applies and the containers covidMonitoringStats,
        // mboundView3 and mboundView8 become visible.
        if ((dirtyFlags & 0x6140L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidMonitoringInteractionCount, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidMonitoringInteractionDesc, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidMonitoringInteractionIcon, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidMonitoringRiskCount, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidMonitoringRiskDesc, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidMonitoringRiskIcon, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.covidMonitoringStats, statsLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidRegionInfected, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidRegionInfectedCount, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidRegionName, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView19, statsNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView3, statsLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView8, statsLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView9, statsNotLoaded);
        }
        // The risk interaction count text is refreshed under 0x6110, the same mask that read it.
        if ((dirtyFlags & 0x6110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidMonitoringRiskCount, riskInteractionCountValue);
        }
        // Dead visibility uses the precomputed mask so it runs exactly when hideDead was computed.
        if (deadVisibilityFlags != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidRegionDead, hideDead);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidRegionDeadCount, hideDead);
        }
        // The text is written even while hidden, so it is already current when the label becomes
        // visible.
        if ((dirtyFlags & 0x6300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidRegionDeadCount, deadCountValue);
        }
        // Healed visibility is written under the same mask used to compute hideHealed.
        if (healedVisibilityFlags != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidRegionHealed, hideHealed);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidRegionHealedCount, hideHealed);
        }
        // The healed count text is updated under 0x6900, separate from its visibility.
        if ((dirtyFlags & 0x6900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidRegionHealedCount, healedCountValue);
        }
        // Infected count and region name depend only on their own field bits plus the container,
        // view model and full bits.
        if ((dirtyFlags & 0x6108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidRegionInfectedCount, infectedCountValue);
        }
        if ((dirtyFlags & 0x6120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidRegionName, regionNameValue);
        }
        // While the sharing time is not loaded, the value and unit are hidden and progress bar
        // mboundView4 is shown; after loading it is the other way round.
        if ((dirtyFlags & 0x6101L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidSharingTimeUnit, sharingTimeNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.covidSharingTimeValue, sharingTimeNotLoaded);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView4, sharingTimeNotLoaded);
        }
        // A null sharing time reaches setText as null.
        if ((dirtyFlags & 0x6102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.covidSharingTimeValue, sharingTimeValue);
        }
        // Applied last, to root slot 0, so the whole layout's visibility follows the tracker and
        // infection state computed above.
        if (rootVisibilityFlags != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView0, showRoot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.covid.view.ICovidTrackerViewActions viewActions = mViewActions;
        // mViewActions is copied into a local before the switch. A null value means the click is
        // ignored, and a sourceId outside 1 to 3 does nothing.
        boolean viewActionsJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 comes from mCallback172 on covidMapButton.
            case 3: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    viewActions.showCovidMap();
                }
                break;
            }
            // Id 1 comes from mCallback170 on selfReporting.
            case 1: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    viewActions.showSelfReporting();
                }
                break;
            }
            // Id 2 comes from mCallback171 on covidHelpButton and calls showCovidStobWeb.
            case 2: {
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    viewActions.showCovidStobWeb();
                }
                break;
            }
        }
    }
}
