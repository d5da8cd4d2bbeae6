/*
 * Binds the track-save dialog layout. It locates 27 view slots, including three included
 * sub-layouts, hands them to the base class, and pushes a TrackStats value into the included
 * activity overview. Setters and child-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, applies the toolbar tint and
 * overview data that the bits call for, and runs the three child bindings. The children are
 * registered as observed local fields 0–2, so their changes come back through onFieldChange.
 * Lifecycle owner, invalidation and pending-state checks are forwarded to each child.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.elevation.ElevationViewModel;
import cz.obrirel.mapy.favourite.track.TrackStats;

public class DialogTrackSaveBindingImpl extends DialogTrackSaveBinding  {

    /**
     * Include table shared by every instance, read by mapBindings to place the included layouts
     * into their binding slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 27 slots. The container in slot 2 holds the activity overview and mood
        // switcher in slots 5 and 6, and the container in slot 3 holds the track type switcher in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(2, 
            new String[] {"layout_activity_overview", "mood_switcher_layout"},
            new int[] {5, 6},
            new int[] {R.layout.layout_activity_overview, R.layout.mood_switcher_layout});
        sIncludes.setIncludes(3, 
            new String[] {"track_type_switcher_layout"},
            new int[] {4},
            new int[] {R.layout.track_type_switcher_layout});
        // Views looked up by resource id, each mapped to one of slots 7–26. Slots 0–3 (root,
        // toolbar, content container, scroll) are not in this map, and the constructor clears
        // their tags after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.logInRationale, 8);
        sViewsWithIds.put(R.id.logInRationaleDivider, 9);
        sViewsWithIds.put(R.id.trackOverviewDivider, 10);
        sViewsWithIds.put(R.id.titleHint, 11);
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.titleInput, 13);
        sViewsWithIds.put(R.id.notesHint, 14);
        sViewsWithIds.put(R.id.notesInput, 15);
        sViewsWithIds.put(R.id.trackMoodHint, 16);
        sViewsWithIds.put(R.id.tracklinkReminderLayout, 17);
        sViewsWithIds.put(R.id.linkTrackDivider, 18);
        sViewsWithIds.put(R.id.linkTrackTitle, 19);
        sViewsWithIds.put(R.id.linkTrackMessage, 20);
        sViewsWithIds.put(R.id.linkTrackSwitch, 21);
        sViewsWithIds.put(R.id.licenceDivider, 22);
        sViewsWithIds.put(R.id.bottomBarActions, 23);
        sViewsWithIds.put(R.id.logInButtonWrapper, 24);
        sViewsWithIds.put(R.id.logInButton, 25);
        sViewsWithIds.put(R.id.bottomBarShadow, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DialogTrackSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-element array, one entry per slot, which the private constructor
        // then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogTrackSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves observer slots for the three included bindings. The
        // casts must follow the base constructor's parameter order, so a swapped slot number would
        // put the wrong view into a field or throw ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.HorizontalScrollView) bindings[3]
            , (cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (cz.obrirel.mapy.databinding.MoodSwitcherLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        this.activityTypesScroll.setTag(null);
        // setContainedBinding ties each included binding to this one so that its changes reach
        // onFieldChange. The call order (switcher, mood, overview) gives them local field ids 0, 1
        // and 2.
        setContainedBinding(this.activityTypesSwitcherLayout);
        this.dialogContent.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.moodSwitcher);
        this.toolbar.setTag(null);
        setContainedBinding(this.trackOverview);
        setRootTag(root);
        // Starts from the initial-bind bit, so the first executeBindings applies both the toolbar
        // tint and the overview data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone. Because executeBindings tests masks
                // 0x20 and 0x28, this single bit makes every binding in this class run.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so their own views are rebuilt in the same pass.
        activityTypesSwitcherLayout.invalidateAll();
        trackOverview.invalidateAll();
        moodSwitcher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or any of the three children has unapplied changes. The
            // children are consulted only when this binding's own bits are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTypesSwitcherLayout.hasPendingBindings()) {
            return true;
        }
        if (trackOverview.hasPendingBindings()) {
            return true;
        }
        if (moodSwitcher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 routes to setTrackStats and id 17 to setElevation. Any other id returns false so
        // that the caller knows nothing was stored.
        if (44 == variableId) {
            setTrackStats((TrackStats) variable);
        }
        else if (17 == variableId) {
            setElevation((ElevationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackStats(@Nullable TrackStats TrackStats) {
        this.mTrackStats = TrackStats;
        synchronized(this) {
            // Bit 0x8 is read by executeBindings through mask 0x28. A null value is accepted and
            // ends up as null overview data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setElevation(@Nullable cz.obrirel.mapy.elevation.ElevationViewModel Elevation) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read mElevation.
        this.mElevation = Elevation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        activityTypesSwitcherLayout.setLifecycleOwner(lifecycleOwner);
        trackOverview.setLifecycleOwner(lifecycleOwner);
        moodSwitcher.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the order of setContainedBinding calls in the constructor.
        // Returning true makes the base class request a rebind; returning false ignores the
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTypesSwitcherLayout((cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMoodSwitcher((cz.obrirel.mapy.databinding.MoodSwitcherLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTrackOverview((cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTypesSwitcherLayout(cz.obrirel.mapy.databinding.TrackTypeSwitcherLayoutBinding ActivityTypesSwitcherLayout, int fieldId) {
        // Only field id 0 sets the child's bit. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoodSwitcher(cz.obrirel.mapy.databinding.MoodSwitcherLayoutBinding MoodSwitcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackOverview(cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding TrackOverview, int fieldId) {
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
        // The bits are copied and cleared under the lock. A setter running while views are being
        // bound therefore sets fresh bits and triggers another pass, instead of being wiped by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.favourite.track.TrackStats trackStats = mTrackStats;
        cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData trackStatsDistanceTimeData = null;

        // Mask 0x28 covers trackStats (0x8) and initial bind (0x20). For example, after only
        // setTrackStats the flags are 0x8: 0x8 & 0x28 = 0x8 runs this branch and the overview
        // update, while 0x8 & 0x20 = 0 skips the tint.
        if ((dirtyFlags & 0x28L) != 0) {
                // With a null trackStats, trackStatsDistanceTimeData stays null and the overview
                // receives null.
                if (trackStats != null) {
                    trackStatsDistanceTimeData = trackStats.getDistanceTimeData();
                }
        }

        // The tint depends on no variable, so it is reapplied only after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.trackOverview.setData(trackStatsDistanceTimeData);
        }
        // The children run after setData, so the overview shows the new data within this same
        // pass.
        executeBindingsOn(activityTypesSwitcherLayout);
        executeBindingsOn(trackOverview);
        executeBindingsOn(moodSwitcher);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityTypesSwitcherLayout
        flag 1 (0x2L): moodSwitcher
        flag 2 (0x4L): trackOverview
        flag 3 (0x8L): trackStats
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
