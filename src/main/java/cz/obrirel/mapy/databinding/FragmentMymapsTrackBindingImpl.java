/*
 * Binds a track-detail screen's views to an IMyActivityViewModel and two action objects, using a
 * bitmask of dirty flags so that only the affected views are recomputed. Setters and observer
 * callbacks only set bits and request a rebind. executeBindings later snapshots and clears the
 * mask under the instance lock, reads the view model for each set bit, writes the results to
 * views, then runs the three included bindings. LiveData and ObservableField holders are
 * re-registered whenever they are re-read, so their later changes set their own bits. The close
 * button's click goes through a generated callback to viewActions.back().
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so the generated OnClickListener stored in mCallback131 can
 * call back into _internalCallbackOnClick.
 */
public class FragmentMymapsTrackBindingImpl extends FragmentMymapsTrackBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the total number of binding slots: mapBindings fills an Object[27], and the
        // constructor casts its entries by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The root at slot 0 contains the card header include, stored in slot 18. The LinearLayout
        // at slot 8 contains two includes, stored in slots 16 and 17.
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_header"},
            new int[] {18},
            new int[] {cz.obrirel.mapy.R.layout.layout_card_header});
        sIncludes.setIncludes(8, 
            new String[] {"layout_activity_overview", "layout_elevation"},
            new int[] {16, 17},
            new int[] {cz.obrirel.mapy.R.layout.layout_activity_overview,
                cz.obrirel.mapy.R.layout.layout_elevation});
        // Views located only by their id get slots 19 to 26. Several of them are passed to the
        // superclass constructor as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.appBar, 19);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.collapsingLayout, 20);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.header, 21);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.toolbar, 22);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.content, 23);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.sharedByDivider, 24);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.savedInFolderDivider, 25);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.trackOverviewDivider, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The elevation include is held privately instead of as a superclass field. It is registered
     * through setContainedBinding and receives viewModel.elevation in executeBindings.
     */
    @Nullable
    private final cz.obrirel.mapy.databinding.LayoutElevationBinding mboundView81;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Bit layout is 0x1 sharedByName, 0x2 track, 0x4 elevation, 0x8 savedInFolder, 0x10
     * headerImage, 0x20 trackOverview, 0x40 cardHeader, 0x80 viewActions, 0x100 favouriteActions,
     * 0x200 viewModel and 0x400 full invalidation. The all-ones start value is replaced by 0x400
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMymapsTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 27 slots using the include and id tables
        // above. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMymapsTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields. It matches localFieldIds 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (cz.obrirel.mapy.databinding.LayoutCardHeaderBinding) bindings[18]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) bindings[16]
            , (android.view.View) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, now that each view is held
        // in a field.
        this.activityIcon.setTag(null);
        this.activityMoreButton.setTag(null);
        this.closeButton.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (cz.obrirel.mapy.databinding.LayoutElevationBinding) bindings[17];
        // Registers this binding as the container of the elevation include, because that include
        // is not passed to the superclass with the other two.
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.moodImage.setTag(null);
        this.savedInFolder.setTag(null);
        this.sharedByInfo.setTag(null);
        this.trackDate.setTag(null);
        this.trackNote.setTag(null);
        this.trackNoteDivider.setTag(null);
        this.trackShare.setTag(null);
        this.trackTitle.setTag(null);
        // Associates the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback131 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. No view-model value reaches the views until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits collapse into the single
                // full-invalidation bit. Every block in executeBindings tests a mask that contains
                // 0x400, so all of them run.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately.
        trackOverview.invalidateAll();
        mboundView81.invalidateAll();
        cardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask or any of the three includes still has bits set,
            // returning at the first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackOverview.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (cardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same number its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mvvm.CardViewActions) variable);
        }
        else if (18 == variableId) {
            setFavouriteActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.viewmodel.screen.activity.IMyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.mvvm.CardViewActions ViewActions) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value. 0x80 alone selects only the cardHeader.setActions block.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setFavouriteActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions FavouriteActions) {
        // 0x100 selects only the context-menu path. For example, dirtyFlags 0x100 passes the 0x71f
        // and 0x700 checks, fails 0x600, reads viewModel.source and ends at contextMenu on
        // activityMoreButton.
        this.mFavouriteActions = FavouriteActions;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.viewmodel.screen.activity.IMyActivityViewModel ViewModel) {
        // 0x200 is in every mask except 0x480. Replacing the view model therefore re-reads all its
        // properties and re-registers all five observed holders.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData holders are only observed while a lifecycle owner is set, so the owner is
        // passed to each include as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        trackOverview.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        cardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a holder was registered in, using slots 0 to 4 in
        // executeBindings. Slots 5 and 6 are the track overview and card header includes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharedByName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrack((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.activity.Track>) object, fieldId);
            case 2 :
                return onChangeViewModelElevation((androidx.databinding.ObservableField<cz.obrirel.mapy.elevation.ElevationViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSavedInFolder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderImage((androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource>) object, fieldId);
            case 5 :
                return onChangeTrackOverview((cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) object, fieldId);
            case 6 :
                return onChangeCardHeader((cz.obrirel.mapy.databinding.LayoutCardHeaderBinding) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewModelSharedByName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSharedByName, int fieldId) {
        // fieldId 0 means the observed object changed as a whole. Any other id is ignored and
        // returns false, so nothing is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 later reruns only the sharedByName read and the shared-by frame and
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrack(androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.activity.Track> ViewModelTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 later reruns only the track read, which feeds the trackNote text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElevation(androidx.databinding.ObservableField<cz.obrirel.mapy.elevation.ElevationViewModel> ViewModelElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 later reruns only the elevation read and hands the new value to the
                    // elevation include.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedInFolder(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedInFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 later reruns only the savedInFolder read and its frame and text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 later reruns only the header image read and the headerImage view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackOverview(cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding TrackOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 and 0x40 select no block of their own. The bit only makes a rebind
                    // pending, and executeBindingsOn runs the includes at the end of each pass
                    // regardless.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHeader(cz.obrirel.mapy.databinding.LayoutCardHeaderBinding CardHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and then cleared inside the lock. Bits set by observers while this
        // pass runs are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. When a block is skipped or viewModel is null,
        // these defaults are what reach the views.
        androidx.lifecycle.LiveData<java.lang.String> viewModelSharedByName = null;
        java.lang.String viewModelSharedByNameGetValue = null;
        boolean viewModelSharedByHasValue = false;
        java.lang.String mapyObjectsMymapsActivitySharedBy = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.activity.Track> viewModelTrack = null;
        cz.obrirel.mapy.mymaps.data.activity.Track viewModelTrackValue = null;
        java.lang.String viewModelTrackNote = null;
        androidx.databinding.ObservableField<cz.obrirel.mapy.elevation.ElevationViewModel> viewModelElevation = null;
        cz.obrirel.mapy.elevation.ElevationViewModel viewModelElevationGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSavedInFolder = null;
        java.lang.String viewModelSavedInFolderValue = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelHeaderImage = null;
        cz.obrirel.mapy.mvvm.CardViewActions viewActions = mViewActions;
        cz.obrirel.mapy.mymaps.IMyMapsActions favouriteActions = mFavouriteActions;
        boolean viewModelMoodImageIsEmpty = false;
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener favouriteActionsContextMenuListener = null;
        java.lang.Integer viewModelActivityIconGetSource = null;
        boolean viewModelNoteIsEmpty = false;
        int viewModelActivityIconGetSourceViewDataBindingSafeUnboxViewModelActivityIconGetSource = 0;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelHeaderImageGetValue = null;
        boolean viewModelSavedInFolderIsNotNull = false;
        cz.obrirel.mapy.mymaps.viewmodel.screen.activity.IMyActivityViewModel viewModel = mViewModel;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelMaxSpeed = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelAveragePace = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelLength = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelMoodImage = null;
        java.lang.String viewModelDate = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelAverageSpeed = null;
        cz.obrirel.mapy.imgloading.model.ResourceImageSource viewModelActivityIcon = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelNote = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelDuration = null;
        boolean viewModelHasMood = false;
        cz.obrirel.mapy.app.Action viewModelHeaderAction = null;
        int favouriteActionsContextMenu = 0;
        cz.obrirel.mapy.mymaps.data.activity.IActivitySource viewModelSource = null;

        // 0x71f gathers the bits whose reads are nested here: the two view-model-driven groups and
        // the five observed holders.
        if ((dirtyFlags & 0x71fL) != 0) {

            // Plain getters have no observer, so they are re-read only when the view model is
            // replaced or on full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxSpeed
                        viewModelMaxSpeed = viewModel.getMaxSpeed();
                        // read viewModel.hasMood
                        viewModelHasMood = viewModel.getHasMood();
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                        // read viewModel.averagePace
                        viewModelAveragePace = viewModel.getAveragePace();
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.headerAction
                        viewModelHeaderAction = viewModel.getHeaderAction();
                        // read viewModel.length
                        viewModelLength = viewModel.getLength();
                        // read viewModel.moodImage
                        viewModelMoodImage = viewModel.getMoodImage();
                        // read viewModel.averageSpeed
                        viewModelAverageSpeed = viewModel.getAverageSpeed();
                        // read viewModel.activityIcon
                        viewModelActivityIcon = viewModel.getActivityIcon();
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }

                    // A null moodImage leaves the flag false, so setVisible receives true and
                    // moodImage stays visible with a null source.
                    if (viewModelMoodImage != null) {
                        // read viewModel.moodImage.isEmpty()
                        viewModelMoodImageIsEmpty = viewModelMoodImage.isEmpty();
                    }
                    if (viewModelActivityIcon != null) {
                        // read viewModel.activityIcon.source
                        viewModelActivityIconGetSource = viewModelActivityIcon.getSource();
                    }
                    // Visibility of trackNote follows viewModel.note, while its text is set from
                    // viewModel.track.value.note further down.
                    if (viewModelNote != null) {
                        // read viewModel.note.isEmpty()
                        viewModelNoteIsEmpty = viewModelNote.isEmpty();
                    }

                    // read ViewDataBinding.safeUnbox(viewModel.activityIcon.source)
                    viewModelActivityIconGetSourceViewDataBindingSafeUnboxViewModelActivityIconGetSource = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityIconGetSource);
            }
            // The context menu needs the source, so it is rebuilt when either the view model or
            // favouriteActions changes. With favouriteActions null, the menu stays 0 and the
            // listener stays null.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.source
                        viewModelSource = viewModel.getSource();
                    }
                    if (favouriteActions != null) {
                        // read favouriteActions.obtainContextMenuListener(viewModel.source)
                        favouriteActionsContextMenuListener = favouriteActions.obtainContextMenuListener(viewModelSource);
                        // read favouriteActions.obtainContextMenu(viewModel.source)
                        favouriteActionsContextMenu = favouriteActions.obtainContextMenu(viewModelSource);
                    }
            }
        }
        // Each observed-holder block re-reads the holder and re-registers it in its slot, so a
        // view model that returns a different LiveData is followed. A null holder drops the
        // registration.
        if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sharedByName
                    viewModelSharedByName = viewModel.getSharedByName();
                }
                updateLiveDataRegistration(0, viewModelSharedByName);


                if (viewModelSharedByName != null) {
                    // read viewModel.sharedByName.value
                    viewModelSharedByNameGetValue = viewModelSharedByName.getValue();
                }


                // read (viewModel.sharedByName.value) != null
                viewModelSharedByHasValue = (viewModelSharedByNameGetValue) != (null);


                // read @string/shared_by
                mapyObjectsMymapsActivitySharedBy = sharedByInfo.getResources().getString(cz.obrirel.mapy.R.string.shared_by, viewModelSharedByNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.track
                    viewModelTrack = viewModel.getTrack();
                }
                // Slot 1 observes the track LiveData. Only the track's note is read from its
                // value.
                updateLiveDataRegistration(1, viewModelTrack);


                if (viewModelTrack != null) {
                    // read viewModel.track.value
                    viewModelTrackValue = viewModelTrack.getValue();
                }


                if (viewModelTrackValue != null) {
                    // read viewModel.track.value.note
                    viewModelTrackNote = viewModelTrackValue.getNote();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.elevation
                    viewModelElevation = viewModel.getElevation();
                }
                // An ObservableField uses the plain registration rather than the LiveData one,
                // still in slot 2.
                updateRegistration(2, viewModelElevation);


                if (viewModelElevation != null) {
                    // read viewModel.elevation.get()
                    viewModelElevationGet = viewModelElevation.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.savedInFolder
                    viewModelSavedInFolder = viewModel.getSavedInFolder();
                }
                updateLiveDataRegistration(3, viewModelSavedInFolder);


                if (viewModelSavedInFolder != null) {
                    // read viewModel.savedInFolder.value
                    viewModelSavedInFolderValue = viewModelSavedInFolder.getValue();
                }


                // read viewModel.savedInFolder.value != null
                viewModelSavedInFolderIsNotNull = (viewModelSavedInFolderValue) != (null);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerImage
                    viewModelHeaderImage = viewModel.getHeaderImage();
                }
                updateLiveDataRegistration(4, viewModelHeaderImage);


                if (viewModelHeaderImage != null) {
                    // read viewModel.headerImage.value
                    viewModelHeaderImageGetValue = viewModelHeaderImage.getValue();
                }
        }
        // Applies the values read in the 0x600 block, including the title, subtitle and icon
        // handed to cardHeader.
        if ((dirtyFlags & 0x600L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.activityIcon, viewModelActivityIconGetSourceViewDataBindingSafeUnboxViewModelActivityIconGetSource);
            this.cardHeader.setImageSource(viewModelActivityIcon);
            this.cardHeader.setSubtitle(viewModelSubtitle);
            this.cardHeader.setTitle(viewModelTitle);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.moodImage, viewModelMoodImage, null, null);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.moodImage, !viewModelMoodImageIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDate, viewModelDate);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackNote, !viewModelNoteIsEmpty);
            // The note divider is shown according to hasMood, not according to the note.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackNoteDivider, viewModelHasMood);
            // A null view model gives the overview null data, not a DistanceTimeData built from
            // null values.
            this.trackOverview.setData(viewModel != null ? new cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData(viewModelLength, viewModelDuration, viewModelAverageSpeed, viewModelMaxSpeed, viewModelAveragePace) : null);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersButtonKt.setAction(this.trackShare, viewModelHeaderAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The menu id and listener both come from favouriteActions for the current source.
            cz.obrirel.mapy.viewbinding.ContextMenuBindAdapters.contextMenu(this.activityMoreButton, favouriteActionsContextMenu, favouriteActionsContextMenuListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // 0x480 means viewActions changed or a full invalidation is under way.
            this.cardHeader.setActions(viewActions);
        }
        // Constant values are applied only on a full invalidation: the header is shown, the close
        // listener is attached and trackShare is hidden; the overview labels its rows itself.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cardHeader.setVisible(true);
            this.closeButton.setOnClickListener(mCallback131);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackShare, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Only the header image bit or a view-model change reaches here.
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.headerImage, viewModelHeaderImageGetValue, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The frame is shown and the text set from the same LiveData value read in the 0x608
            // block.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView11, viewModelSavedInFolderIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedInFolder, viewModelSavedInFolderValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The elevation include receives the ObservableField's current value, which may be
            // null.
            this.mboundView81.setViewModel(viewModelElevationGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Visibility and text both come from the value read once in the 0x601 block.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView9, viewModelSharedByHasValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByInfo, mapyObjectsMymapsActivitySharedBy);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // A null track value leaves the note null, which is then set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNote, viewModelTrackNote);
        }
        // Included bindings run last, so the values just set on cardHeader, trackOverview and
        // mboundView81 are applied in this same pass.
        executeBindingsOn(trackOverview);
        executeBindingsOn(mboundView81);
        executeBindingsOn(cardHeader);
    }
    /**
     * sourceId is not checked because mCallback131 is the only callback created here. The clicked
     * view argument is unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.mvvm.CardViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        // A click that arrives before setViewActions has been called does nothing.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            viewActions.back();
        }
    }
}
