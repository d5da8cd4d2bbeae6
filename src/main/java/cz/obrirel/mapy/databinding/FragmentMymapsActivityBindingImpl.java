/*
 * Binds the activity-detail card layout to an activity view model, two action handlers and four
 * included sub-layouts, and turns clicks on three views into calls on those handlers. Setters and
 * LiveData change notices only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the view-model values whose bits
 * are set, and pushes them into the views. It then runs the included bindings in the same pass.
 * invalidateAll sets a bit that every mask in executeBindings includes, so the first pass after
 * construction fills every view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class FragmentMymapsActivityBindingImpl extends FragmentMymapsActivityBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * Says which child layout is inflated into which parent slot: slot 0 holds the card header at
     * index 19, and slot 8 holds the overview, elevation and GPX-export layouts at indices 16, 17
     * and 18 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are looked up only by id to their fixed indices 20 to 28 in the bindings
     * array; the constructor casts those indices back to typed views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must equal the array length passed to mapBindings, since indices 0 to 28 are
        // all used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_header"},
            new int[] {19},
            new int[] { R.layout.layout_card_header});
        sIncludes.setIncludes(8, 
            new String[] {"layout_activity_overview", "layout_elevation", "layout_export_gpx"},
            new int[] {16, 17, 18},
            new int[] {R.layout.layout_activity_overview,
                R.layout.layout_elevation, R.layout.layout_export_gpx});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 20);
        sViewsWithIds.put(R.id.collapsingLayout, 21);
        sViewsWithIds.put(R.id.header, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.content, 24);
        sViewsWithIds.put(R.id.sharedByDivider, 25);
        sViewsWithIds.put(R.id.savedInFolderDivider, 26);
        sViewsWithIds.put(R.id.trackOverviewDivider, 27);
        sViewsWithIds.put(R.id.gpxDivider, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows whether a saved-in-folder name exists.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Parent that holds the three included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Binding of the elevation sub-layout; it is registered and invalidated along with the other
     * includes.
     */
    @NonNull
    private final cz.obrirel.mapy.databinding.LayoutElevationBinding mboundView81;
    /**
     * Container whose visibility follows whether a shared-by name exists.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Click listeners that carry ids 2, 3 and 1; each one calls back into _internalCallbackOnClick
     * with its id.
     */
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback151;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Public entry point; it resolves all 29 views and includes from the inflated root before the
     * private constructor assigns them.
     */
    public FragmentMymapsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The count 7 passed to super is the number of observed slots: four LiveData values (0 to 3)
     * and three includes (4 to 6), matching the cases in onFieldChange.
     */
    private FragmentMymapsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (cz.obrirel.mapy.databinding.LayoutCardHeaderBinding) bindings[19]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.view.View) bindings[28]
            , (cz.obrirel.mapy.databinding.LayoutExportGpxBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) bindings[16]
            , (android.view.View) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each view's tag removes the layout's binding marker so the view can hold
        // ordinary tags later.
        this.activityIcon.setTag(null);
        this.activityMoreButton.setTag(null);
        // Registering an include lets its own changes and pending work be seen through this
        // binding.
        setContainedBinding(this.cardHeader);
        this.closeButton.setTag(null);
        setContainedBinding(this.gpxExport);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (cz.obrirel.mapy.databinding.LayoutElevationBinding) bindings[17];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.moodImage.setTag(null);
        this.savedInFolder.setTag(null);
        this.sharedByInfo.setTag(null);
        this.trackDate.setTag(null);
        this.trackNote.setTag(null);
        this.trackNoteDivider.setTag(null);
        setContainedBinding(this.trackOverview);
        this.trackShare.setTag(null);
        this.trackTitle.setTag(null);
        // Tags the root view with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback152 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback153 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // Listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them to the views.
        mCallback151 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Plain assignment rather than OR is enough here: 0x400 is part of every mask tested in
     * executeBindings, so any bits it overwrites would have triggered no work that 0x400 does not
     * already trigger.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        trackOverview.invalidateAll();
        mboundView81.invalidateAll();
        gpxExport.invalidateAll();
        cardHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the four includes still
     * has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (gpxExport.hasPendingBindings()) {
            return true;
        }
        if (cardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids 48, 18 and 51 route to the three setters; any other id returns false, which
     * tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mvvm.CardViewActions) variable);
        }
        else if (18 == variableId) {
            setFavouriteActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own dirty bit (0x80, 0x100, 0x200), notifies
     * observers of that property and schedules a rebind. The views change only on the next
     * executeBindings, not inside the setter.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.mvvm.CardViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the context menu on the more button. It is tested through mask 0x700
     * together with the view-model bit, because the menu is built from both values.
     */
    public void setFavouriteActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions FavouriteActions) {
        this.mFavouriteActions = FavouriteActions;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every view-model mask (0x601, 0x604, 0x600, 0x608, 0x602, 0x700), so
     * replacing the view model refreshes all values read from it.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Passing the owner down lets the includes observe their own LiveData on the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackOverview.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        gpxExport.setLifecycleOwner(lifecycleOwner);
        cardHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given at registration: 0 to 3 are the LiveData slots used in
     * executeBindings and 4 to 6 are the includes. A true return means the change was recorded and
     * a rebind is due.
     */
    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSharedByName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelElevation((androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSavedInFolder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderImage((androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource>) object, fieldId);
            case 4 :
                return onChangeTrackOverview((cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) object, fieldId);
            case 5 :
                return onChangeGpxExport((cz.obrirel.mapy.databinding.LayoutExportGpxBinding) object, fieldId);
            case 6 :
                return onChangeCardHeader((cz.obrirel.mapy.databinding.LayoutCardHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed; any other property id is ignored and
     * returns false. The same pattern repeats for each slot, each with its own bit, 0x1 through
     * 0x40.
     */
    private boolean onChangeViewModelSharedByName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSharedByName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElevation(androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel> ViewModelElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedInFolder(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedInFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x10, 0x20 and 0x40 are not tested by any block in executeBindings. The includes are
     * refreshed anyway by the executeBindingsOn calls at its end.
     */
    private boolean onChangeTrackOverview(cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding TrackOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGpxExport(cz.obrirel.mapy.databinding.LayoutExportGpxBinding GpxExport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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

    /**
     * Works in two phases: it first reads every needed value into locals under the tested masks,
     * then writes to the views under the same masks. This way each value is fetched once, even
     * when several views use it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while binding runs
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasMood = false;
        java.lang.String viewModelDate = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel> viewModelElevation = null;
        cz.obrirel.mapy.mvvm.CardViewActions viewActions = mViewActions;
        cz.obrirel.mapy.mymaps.IMyMapsActions favouriteActions = mFavouriteActions;
        cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelIsSharedTrackShareString = null;
        android.graphics.drawable.Drawable viewModelIsSharedTrackShareDrawable = null;
        boolean viewModelSavedInFolderGetValueNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSharedByName = null;
        java.lang.String viewModelSharedByNameGetValue = null;
        cz.obrirel.mapy.elevation.ElevationViewModel viewModelElevationGetValue = null;
        cz.obrirel.mapy.imgloading.model.IImageSource headerImageGetValue = null;
        boolean viewModelIsShared = false;
        java.lang.String sharedByInfoSharedByString = null;
        cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData viewModelDistanceTimeData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSavedInFolder = null;
        java.lang.String viewModelSavedInFolderGetValue = null;
        cz.obrirel.mapy.mymaps.data.activity.IActivitySource viewModelSource = null;
        cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener favouriteActionsObtainContextMenuListenerViewModelSource = null;
        int activityIconGetSourceJavaLangIntegerNullUnboxed = 0;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelHeaderImage = null;
        java.lang.String viewModelSubtitle = null;
        int favouriteActionsObtainContextMenuViewModelSource = 0;
        boolean viewModelSharedByNameGetValueNotNull = false;
        boolean viewModelNoteEmpty = false;
        boolean viewModelNoteNotEmpty = false;
        java.lang.Integer activityIconGetSource = null;
        java.lang.String viewModelNote = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelMoodImage = null;
        cz.obrirel.mapy.imgloading.model.ResourceImageSource viewModelActivityIcon = null;
        boolean viewModelMoodImageEmpty = false;
        boolean viewModelMoodImageNotEmpty = false;

        // Mask 0x601 covers this pass's full refresh (0x400), a new view model (0x200) or a new
        // shared-by name value (0x1).
        if ((dirtyFlags & 0x601L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sharedByName
                    viewModelSharedByName = viewModel.getSharedByName();
                }
                // Called even when the LiveData is null, so slot 0 always observes the current
                // view model's LiveData rather than an earlier one.
                updateLiveDataRegistration(0, viewModelSharedByName);


                if (viewModelSharedByName != null) {
                    // read viewModel.sharedByName.getValue()
                    viewModelSharedByNameGetValue = viewModelSharedByName.getValue();
                }


                // read viewModel.sharedByName.getValue() != null
                viewModelSharedByNameGetValueNotNull = (viewModelSharedByNameGetValue) != (null);
                // read @string/shared_by with viewModel.sharedByName.getValue()
                sharedByInfoSharedByString = sharedByInfo.getResources().getString(R.string.shared_by, viewModelSharedByNameGetValue);
        }
        // Mask 0x604 covers a full refresh, a new view model, or a change in the saved-in-folder
        // LiveData (0x4).
        if ((dirtyFlags & 0x604L) != 0) {


                if (viewModel != null) {
                    // read viewModel.savedInFolder
                    viewModelSavedInFolder = viewModel.getSavedInFolder();
                }
                updateLiveDataRegistration(2, viewModelSavedInFolder);


                if (viewModelSavedInFolder != null) {
                    // read viewModel.savedInFolder.getValue()
                    viewModelSavedInFolderGetValue = viewModelSavedInFolder.getValue();
                }


                // read viewModel.savedInFolder.getValue() != null
                viewModelSavedInFolderGetValueNotNull = (viewModelSavedInFolderGetValue) != (null);
        }
        // These values are plain getters with no observed slot, so they are re-read only on a full
        // refresh or when the view model is replaced.
        if ((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasMood
                    viewModelHasMood = viewModel.getHasMood();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isShared
                    viewModelIsShared = viewModel.isShared();
                    // read viewModel.moodImage
                    viewModelMoodImage = viewModel.getMoodImage();
                    // read viewModel.distanceTimeData
                    viewModelDistanceTimeData = viewModel.getDistanceTimeData();
                    // read viewModel.activityIcon
                    viewModelActivityIcon = viewModel.getActivityIcon();
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Bits 0x800 to 0x4000 record which branch of the shared choice was taken; only
                // the local copy changes, so mDirtyFlags is not affected.
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsShared) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.isShared ? @drawable/ic_star_line : @drawable/ic_share_white
                viewModelIsSharedTrackShareDrawable = (viewModelIsShared) ?
                AppCompatResources.getDrawable(trackShare.getContext(), R.drawable.ic_star_line) :
                AppCompatResources.getDrawable(trackShare.getContext(), R.drawable.ic_share_white);
                // read viewModel.isShared ? @string/favourite_save : @string/share_track
                viewModelIsSharedTrackShareString = viewModelIsShared ?
            trackShare.getResources().getString(R.string.favourite_save) :
            trackShare.getResources().getString(R.string.share_track);
            // A null mood image leaves the empty flag false, so moodImage is then treated as not
            // empty and shown. Likewise a null note counts as not empty.
            if(viewModelMoodImage != null) {
                // read viewModel.moodImage.empty
                viewModelMoodImageEmpty = viewModelMoodImage.isEmpty();
            }
                // The icon's source may be null; safeUnbox below turns a null Integer into 0,
                // which is then passed to setImageRes.
                if(viewModelActivityIcon != null) {
                    // read viewModel.activityIcon.source
                    activityIconGetSource = viewModelActivityIcon.getSource();
                }
                if(viewModelNote != null) {
                    // read viewModel.note.empty
                    viewModelNoteEmpty = viewModelNote.isEmpty();
                }

                // read !viewModel.moodImage.empty
                viewModelMoodImageNotEmpty = !(viewModelMoodImageEmpty);
                // read viewModel.activityIcon.source?:0
                activityIconGetSourceJavaLangIntegerNullUnboxed = ViewDataBinding.safeUnbox(activityIconGetSource);
                // read !viewModel.note.empty
                viewModelNoteNotEmpty = !(viewModelNoteEmpty);
        }
        // Mask 0x608 covers a full refresh, a new view model, or a change in the header-image
        // LiveData (0x8).
        if ((dirtyFlags & 0x608L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headerImage
                    viewModelHeaderImage = viewModel.getHeaderImage();
                }
                updateLiveDataRegistration(3, viewModelHeaderImage);


                if (viewModelHeaderImage != null) {
                    // read viewModel.headerImage.getValue()
                    headerImageGetValue = viewModelHeaderImage.getValue();
                }
        }
        // Mask 0x602 covers a full refresh, a new view model, or a change in the elevation
        // LiveData (0x2).
        if ((dirtyFlags & 0x602L) != 0) {


                if (viewModel != null) {
                    // read viewModel.elevation
                    viewModelElevation = viewModel.getElevation();
                }
                updateLiveDataRegistration(1, viewModelElevation);


                if (viewModelElevation != null) {
                    // read viewModel.elevation.getValue()
                    viewModelElevationGetValue = viewModelElevation.getValue();
                }
        }
        // Mask 0x700 combines the view-model bit and the favourite-actions bit. With no actions
        // set, the menu id stays 0 and the listener stays null, and both are still passed on.
        if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.source
                    viewModelSource = viewModel.getSource();
                }
                if (favouriteActions != null) {
                    // read favouriteActions.obtainContextMenuListener(viewModel.source)
                    favouriteActionsObtainContextMenuListenerViewModelSource = favouriteActions.obtainContextMenuListener(viewModelSource);
                        // read favouriteActions.obtainContextMenu(viewModel.source)
                        favouriteActionsObtainContextMenuViewModelSource = favouriteActions.obtainContextMenu(viewModelSource);
                }
        }

        // The container is shown only when the shared-by name is non-null. For example, with a
        // name "Eva" the text comes from the shared_by string formatted with "Eva"; with null the
        // whole frame is hidden.
        if ((dirtyFlags & 0x601L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView9, viewModelSharedByNameGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByInfo, sharedByInfoSharedByString);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView11, viewModelSavedInFolderGetValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedInFolder, viewModelSavedInFolderGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.activityMoreButton, favouriteActionsObtainContextMenuViewModelSource, favouriteActionsObtainContextMenuListenerViewModelSource);
        }
        // Mask 0x480 passes view actions to the card header on a full refresh or when
        // setViewActions is called.
        if ((dirtyFlags & 0x480L) != 0) {
            this.cardHeader.setActions(viewActions);
        }
        // Runs only on a full refresh. It attaches the fixed click listeners, forces the header
        // visible and sets trackShare hidden. Setters never set this bit, so these values are not
        // re-applied later.
        if ((dirtyFlags & 0x400L) != 0) {
            this.cardHeader.setVisible(true);
            this.closeButton.setOnClickListener(mCallback152);
            this.gpxExport.setOnClick(mCallback153);
            this.trackShare.setOnClickListener(mCallback151);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackShare, false);
        }
        // The elevation include receives the unwrapped LiveData value, which may be null if no
        // value has been posted yet.
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView81.setViewModel(viewModelElevationGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.headerImage, headerImageGetValue, null, null);
        }
        // When isShared is true, trackShare gets the ic_star_line icon and favourite_save text;
        // when false, it gets ic_share_white and share_track.
        if ((dirtyFlags & 0x600L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.activityIcon, activityIconGetSourceJavaLangIntegerNullUnboxed);
            this.cardHeader.setImageSource(viewModelActivityIcon);
            this.cardHeader.setSubtitle(viewModelSubtitle);
            this.cardHeader.setTitle(viewModelTitle);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.moodImage, viewModelMoodImageNotEmpty);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.moodImage, viewModelMoodImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDate, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNote, viewModelNote);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackNote, viewModelNoteNotEmpty);
            // The note divider's visibility follows hasMood, not whether the note is empty.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackNoteDivider, viewModelHasMood);
            this.trackOverview.setData(viewModelDistanceTimeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackShare, viewModelIsSharedTrackShareString);
            this.trackShare.setIcon(viewModelIsSharedTrackShareDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackTitle, viewModelTitle);
        }
        // Includes run after their inputs were set above, so they bind the new values in the same
        // pass.
        executeBindingsOn(trackOverview);
        executeBindingsOn(mboundView81);
        executeBindingsOn(gpxExport);
        executeBindingsOn(cardHeader);
    }
    // callback impls

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // favouriteActions
                cz.obrirel.mapy.mymaps.IMyMapsActions favouriteActions = mFavouriteActions;
                // viewModel
                cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel viewModel = mViewModel;
                // favouriteActions != null && viewModel != null
                boolean favouriteActionsAndViewModelNotNull = false;

                favouriteActionsAndViewModelNotNull = (favouriteActions) != (null) && (viewModel) != (null);
                if (favouriteActionsAndViewModelNotNull) {

                    // The source is read at click time, so the action always uses the current view
                    // model's source.
                    favouriteActions.saveOrShare(viewModel.getSource());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.mvvm.CardViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;

                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {

                    viewActions.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // favouriteActions
                cz.obrirel.mapy.mymaps.IMyMapsActions favouriteActions = mFavouriteActions;
                // viewModel
                cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel viewModel = mViewModel;
                // favouriteActions != null && viewModel != null
                boolean favouriteActionsAndViewModelNotNull = false;
                // viewModel.source
                cz.obrirel.mapy.mymaps.data.activity.IActivitySource viewModelSource = null;

                favouriteActionsAndViewModelNotNull = (favouriteActions) != (null) && (viewModel) != (null);
                if (favouriteActionsAndViewModelNotNull) {

                        // read viewModel.source
                        viewModelSource = viewModel.getSource();

                    // Unlike case 1, the source is kept in a local first. Both cases still call
                    // only when actions and view model are both set.
                    favouriteActions.exportGpx(viewModelSource);
                }
                break;
            }
        }
    }
}
