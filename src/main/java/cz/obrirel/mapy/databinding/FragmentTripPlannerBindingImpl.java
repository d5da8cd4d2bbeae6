/*
 * Binds the trip planner fragment layout: it maps the root views and eight included sub-layout
 * bindings, holds four variables (view actions, card callbacks, route part callbacks and an
 * ITripPlannerViewModel), and pushes values read from the view model's LiveData into views and
 * child bindings. Setters and change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the sources whose bits are set,
 * updates the matching views, then runs each child binding. invalidateAll sets the one bit that
 * makes every block run, and the constructor calls it, so the first pass fills everything. Clicks
 * on the GPX export layout come back through a single callback into _internalCallbackOnClick.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the shared OnClickListener object call
 * _internalCallbackOnClick on this binding with the source id it was built with.
 */
public class FragmentTripPlannerBindingImpl extends FragmentTripPlannerBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts are inflated under which parent view, and which slot of the
     * bindings array each child binding is stored in.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array (slots 0 to 16), and it must match the count passed
        // to mapBindings and every index cast in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root view in slot 0 hosts the action panel layout, whose binding lands in slot 14
        // and becomes cardActions.
        sIncludes.setIncludes(0, 
            new String[] {"layout_planner_actionpanel"},
            new int[] {14},
            new int[] {cz.obrirel.mapy.R.layout.layout_planner_actionpanel});
        // The view in slot 1 hosts seven layouts whose bindings take slots 7 to 13 in order. For
        // example, layout_export_gpx is fifth, so it lands in slot 12, which the constructor casts
        // to LayoutExportGpxBinding for gpxExport.
        sIncludes.setIncludes(1, 
            new String[] {"layout_trip_planner_panel", "layout_trip_start", "layout_planner_closure_info", "layout_planner_save_info", "layout_routeplanner_weather", "layout_export_gpx", "layout_elevation"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {cz.obrirel.mapy.R.layout.layout_trip_planner_panel, cz.obrirel.mapy.R.layout.layout_trip_start, cz.obrirel.mapy.R.layout.layout_planner_closure_info, cz.obrirel.mapy.R.layout.layout_planner_save_info, cz.obrirel.mapy.R.layout.layout_routeplanner_weather, cz.obrirel.mapy.R.layout.layout_export_gpx, cz.obrirel.mapy.R.layout.layout_elevation});
        // Views that only need an id lookup, with no binding expressions: the scroll view goes to
        // slot 15 and the barrier to slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.tripPlannerScroll, 15);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.routeSummaryBarrier, 16);
    }
    /**
     * A single click listener, created once in the constructor and installed on gpxExport only
     * during a full pass.
     */
    private final android.view.View.OnClickListener mCallback74;

    public FragmentTripPlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills the 17-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTripPlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields, slots 0 to 15, which are exactly the cases
        // handled by onFieldChange. Each cast must agree with the slot assigned in the static
        // block, or construction fails with a ClassCastException.
        super(bindingComponent, root, 16
            , (cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBinding) bindings[14]
            , (cz.obrirel.mapy.databinding.LayoutPlannerClosureInfoBinding) bindings[9]
            , (cz.obrirel.mapy.databinding.LayoutElevationBinding) bindings[13]
            , (android.view.View) bindings[4]
            , (cz.obrirel.mapy.databinding.LayoutExportGpxBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherBinding) bindings[11]
            , (cz.obrirel.mapy.databinding.LayoutPlannerSaveInfoBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cz.obrirel.mapy.databinding.LayoutTripPlannerPanelBinding) bindings[7]
            , (cz.obrirel.mapy.widget.CustomScrollView) bindings[15]
            , (cz.obrirel.mapy.databinding.LayoutTripStartBinding) bindings[8]
            );
        // setContainedBinding links each included binding to this parent, so it is treated as part
        // of this binding's hierarchy.
        setContainedBinding(this.cardActions);
        setContainedBinding(this.closureInfo);
        setContainedBinding(this.elevation);
        // Clearing the tag that mapBindings used to locate this view leaves the tag free for other
        // code; views reached only through child bindings are handled by those bindings instead.
        this.gpxDivider.setTag(null);
        setContainedBinding(this.gpxExport);
        this.placesNearbyLayout.setTag(null);
        this.placesNearbyTitle.setTag(null);
        this.routePlanFooterIndicator.setTag(null);
        this.routeSummary.setTag(null);
        setContainedBinding(this.routeWeather);
        setContainedBinding(this.savedInfo);
        this.tripPlanner.setTag(null);
        this.tripPlannerFormContent.setTag(null);
        setContainedBinding(this.tripPlannerPanel);
        setContainedBinding(this.tripStartLocation);
            // Associates the root view with this binding so the binding can be looked up from the
            // view.
            setRootTag(root);
        // Source id 1 is passed back as sourceId on click. _internalCallbackOnClick ignores it
        // because this is the only callback.
        mCallback74 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs last because the full pass it schedules installs mCallback74, which must already
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits, including the all-ones
                // initial value, with flag 20 alone. Every block mask in executeBindings contains
                // 0x100000, so this single bit is enough to re-run all of them.
                mDirtyFlags = 0x100000L;
        }
        // Children are invalidated too, because their own flags are separate from this binding's
        // bits.
        tripPlannerPanel.invalidateAll();
        tripStartLocation.invalidateAll();
        closureInfo.invalidateAll();
        savedInfo.invalidateAll();
        routeWeather.invalidateAll();
        gpxExport.invalidateAll();
        elevation.invalidateAll();
        cardActions.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag read is locked because setters and change handlers may OR bits in
            // concurrently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings are checked after this binding's own flags. The first one with pending
        // work returns true, and the remaining children are not checked.
        if (tripPlannerPanel.hasPendingBindings()) {
            return true;
        }
        if (tripStartLocation.hasPendingBindings()) {
            return true;
        }
        if (closureInfo.hasPendingBindings()) {
            return true;
        }
        if (savedInfo.hasPendingBindings()) {
            return true;
        }
        if (routeWeather.hasPendingBindings()) {
            return true;
        }
        if (gpxExport.hasPendingBindings()) {
            return true;
        }
        if (elevation.hasPendingBindings()) {
            return true;
        }
        if (cardActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Assumed true and cleared only in the final else, so the four known ids share one return
        // path.
        boolean variableSet = true;
        // The ids here match those passed to notifyPropertyChanged in the setters below. A
        // mismatched type throws a ClassCastException at the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.trip.view.TripPlannerViewActions) variable);
        }
        else if (10 == variableId) {
            setCardCallbacks((cz.obrirel.mapy.route.view.IRoutePlannerViewActions) variable);
        }
        else if (36 == variableId) {
            setRoutePartCallbacks((cz.obrirel.mapy.route.view.IRoutePartViewCallbacks) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched, and the false result tells the
            // caller that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.trip.view.TripPlannerViewActions ViewActions) {
        // Stored before the flag is set, so a concurrent executeBindings that sees the bit also
        // sees the new value. A null value is accepted and is pushed into the child bindings as
        // null.
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 16 is included only in the 0x110000 mask, so only tripPlannerPanel's view
            // actions are refreshed.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that the variable with id 48 changed. This is
        // separate from rebinding the views.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCardCallbacks(@Nullable cz.obrirel.mapy.route.view.IRoutePlannerViewActions CardCallbacks) {
        this.mCardCallbacks = CardCallbacks;
        synchronized(this) {
            // Bit 17 reaches the 0x120000 block, which hands the same callbacks to three child
            // bindings. _internalCallbackOnClick reads the field directly on each click.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRoutePartCallbacks(@Nullable cz.obrirel.mapy.route.view.IRoutePartViewCallbacks RoutePartCallbacks) {
        this.mRoutePartCallbacks = RoutePartCallbacks;
        synchronized(this) {
            // Bit 18 reaches only the 0x140000 block, for tripStartLocation's view actions.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 19 is in every LiveData block's mask. Replacing the view model therefore
            // re-reads each LiveData and moves each observer registration from the old view
            // model's LiveData to the new one.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every child so that their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        tripPlannerPanel.setLifecycleOwner(lifecycleOwner);
        tripStartLocation.setLifecycleOwner(lifecycleOwner);
        closureInfo.setLifecycleOwner(lifecycleOwner);
        savedInfo.setLifecycleOwner(lifecycleOwner);
        routeWeather.setLifecycleOwner(lifecycleOwner);
        gpxExport.setLifecycleOwner(lifecycleOwner);
        elevation.setLifecycleOwner(lifecycleOwner);
        cardActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3, 6, 7, 8, 10 and 14 are LiveData registered in executeBindings. Slots 2,
        // 4, 5, 9, 11, 12, 13 and 15 are child bindings. Each handler sets the bit with the same
        // number as its slot, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavouriteDescription((androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FavouriteDescription>) object, fieldId);
            case 1 :
                return onChangeViewModelElevationViewModel((androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel>) object, fieldId);
            case 2 :
                return onChangeCardActions((cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStart((androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.RoutePartViewModel>) object, fieldId);
            case 4 :
                return onChangeElevation((cz.obrirel.mapy.databinding.LayoutElevationBinding) object, fieldId);
            case 5 :
                return onChangeSavedInfo((cz.obrirel.mapy.databinding.LayoutPlannerSaveInfoBinding) object, fieldId);
            case 6 :
                return onChangeViewModelHasChangesToSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTripPois((androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poi.PoiDescription>>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRoutePlanned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeRouteWeather((cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsRoutePlanInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeTripStartLocation((cz.obrirel.mapy.databinding.LayoutTripStartBinding) object, fieldId);
            case 12 :
                return onChangeGpxExport((cz.obrirel.mapy.databinding.LayoutExportGpxBinding) object, fieldId);
            case 13 :
                return onChangeTripPlannerPanel((cz.obrirel.mapy.databinding.LayoutTripPlannerPanelBinding) object, fieldId);
            case 14 :
                return onChangeViewModelRouteSummaryViewModel((androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel>) object, fieldId);
            case 15 :
                return onChangeClosureInfo((cz.obrirel.mapy.databinding.LayoutPlannerClosureInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavouriteDescription(androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FavouriteDescription> ViewModelFavouriteDescription, int fieldId) {
        // fieldId 0 means the whole observed object changed, which is how a LiveData update is
        // reported. Any other field id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. The pass then re-runs only the
            // blocks whose masks include bit 0x1.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElevationViewModel(androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel> ViewModelElevationViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardActions(cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBinding CardActions, int fieldId) {
        // A change reported by a child binding sets its bit. No block mask in executeBindings
        // contains this bit, so it only makes hasPendingBindings true and triggers a pass. The
        // child's own views are refreshed through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStart(androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.RoutePartViewModel> ViewModelStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElevation(cz.obrirel.mapy.databinding.LayoutElevationBinding Elevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSavedInfo(cz.obrirel.mapy.databinding.LayoutPlannerSaveInfoBinding SavedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasChangesToSave(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasChangesToSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripPois(androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poi.PoiDescription>> ViewModelTripPois, int fieldId) {
        // Bit 7 drives both the visibility of the places-nearby views and a fresh registration on
        // the tripPois LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoutePlanned(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRoutePlanned, int fieldId) {
        // An isRoutePlanned update sets bit 8. Only the 0x180100 blocks then run, re-reading the
        // Boolean and toggling visibility of gpxDivider, the gpxExport root and routeSummary.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteWeather(cz.obrirel.mapy.databinding.LayoutRouteplannerWeatherBinding RouteWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoutePlanInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRoutePlanInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripStartLocation(cz.obrirel.mapy.databinding.LayoutTripStartBinding TripStartLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGpxExport(cz.obrirel.mapy.databinding.LayoutExportGpxBinding GpxExport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripPlannerPanel(cz.obrirel.mapy.databinding.LayoutTripPlannerPanelBinding TripPlannerPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteSummaryViewModel(androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel> ViewModelRouteSummaryViewModel, int fieldId) {
        // Bit 14 re-reads the summary LiveData and refreshes cardActions, closureInfo and the
        // routeSummary HTML text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosureInfo(cz.obrirel.mapy.databinding.LayoutPlannerClosureInfoBinding ClosureInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any bit set while this pass runs
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cz.obrirel.mapy.poi.PoiDescription> viewModelTripPoisValue = null;
        boolean viewModelTripPoisValueEmpty = false;
        boolean viewModelHasChangesToSaveValue = false;
        androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poi.PoiDescription>> viewModelTripPois = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasChangesToSave = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.elevation.ElevationViewModel> viewModelElevationViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRoutePlanned = null;
        boolean viewModelIsRoutePlannedValue = false;
        int tripPlannerFormContentVisibility = 0;
        // The variable fields are copied into locals once, so a setter that runs mid-pass cannot
        // mix old and new values within this pass.
        cz.obrirel.mapy.route.view.IRoutePartViewCallbacks routePartCallbacks = mRoutePartCallbacks;
        cz.obrirel.mapy.route.view.IRoutePlannerViewActions cardCallbacks = mCardCallbacks;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel> viewModelRouteSummaryViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRoutePlanInProgress = null;
        cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel viewModel = mViewModel;
        cz.obrirel.mapy.mymaps.data.FavouriteDescription viewModelFavouriteDescriptionValue = null;
        cz.obrirel.mapy.trip.view.TripPlannerViewActions viewActions = mViewActions;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.mymaps.data.FavouriteDescription> viewModelFavouriteDescription = null;
        java.lang.String routeSummarySummaryValue = null;
        cz.obrirel.mapy.elevation.ElevationViewModel viewModelElevationViewModelValue = null;
        boolean viewModelIsRoutePlanInProgressValue = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.RoutePartViewModel> viewModelStart = null;
        cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel viewModelRouteSummaryViewModelValue = null;
        cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel viewModelRouteWeatherViewModel = null;
        cz.obrirel.mapy.route.viewmodel.RoutePartViewModel viewModelStartValue = null;

        // 0x1845CB is the OR of every bit that requires reading the view model (flags 0, 1, 3, 6,
        // 7, 8, 10, 14, 19 and 20). If none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x1845cbL) != 0) {


            // The mask combines full invalidation (0x100000), a new view model (0x80000) and this
            // LiveData's own change (0x1). Any one of the three re-reads it.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favouriteDescription
                        viewModelFavouriteDescription = viewModel.getFavouriteDescription();
                    }
                    // Moves slot 0's observer to this LiveData, which may differ if the view model
                    // changed. Passing null, when there is no view model or no LiveData, removes
                    // the registration.
                    updateLiveDataRegistration(0, viewModelFavouriteDescription);


                    if (viewModelFavouriteDescription != null) {
                        // read viewModel.favouriteDescription.getValue()
                        viewModelFavouriteDescriptionValue = viewModelFavouriteDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.elevationViewModel
                        viewModelElevationViewModel = viewModel.getElevationViewModel();
                    }
                    updateLiveDataRegistration(1, viewModelElevationViewModel);


                    if (viewModelElevationViewModel != null) {
                        // read viewModel.elevationViewModel.getValue()
                        viewModelElevationViewModelValue = viewModelElevationViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.start
                        viewModelStart = viewModel.getStart();
                    }
                    updateLiveDataRegistration(3, viewModelStart);


                    if (viewModelStart != null) {
                        // read viewModel.start.getValue()
                        viewModelStartValue = viewModelStart.getValue();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasChangesToSave
                        viewModelHasChangesToSave = viewModel.getHasChangesToSave();
                    }
                    updateLiveDataRegistration(6, viewModelHasChangesToSave);


                    if (viewModelHasChangesToSave != null) {
                        // read viewModel.hasChangesToSave.getValue()
                        viewModelHasChangesToSaveValue = safeUnbox(viewModelHasChangesToSave.getValue());
                    }
            }
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripPois
                        viewModelTripPois = viewModel.getTripPois();
                    }
                    updateLiveDataRegistration(7, viewModelTripPois);


                    if (viewModelTripPois != null) {
                        // read viewModel.tripPois.getValue()
                        viewModelTripPoisValue = viewModelTripPois.getValue();
                    }
                    // A null list leaves the empty flag false. As a result, a missing or unset
                    // tripPois shows the places-nearby views, and only a list that is present but
                    // empty hides them.
                    if (viewModelTripPoisValue != null) {
                        // read viewModel.tripPois.getValue().isEmpty()
                        viewModelTripPoisValueEmpty = viewModelTripPoisValue.isEmpty();
                    }
                    if (viewModelTripPoisValueEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty list gives 8, so
                    // placesNearbyLayout and placesNearbyTitle are removed from layout. A list
                    // with one POI gives 0.
                    tripPlannerFormContentVisibility = ((viewModelTripPoisValueEmpty) ? (8) : (0));
            }
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoutePlanned
                        viewModelIsRoutePlanned = viewModel.isRoutePlanned();
                    }
                    updateLiveDataRegistration(8, viewModelIsRoutePlanned);


                    if (viewModelIsRoutePlanned != null) {
                        // read viewModel.isRoutePlanned.getValue()
                        viewModelIsRoutePlannedValue = safeUnbox(viewModelIsRoutePlanned.getValue());
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoutePlanInProgress
                        viewModelIsRoutePlanInProgress = viewModel.isRoutePlanInProgress();
                    }
                    updateLiveDataRegistration(10, viewModelIsRoutePlanInProgress);


                    if (viewModelIsRoutePlanInProgress != null) {
                        // read viewModel.isRoutePlanInProgress.getValue()
                        viewModelIsRoutePlanInProgressValue = safeUnbox(viewModelIsRoutePlanInProgress.getValue());
                    }
            }
            // routeWeatherViewModel is a plain value, not LiveData, so nothing observes it. It is
            // re-read only on full invalidation or when the view model is replaced.
            if ((dirtyFlags & 0x180000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.routeWeatherViewModel
                    viewModelRouteWeatherViewModel = viewModel.getRouteWeatherViewModel();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.routeSummaryViewModel
                    viewModelRouteSummaryViewModel = viewModel.getRouteSummaryViewModel();
                }
                updateLiveDataRegistration(14, viewModelRouteSummaryViewModel);


                if (viewModelRouteSummaryViewModel != null) {
                    // read viewModel.routeSummaryViewModel.getValue()
                    viewModelRouteSummaryViewModelValue = viewModelRouteSummaryViewModel.getValue();
                }


                // With no summary view model value, the text stays null, and that null is still
                // pushed into routeSummary below.
                if (viewModelRouteSummaryViewModelValue != null) {
                    // read viewModel.routeSummaryViewModel.getValue().getSummary()
                    routeSummarySummaryValue = viewModelRouteSummaryViewModelValue.getSummary();
                }
            }
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // Written only when hasChangesToSave was re-read, using the same mask as its read
            // block.
            this.cardActions.setHasChangesToSave(viewModelHasChangesToSaveValue);
        }
        // 0x120000 means full invalidation or new card callbacks. The same callbacks object is
        // shared by the action panel, the weather panel and the planner panel.
        if ((dirtyFlags & 0x120000L) != 0) {

            this.cardActions.setViewActions(cardCallbacks);
            this.routeWeather.setViewActions(cardCallbacks);
            this.tripPlannerPanel.setCardActions(cardCallbacks);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            this.cardActions.setViewModel(viewModelRouteSummaryViewModelValue);
            this.closureInfo.setViewModel(viewModelRouteSummaryViewModelValue);
            // Sets routeSummary's text through the app's HTML text adapter, using the summary
            // string read above, which may be null.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.routeSummary, routeSummarySummaryValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            this.elevation.setViewModel(viewModelElevationViewModelValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // All three views follow the same isRoutePlanned value. It falls back to false when
            // the view model or LiveData is missing.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.gpxDivider, viewModelIsRoutePlannedValue);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.gpxExport.getRoot(), viewModelIsRoutePlannedValue);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.routeSummary, viewModelIsRoutePlannedValue);
        }
        // Runs only on full invalidation, because these inputs never change. This is where
        // mCallback74 reaches gpxExport.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.gpxExport.setOnClick(mCallback74);
            this.routeWeather.setTransitionParentId(cz.obrirel.mapy.R.id.tripPlanner);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            // Both views take the visibility computed from tripPois above.
            this.placesNearbyLayout.setVisibility(tripPlannerFormContentVisibility);
            this.placesNearbyTitle.setVisibility(tripPlannerFormContentVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // The footer progress indicator is shown only while isRoutePlanInProgress reads true.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.routePlanFooterIndicator, viewModelIsRoutePlanInProgressValue);
        }
        if ((dirtyFlags & 0x180000L) != 0) {

            this.routeWeather.setViewModel(viewModelRouteWeatherViewModel);
            // tripPlannerPanel receives the whole view model, not a value derived from it, so it
            // is refreshed only when the view model changes or on full invalidation.
            this.tripPlannerPanel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // Passes the current FavouriteDescription, or null if none is set, to the saved-info
            // panel.
            this.savedInfo.setViewModel(viewModelFavouriteDescriptionValue);
        }
        if ((dirtyFlags & 0x110000L) != 0) {

            this.tripPlannerPanel.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x140000L) != 0) {

            this.tripStartLocation.setViewActions(routePartCallbacks);
        }
        // The start RoutePartViewModel is unwrapped from its LiveData here. tripStartLocation only
        // ever sees the value, never the LiveData.
        if ((dirtyFlags & 0x180008L) != 0) {

            this.tripStartLocation.setViewModel(viewModelStartValue);
        }
        // Children run after this binding has pushed its new values into them, so they render
        // those values in the same frame. Running them before would show the previous values until
        // the next pass.
        executeBindingsOn(tripPlannerPanel);
        executeBindingsOn(tripStartLocation);
        executeBindingsOn(closureInfo);
        executeBindingsOn(savedInfo);
        executeBindingsOn(routeWeather);
        executeBindingsOn(gpxExport);
        executeBindingsOn(elevation);
        executeBindingsOn(cardActions);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so the callbacks current at that moment are used even
        // if the last rebind has not run yet.
        cz.obrirel.mapy.route.view.IRoutePlannerViewActions cardCallbacks = mCardCallbacks;
        // cardCallbacks != null
        boolean cardCallbacksJavaLangObjectNull = false;



        cardCallbacksJavaLangObjectNull = (cardCallbacks) != (null);
        // If no card callbacks are set, the click does nothing.
        if (cardCallbacksJavaLangObjectNull) {




            cardCallbacks.exportRoute();
        }
    }
    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces it with 0x100000
     * before any pass runs. Bits 0 to 19 follow the mapping below. Bits 21 and 22 are set only on
     * the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favouriteDescription
        flag 1 (0x2L): viewModel.elevationViewModel
        flag 2 (0x4L): cardActions
        flag 3 (0x8L): viewModel.start
        flag 4 (0x10L): elevation
        flag 5 (0x20L): savedInfo
        flag 6 (0x40L): viewModel.hasChangesToSave
        flag 7 (0x80L): viewModel.tripPois
        flag 8 (0x100L): viewModel.isRoutePlanned
        flag 9 (0x200L): routeWeather
        flag 10 (0x400L): viewModel.isRoutePlanInProgress
        flag 11 (0x800L): tripStartLocation
        flag 12 (0x1000L): gpxExport
        flag 13 (0x2000L): tripPlannerPanel
        flag 14 (0x4000L): viewModel.routeSummaryViewModel
        flag 15 (0x8000L): closureInfo
        flag 16 (0x10000L): viewActions
        flag 17 (0x20000L): cardCallbacks
        flag 18 (0x40000L): routePartCallbacks
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): !viewModel.tripPois.empty
        flag 22 (0x400000L): viewModel.tripPois.empty
    flag mapping end*/
}
