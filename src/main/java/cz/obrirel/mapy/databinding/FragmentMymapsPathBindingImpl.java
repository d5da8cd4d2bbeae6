/*
 * Binds a path-detail screen to an IPathViewModel and two action objects: the header image, title,
 * date, sharer and folder rows, the elevation chart, the activity overview, and the share, close
 * and GPX export buttons. Setters and LiveData change handlers record what changed as bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes and clears
 * those bits. For each input whose bit is set, or whose view-model bit or full-refresh bit is set,
 * it reads the LiveData again, moves the observer to it, and pushes the values into views and the
 * five included bindings. Three OnClickListener objects carrying ids 1 to 3 route clicks into
 * _internalCallbackOnClick.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the Listener interface lets the three OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentMymapsPathBindingImpl extends cz.obrirel.mapy.databinding.FragmentMymapsPathBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included inside this one. mapBindings puts each included binding
     * into the bindings array at the slot index given here, grouped by the slot of the parent view
     * that holds it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the number of slots in the bindings array, indices 0 to 27, and must match the
        // count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Slot 0 is the root; its two included layouts go to slot 20 (card actions) and slot 21
        // (card header).
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_actions", "layout_card_header"},
            new int[] {20, 21},
            new int[] { cz.obrirel.mapy.R.layout.layout_card_actions,
                cz.obrirel.mapy.R.layout.layout_card_header});
        // Slot 9 is the LinearLayout kept in mboundView9; its three included layouts fill slots
        // 17, 18 and 19, and slot 18 later becomes mboundView91.
        sIncludes.setIncludes(9, 
            new String[] {"layout_activity_overview", "layout_elevation", "layout_export_gpx"},
            new int[] {17, 18, 19},
            new int[] { cz.obrirel.mapy.R.layout.layout_activity_overview,
                cz.obrirel.mapy.R.layout.layout_elevation,
                cz.obrirel.mapy.R.layout.layout_export_gpx});
        // Views located by resource id only, in slots 22 to 27; no binding expression targets
        // them, they are just handed to the superclass constructor as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.appBar, 22);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.collapsingLayout, 23);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.toolbar, 24);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.content, 25);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.trackOverviewDivider, 26);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.gpxDivider, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found in slot N of the bindings array; these views
     * have no layout id, so this is the only reference the binding keeps to them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Included elevation layout from slot 18. It is invalidated, checked for pending work, given
     * the lifecycle owner and rebound together with the other four included bindings.
     */
    @Nullable
    private final cz.obrirel.mapy.databinding.LayoutElevationBinding mboundView91;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // OnClick listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    /**
     * The three click listeners differ only in their source id: 3 for GPX export, 2 for the close
     * button, 1 for the share button. The id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    /**
     * mapBindings walks the root view and fills a 28-slot array using sIncludes and sViewsWithIds.
     * The private constructor then takes every view and included binding out of that array by
     * index.
     */
    public FragmentMymapsPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMymapsPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of local observable field ids, 0 to 14, that onFieldChange
        // dispatches on. Each cast assumes its slot holds that exact type, so a layout whose view
        // types differ fails with a ClassCastException here, during construction.
        super(bindingComponent, root, 15
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (cz.obrirel.mapy.databinding.LayoutCardActionsBinding) bindings[20]
            , (cz.obrirel.mapy.databinding.LayoutCardHeaderBinding) bindings[21]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.view.View) bindings[27]
            , (cz.obrirel.mapy.databinding.LayoutExportGpxBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) bindings[17]
            , (android.view.View) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view has its layout tag cleared once it is stored. The included bindings
        // are registered with setContainedBinding instead, which makes them children of this
        // binding.
        this.activityIcon.setTag(null);
        this.activityMoreButton.setTag(null);
        setContainedBinding(this.bottomActions);
        setContainedBinding(this.cardHeader);
        this.closeButton.setTag(null);
        setContainedBinding(this.gpxExport);
        this.header.setTag(null);
        this.headerImage.setTag(null);
        // Slot 0 is the root ConstraintLayout; the setIncludes entry for index 0 above refers to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 18 holds a binding object, not a view, so it is registered as a contained binding
        // instead of having its tag cleared.
        this.mboundView91 = (cz.obrirel.mapy.databinding.LayoutElevationBinding) bindings[18];
        setContainedBinding(this.mboundView91);
        this.trackDate.setTag(null);
        setContainedBinding(this.trackOverview);
        this.trackShare.setTag(null);
        this.trackTitle.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback197 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll so that the first full pass, which
        // installs them on the close button, the share button and the GPX export layout, finds
        // them set.
        mCallback196 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback195 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Starts the first pass; without this nothing would be bound until some setter or LiveData
        // change requested a rebind.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x40000, the full-refresh bit, which also replaces the all-ones
     * starting value of the field. Every input-driven block in executeBindings has 0x40000 in its
     * mask, so this one bit refreshes each bound view. The five included bindings are invalidated
     * as well, so the whole tree rebinds on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        trackOverview.invalidateAll();
        mboundView91.invalidateAll();
        gpxExport.invalidateAll();
        bottomActions.invalidateAll();
        cardHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any included binding has pending changes. Only the
     * own flags are read under the lock; the children are then asked in a fixed order, and the
     * first true ends the check.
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
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (gpxExport.hasPendingBindings()) {
            return true;
        }
        if (bottomActions.hasPendingBindings()) {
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
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions) variable);
        }
        else if (18 == variableId) {
            setFavouriteActions((cz.obrirel.mapy.mymaps.IMyMapsActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setFavouriteActions(@Nullable cz.obrirel.mapy.mymaps.IMyMapsActions FavouriteActions) {
        this.mFavouriteActions = FavouriteActions;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackOverview.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        gpxExport.setLifecycleOwner(lifecycleOwner);
        bottomActions.setLifecycleOwner(lifecycleOwner);
        cardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomActions((cz.obrirel.mapy.databinding.LayoutCardActionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSharedByName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSource((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.IItemSource>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMeasurement((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelElevation((androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelSavedInFolder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHeaderImage((androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource>) object, fieldId);
            case 9 :
                return onChangeViewModelDistanceTimeData((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData>) object, fieldId);
            case 10 :
                return onChangeTrackOverview((cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding) object, fieldId);
            case 11 :
                return onChangeGpxExport((cz.obrirel.mapy.databinding.LayoutExportGpxBinding) object, fieldId);
            case 12 :
                return onChangeViewModelActivityIcon((androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.ResourceImageSource>) object, fieldId);
            case 13 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeCardHeader((cz.obrirel.mapy.databinding.LayoutCardHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomActions(cz.obrirel.mapy.databinding.LayoutCardActionsBinding BottomActions, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in three masks: 0x60002 for the two sharer texts, and 0x600a2 and 0x60022
     * for the shared-by row visibility. A new sharer name therefore updates both the text and
     * whether the row is shown.
     */
    private boolean onChangeViewModelSharedByName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSharedByName, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSource(androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.IItemSource> ViewModelSource, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches every view whose visibility depends on measurement mode, through masks
     * 0x60020, 0x600a2, 0x600a0 and 0x60022.
     */
    private boolean onChangeViewModelIsMeasurement(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMeasurement, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElevation(androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel> ViewModelElevation, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the folder texts (mask 0x60080) and, through mask 0x600a0, the folder row
     * visibility that also depends on measurement mode.
     */
    private boolean onChangeViewModelSavedInFolder(androidx.lifecycle.LiveData<java.lang.String> ViewModelSavedInFolder, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderImage(androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelHeaderImage, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceTimeData(androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData> ViewModelDistanceTimeData, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackOverview(cz.obrirel.mapy.databinding.LayoutActivityOverviewBinding TrackOverview, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGpxExport(cz.obrirel.mapy.databinding.LayoutExportGpxBinding GpxExport, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives both the activity icon's resource id and the image source given to the
     * card header, from the same LiveData value.
     */
    private boolean onChangeViewModelActivityIcon(androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.ResourceImageSource> ViewModelActivityIcon, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHeader(cz.obrirel.mapy.databinding.LayoutCardHeaderBinding CardHeader, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives while views are being
     * updated then sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are copied to locals once, so the whole pass works on one consistent
        // set even if a setter runs on another thread during it.
        cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions viewActions = mViewActions;
        cz.obrirel.mapy.mymaps.IMyMapsActions favouriteActions = mFavouriteActions;
        cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSharedByName = null;
        java.lang.String viewModelSharedByNameGetValue = null;
        java.lang.String mboundView12SharedBy = null;
        java.lang.String mboundView14SharedBy = null;
        boolean viewModelSharedByNameGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.IItemSource> viewModelSource = null;
        cz.obrirel.mapy.mymaps.data.IItemSource viewModelSourceGetValue = null;
        int favouriteActionsObtainContextMenu = 0;
        cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener favouriteActionsObtainContextMenuListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String cardHeaderTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMeasurement = null;
        java.lang.Boolean viewModelIsMeasurementGetValue = null;
        boolean viewModelIsMeasurementGetValueJavaLangStringFalse = false;
        boolean viewModelIsMeasurementNot = false;
        boolean headerVisible = false;
        boolean viewModelIsShare = false;
        boolean viewModelIsShareViewModelGetShowDate = false;
        android.graphics.drawable.Drawable trackShareIcon = null;
        java.lang.String trackShareText = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel> viewModelElevation = null;
        cz.obrirel.mapy.elevation.ElevationViewModel viewModelElevationValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSavedInFolder = null;
        java.lang.String viewModelSavedInFolderValue = null;
        boolean viewModelSavedInFolderValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelHeaderImage = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelHeaderImageValue = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData> viewModelDistanceTimeData = null;
        cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData viewModelDistanceTimeDataValue = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.ResourceImageSource> viewModelActivityIcon = null;
        cz.obrirel.mapy.imgloading.model.ResourceImageSource viewModelActivityIconValue = null;
        java.lang.Integer viewModelActivityIconValueGetSource = null;
        int viewModelActivityIconRes = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;

        // 0x733fe is the union of every input bit that a value computed below depends on. When
        // only bit 0x8000 or the included-binding bits 0x1, 0x400, 0x800 and 0x4000 are set, all
        // these reads are skipped.
        if ((dirtyFlags & 0x733feL) != 0) {


            // Each block runs when its own bit, the view-model bit 0x20000 or the full bit 0x40000
            // is set. updateLiveDataRegistration then points the observer for that local field id
            // at the current LiveData, or clears it when the view model or the LiveData is null.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharedByName
                        viewModelSharedByName = viewModel.getSharedByName();
                    }
                    updateLiveDataRegistration(1, viewModelSharedByName);


                    if (viewModelSharedByName != null) {
                        // read viewModel.sharedByName.getValue()
                        viewModelSharedByNameGetValue = viewModelSharedByName.getValue();
                    }


                        // Both sharer texts are formatted whenever this block runs, with the name
                        // passed through as it is, even when null. Whether the texts are shown
                        // comes from the separate non-null test.
                        mboundView12SharedBy = mboundView12.getResources().getString(cz.obrirel.mapy.R.string.shared_by, viewModelSharedByNameGetValue);


                        // read viewModel.sharedByName.getValue() != null
                        viewModelSharedByNameGetValueJavaLangObjectNull = (viewModelSharedByNameGetValue) != (null);
                        mboundView14SharedBy = mboundView14.getResources().getString(cz.obrirel.mapy.R.string.shared_by, viewModelSharedByNameGetValue);
            }
            // The favourite actions bit 0x10000 is in this mask too, so the context menu is
            // rebuilt when either the action object or the source changes. Without an action
            // object the menu id stays 0 and the listener stays null.
            if ((dirtyFlags & 0x70004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.source
                        viewModelSource = viewModel.getSource();
                    }
                    updateLiveDataRegistration(2, viewModelSource);


                    if (viewModelSource != null) {
                        // read viewModel.source.getValue()
                        viewModelSourceGetValue = viewModelSource.getValue();
                    }


                    // The menu id and its listener come from the same action object and are built
                    // for the same source value, which may be null.
                    if (favouriteActions != null) {
                        // read favouriteActions.obtainContextMenuListener(viewModel.source.getValue())
                        favouriteActionsObtainContextMenuListener = favouriteActions.obtainContextMenuListener(viewModelSourceGetValue);
                        // read favouriteActions.obtainContextMenu(viewModel.source.getValue())
                        favouriteActionsObtainContextMenu = favouriteActions.obtainContextMenu(viewModelSourceGetValue);
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            // One title value is read here and later fed to both the card header and trackTitle.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        cardHeaderTitle = viewModelTitle.getValue();
                    }
            }
            // isMeasurement is read whenever any of its three users changed: itself (0x20), the
            // folder (0x80) or the sharer (0x2). Both row-visibility expressions start from its
            // negation.
            if ((dirtyFlags & 0x600a2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeasurement
                        viewModelIsMeasurement = viewModel.isMeasurement();
                    }
                    updateLiveDataRegistration(5, viewModelIsMeasurement);


                    // safeUnbox below turns a null Boolean into false, so a missing LiveData or an
                    // unset value counts as not measuring.
                    if (viewModelIsMeasurement != null) {
                        // read viewModel.isMeasurement.getValue()
                        viewModelIsMeasurementGetValue = viewModelIsMeasurement.getValue();
                    }


                        // read safeUnbox(viewModel.isMeasurement.getValue())
                        viewModelIsMeasurementGetValueJavaLangStringFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMeasurementGetValue);


                        // read !safeUnbox(viewModel.isMeasurement.getValue())
                        viewModelIsMeasurementNot = !viewModelIsMeasurementGetValueJavaLangStringFalse;
                    // Bits 0x100000 and 0x80000 record which branch the folder-row expression
                    // takes. When not measuring, 0x100000 makes the folder LiveData be read again
                    // below. When measuring, the folder value is not needed and the row is hidden.
                    if ((dirtyFlags & 0x600a0L) != 0) {
                        if (viewModelIsMeasurementNot) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // Same pattern for the shared-by row: 0x1000000 marks the not-measuring
                    // branch, which needs the sharer name, and 0x800000 the measuring branch,
                    // which hides the row.
                    if ((dirtyFlags & 0x60022L) != 0) {
                        if (viewModelIsMeasurementNot) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                // headerVisible is simply the negated flag. For example, isMeasurement true hides
                // the header, while false or null shows it.
                if ((dirtyFlags & 0x60020L) != 0) {

                        headerVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsMeasurementNot));
                }
            }
            // isShared and showDate are plain getters, not LiveData, so nothing observes them.
            // They are read again only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShared
                        viewModelIsShare = viewModel.isShared();
                        // read viewModel.showDate
                        viewModelIsShareViewModelGetShowDate = viewModel.getShowDate();
                    }
                if ((dirtyFlags & 0x60000L) != 0) {
                    // For example, isShared true gives the share button the ic_star_line icon and
                    // favourite_save text, while false gives it ic_share_white and menu_share. The
                    // icon is resolved through AppCompatResources from the button's context.
                    if(viewModelIsShare) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read AppCompatResources.getDrawable(trackShare.getContext(), viewModel.isShared ? @drawable/ic_star_line : @drawable/ic_share_white)
                    trackShareIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(trackShare.getContext(), ((viewModelIsShare) ? (cz.obrirel.mapy.R.drawable.ic_star_line) : (cz.obrirel.mapy.R.drawable.ic_share_white)));
                    // read viewModel.isShared ? @string/favourite_save : @string/menu_share
                    if (viewModelIsShare) {
                        trackShareText = trackShare.getResources().getString(cz.obrirel.mapy.R.string.favourite_save);
                    }
                    else {
                        trackShareText = trackShare.getResources().getString(cz.obrirel.mapy.R.string.menu_share);
                    }
            }
            // The elevation value, possibly null, is handed as it is to the included elevation
            // binding further down.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.elevation
                        viewModelElevation = viewModel.getElevation();
                    }
                    updateLiveDataRegistration(6, viewModelElevation);


                    if (viewModelElevation != null) {
                        // read viewModel.elevation.getValue()
                        viewModelElevationValue = viewModelElevation.getValue();
                    }
            }
            // The folder value is read here for the folder texts, whatever the measurement mode
            // is. The non-null test then decides mboundView11's visibility.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savedInFolder
                        viewModelSavedInFolder = viewModel.getSavedInFolder();
                    }
                    updateLiveDataRegistration(7, viewModelSavedInFolder);


                    if (viewModelSavedInFolder != null) {
                        // read viewModel.savedInFolder.getValue()
                        viewModelSavedInFolderValue = viewModelSavedInFolder.getValue();
                    }


                        // read viewModel.savedInFolder.getValue() != null
                        viewModelSavedInFolderValueJavaLangObjectNull = (viewModelSavedInFolderValue) != (null);
            }
            // The header image source is read whenever its LiveData, the view model or the full
            // bit changes, and is passed on possibly null.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerImage
                        viewModelHeaderImage = viewModel.getHeaderImage();
                    }
                    updateLiveDataRegistration(8, viewModelHeaderImage);


                    if (viewModelHeaderImage != null) {
                        // read viewModel.headerImage.getValue()
                        viewModelHeaderImageValue = viewModelHeaderImage.getValue();
                    }
            }
            // The distance and time data goes unchanged into the activity overview include.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distanceTimeData
                        viewModelDistanceTimeData = viewModel.getDistanceTimeData();
                    }
                    updateLiveDataRegistration(9, viewModelDistanceTimeData);


                    if (viewModelDistanceTimeData != null) {
                        // read viewModel.distanceTimeData.getValue()
                        viewModelDistanceTimeDataValue = viewModelDistanceTimeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityIcon
                        viewModelActivityIcon = viewModel.getActivityIcon();
                    }
                    updateLiveDataRegistration(12, viewModelActivityIcon);


                    if (viewModelActivityIcon != null) {
                        // read viewModel.activityIcon.getValue()
                        viewModelActivityIconValue = viewModelActivityIcon.getValue();
                    }


                    // With no icon value the source stays null, and safeUnbox below yields
                    // resource id 0, which is passed to setImageRes as it is.
                    if (viewModelActivityIconValue != null) {
                        // read viewModel.activityIcon.getValue().getSource()
                        viewModelActivityIconValueGetSource = viewModelActivityIconValue.getSource();
                    }


                        // read safeUnbox(viewModel.activityIcon.getValue().getSource())
                        viewModelActivityIconRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivityIconValueGetSource);
            }
            // The subtitle feeds only the card header.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(13, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
        }

        // Second phase: the sharer name is read again only when the measurement check chose the
        // not-measuring branch (bit 0x1000000). If the first phase already read it, the same
        // LiveData is registered again and gives the same value.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sharedByName
                    viewModelSharedByName = viewModel.getSharedByName();
                }
            updateLiveDataRegistration(1, viewModelSharedByName);


                if (viewModelSharedByName != null) {
                    // read viewModel.sharedByName.getValue()
                    viewModelSharedByNameGetValue = viewModelSharedByName.getValue();
                }


                // read viewModel.sharedByName.getValue() != null
                viewModelSharedByNameGetValueJavaLangObjectNull = (viewModelSharedByNameGetValue) != (null);
        }
        // Same for the folder under bit 0x100000. For example, isMeasurement false with a non-null
        // folder gives a visible folder row, while isMeasurement true hides the row whatever the
        // folder holds.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.savedInFolder
                    viewModelSavedInFolder = viewModel.getSavedInFolder();
                }
            updateLiveDataRegistration(7, viewModelSavedInFolder);


                if (viewModelSavedInFolder != null) {
                    // read viewModel.savedInFolder.getValue()
                    viewModelSavedInFolderValue = viewModelSavedInFolder.getValue();
                }


                // read viewModel.savedInFolder.getValue() != null
                viewModelSavedInFolderValueJavaLangObjectNull = (viewModelSavedInFolderValue) != (null);
        }

        // saved-in-folder row: shown only outside measurement and when a folder is set
        boolean savedInFolderVisible = ((dirtyFlags & 0x600a0L) != 0) ? ((viewModelIsMeasurementNot) ? (viewModelSavedInFolderValueJavaLangObjectNull) : (false)) : (false);
        // shared-by row: shown only outside measurement and when a sharer name is set
        boolean sharedByVisible = ((dirtyFlags & 0x60022L) != 0) ? ((viewModelIsMeasurementNot) ? (viewModelSharedByNameGetValueJavaLangObjectNull) : (false)) : (false);

        // The activity icon updates both the small icon view, which gets the resource id, and the
        // card header, which gets the whole image source.
        if ((dirtyFlags & 0x61000L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.activityIcon, viewModelActivityIconRes);
            this.cardHeader.setImageSource(viewModelActivityIconValue);
        }
        // Rebuilt when the favourite actions, the source, the view model or the full bit changes.
        if ((dirtyFlags & 0x70004L) != 0) {

            cz.obrirel.mapy.viewbinding.ContextMenuBindAdaptersKt.contextMenu(this.activityMoreButton, favouriteActionsObtainContextMenu, favouriteActionsObtainContextMenuListener);
        }
        // Mask 0x48000 does not include the view-model bit, so the view actions are pushed to the
        // two includes only when they are set or on a full refresh.
        if ((dirtyFlags & 0x48000L) != 0) {

            this.bottomActions.setActions(viewActions);
            this.cardHeader.setActions(viewActions);
        }
        // Visibility is split by mode: the bottom actions and mboundView10 are shown when
        // isMeasurement is true, the header when it is false or null. For example, isMeasurement
        // true shows the bottom actions and hides the header.
        if ((dirtyFlags & 0x60020L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.bottomActions.getRoot(), viewModelIsMeasurementGetValueJavaLangStringFalse);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.header, headerVisible);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView10, viewModelIsMeasurementGetValueJavaLangStringFalse);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            // A null subtitle is passed through to the card header as it is.
            this.cardHeader.setSubtitle(viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            this.cardHeader.setTitle(cardHeaderTitle);
            TextViewBindingAdapter.setText(this.trackTitle, cardHeaderTitle);
        }
        // Runs only when the full bit 0x40000 is set, that is after invalidateAll. The fixed
        // values and the three click listeners are installed here and not on later partial passes.
        // trackShare is set hidden here, and no other block in this method changes its visibility.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.cardHeader.setVisible(true);
            this.closeButton.setOnClickListener(mCallback196);
            this.gpxExport.setOnClick(mCallback197);
            this.trackShare.setOnClickListener(mCallback195);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackShare, false);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // The header image is reset whenever this block runs; a null source is handed to the
            // adapter as it is.
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.headerImage, viewModelHeaderImageValue, null, null);
        }
        // The folder text goes to both mboundView11 and mboundView16. mboundView11 also hides
        // itself when the folder is null; mboundView16 only receives the text.
        if ((dirtyFlags & 0x60080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelSavedInFolderValue);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView11, viewModelSavedInFolderValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelSavedInFolderValue);
        }
        // Same pattern for the sharer: mboundView12 gets the formatted text and hides itself for a
        // null name, while mboundView14 only receives its text.
        if ((dirtyFlags & 0x60002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, mboundView12SharedBy);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView12, viewModelSharedByNameGetValueJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14SharedBy);
        }
        // sharedByVisible is applied only under mask 0x60022, the sharer, measurement and refresh
        // inputs it is computed from. For example, not measuring with a non-null name shows
        // mboundView13.
        if ((dirtyFlags & 0x60022L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView13, sharedByVisible);
        }
        // savedInFolderVisible is applied under mask 0x600a0, the folder, measurement and refresh
        // inputs it is computed from.
        if ((dirtyFlags & 0x600a0L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView15, savedInFolderVisible);
        }
        // The elevation include receives the current ElevationViewModel, possibly null, and binds
        // it in its own pass below.
        if ((dirtyFlags & 0x60040L) != 0) {

            this.mboundView91.setViewModel(viewModelElevationValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            TextViewBindingAdapter.setText(this.trackDate, viewModelDateGetValue);
        }
        // trackDate visibility follows the plain showDate getter. The share button's text and icon
        // both follow the single isShared read made above.
        if ((dirtyFlags & 0x60000L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.trackDate, viewModelIsShareViewModelGetShowDate);
            TextViewBindingAdapter.setText(this.trackShare, trackShareText);
            this.trackShare.setIcon(trackShareIcon);
        }
        // The activity overview include receives the current DistanceTimeData, possibly null.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.trackOverview.setData(viewModelDistanceTimeDataValue);
        }
        // Included bindings run their own pending work only after this binding has set new values
        // on them, so each one applies the values from this pass.
        executeBindingsOn(trackOverview);
        executeBindingsOn(mboundView91);
        executeBindingsOn(gpxExport);
        executeBindingsOn(bottomActions);
        executeBindingsOn(cardHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the action objects and the view model at click time, not from the last
        // pass. A click that comes after a setter call therefore uses the new objects, and a null
        // anywhere along the way makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // favouriteActions
                cz.obrirel.mapy.mymaps.IMyMapsActions favouriteActions = mFavouriteActions;
                // viewModel
                cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel viewModel = mViewModel;

                // Share button (id 1): both the favourite actions and the view model are needed,
                // and the current source value, possibly null, goes to saveOrShare.
                if ((favouriteActions != null) && (viewModel != null)) {

                    // read viewModel.source
                    androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.IItemSource> viewModelSource = viewModel.getSource();
                    if (viewModelSource != null) {

                        favouriteActions.saveOrShare(viewModelSource.getValue());
                    }
                }
                break;
            }
            // Close button (id 2): only the view actions are needed, and back() is called on them.
            case 2: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.mvvm.IScreenViewActions viewActions = mViewActions;
                if (viewActions != null) {
                    viewActions.back();
                }
                break;
            }
            // GPX export (id 3) follows the same checks as id 1 but hands the source value to
            // exportGpx.
            case 3: {
                // localize variables for thread safety
                // favouriteActions
                cz.obrirel.mapy.mymaps.IMyMapsActions favouriteActions = mFavouriteActions;
                // viewModel
                cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel viewModel = mViewModel;

                if ((favouriteActions != null) && (viewModel != null)) {

                    // read viewModel.source
                    androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.IItemSource> viewModelSource = viewModel.getSource();
                    if (viewModelSource != null) {

                        favouriteActions.exportGpx(viewModelSource.getValue());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
