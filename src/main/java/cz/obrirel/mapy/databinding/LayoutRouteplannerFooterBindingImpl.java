/*
 * Binds the route planner footer layout to a RoutePlannerFooterViewModel and an
 * IRoutePlannerViewActions handler. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * planner view model's LiveData values, derives visibility, rotation and selection state, and
 * applies it to its own views and the eight included layouts before running their bindings. Click
 * listeners made in the constructor all lead to _internalCallbackOnClick, which forwards each
 * click to the current view actions. The constructor wires views and listeners before
 * invalidateAll schedules the first full bind.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapapp.route.MultiRouteResult;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.elevation.ElevationViewModel;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.mymaps.data.FavouriteDescription;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel;
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel;
import cz.obrirel.mapy.route.viewmodel.RoutePlannerFooterViewModel;
import cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersCardViewKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class LayoutRouteplannerFooterBindingImpl extends LayoutRouteplannerFooterBinding implements OnClickListener.Listener {

    /**
     * Marks which slots of the 18-entry bindings array hold included layouts. The root in slot 0
     * includes five layouts into slots 12 to 16, and the view in slot 4 includes the route summary
     * layout three times, into slots 9, 10 and 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding tag; the barrier is found by R.id.progressInfoBarrier
     * and stored in slot 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_planner_closure_info", "layout_planner_save_info", "layout_routeplanner_weather", "layout_export_gpx", "layout_elevation"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {R.layout.layout_planner_closure_info,
                R.layout.layout_planner_save_info,
                R.layout.layout_routeplanner_weather,
                R.layout.layout_export_gpx,
                R.layout.layout_elevation});
        sIncludes.setIncludes(4, 
            new String[] {"layout_route_summary", "layout_route_summary", "layout_route_summary"},
            new int[] {9, 10, 11},
            new int[] {R.layout.layout_route_summary,
                R.layout.layout_route_summary,
                R.layout.layout_route_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressInfoBarrier, 17);
    }
    // views
    @NonNull
    private final View mboundView1;
    /**
     * Views from slots 1 and 6 have no field in the base class, so they are kept here.
     * executeBindings toggles the slot 1 view with the route's non-empty state and rotates the
     * slot 6 image to show whether alternatives are expanded.
     */
    @NonNull
    private final ImageView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback119;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array, using sIncludes and
     * sViewsWithIds to place included bindings and ID-only views; the private constructor then
     * casts each slot to its view or binding type.
     */
    public LayoutRouteplannerFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutRouteplannerFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local field slots, matching ids 0 to 16 handled in
        // onFieldChange.
        super(bindingComponent, root, 17
            , (ImageButton) bindings[2]
            , (CardView) bindings[5]
            , (LayoutPlannerClosureInfoBinding) bindings[12]
            , (ImageButton) bindings[3]
            , (LayoutElevationBinding) bindings[16]
            , (View) bindings[8]
            , (LayoutExportGpxBinding) bindings[15]
            , (Barrier) bindings[17]
            , (LinearLayout) bindings[4]
            , (LayoutRouteSummaryBinding) bindings[9]
            , (LayoutRouteSummaryBinding) bindings[10]
            , (LayoutRouteSummaryBinding) bindings[11]
            , (ProgressBar) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LayoutRouteplannerWeatherBinding) bindings[14]
            , (LayoutPlannerSaveInfoBinding) bindings[13]
            );
        // Plain views have their tags cleared once they are held in fields. Included layouts are
        // instead registered with setContainedBinding.
        this.addButton.setTag(null);
        this.alternativesSwitch.setTag(null);
        // Each included binding is attached here so it belongs to this binding's hierarchy before
        // any bind runs.
        setContainedBinding(this.closureInfo);
        this.directionButton.setTag(null);
        setContainedBinding(this.elevation);
        this.gpxDivider.setTag(null);
        setContainedBinding(this.gpxExport);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.routeInfo.setTag(null);
        setContainedBinding(this.routeInfo1);
        setContainedBinding(this.routeInfo2);
        setContainedBinding(this.routeInfo3);
        this.routePlanFooterIndicator.setTag(null);
        this.routePlannerFooter.setTag(null);
        setContainedBinding(this.routeWeather);
        setContainedBinding(this.savedInfo);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 4);
        mCallback117 = new OnClickListener(this, 5);
        mCallback113 = new OnClickListener(this, 1);
        mCallback118 = new OnClickListener(this, 6);
        mCallback114 = new OnClickListener(this, 2);
        mCallback115 = new OnClickListener(this, 3);
        mCallback119 = new OnClickListener(this, 7);
        // Runs after every listener exists, because the first bind attaches them when the
        // full-refresh bit is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing in the single full-refresh bit 0x80000. Every mask
     * in executeBindings that reads the view model includes this bit, so it alone reruns all
     * bindings. Each included binding is invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000l;
        }
        routeInfo1.invalidateAll();
        routeInfo2.invalidateAll();
        routeInfo3.invalidateAll();
        closureInfo.invalidateAll();
        savedInfo.invalidateAll();
        routeWeather.invalidateAll();
        gpxExport.invalidateAll();
        elevation.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the eight included
     * bindings does, stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routeInfo1.hasPendingBindings()) {
            return true;
        }
        if (routeInfo2.hasPendingBindings()) {
            return true;
        }
        if (routeInfo3.hasPendingBindings()) {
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
        return false;
    }

    /**
     * Id 48 goes to setViewActions and id 51 to setViewModel. Any other id is left unset, and
     * false tells the caller the variable does not belong to this layout. A value of the wrong
     * type for a matching id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((IRoutePlannerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((RoutePlannerFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20000. In executeBindings that bit only reaches mask 0xa0000, which re-sends the
     * handler to the weather layout; the click callbacks read mViewActions when a click happens.
     */
    @Override
    public void setViewActions(@Nullable IRoutePlannerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x20000l;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40000. Every view-model mask in executeBindings contains 0xc0000, so a new view
     * model recomputes each derived value and re-registers every LiveData slot.
     */
    @Override
    public void setViewModel(@Nullable RoutePlannerFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000l;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Passes the owner to all eight included bindings, so their LiveData observation follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        routeInfo1.setLifecycleOwner(lifecycleOwner);
        routeInfo2.setLifecycleOwner(lifecycleOwner);
        routeInfo3.setLifecycleOwner(lifecycleOwner);
        closureInfo.setLifecycleOwner(lifecycleOwner);
        savedInfo.setLifecycleOwner(lifecycleOwner);
        routeWeather.setLifecycleOwner(lifecycleOwner);
        gpxExport.setLifecycleOwner(lifecycleOwner);
        elevation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change; localFieldId is the slot used at
     * registration and picks which bit to mark. Slots 0 to 4, 10, 11, 12 and 15 are the planner
     * LiveData registered in executeBindings, and the rest are included bindings. A true result
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlannerViewModelIsRoutePlanInProgress((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlannerViewModelElevation((LiveData<ElevationViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelPlannerViewModelIsShowAlternatives((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPlannerViewModelRouteSummary((LiveData<IRoutePlannerViewModel.RouteSummary>) object, fieldId);
            case 4 :
                return onChangeViewModelPlannerViewModelFavouriteDescription((LiveData<FavouriteDescription>) object, fieldId);
            case 5 :
                return onChangeRouteInfo1((LayoutRouteSummaryBinding) object, fieldId);
            case 6 :
                return onChangeElevation((LayoutElevationBinding) object, fieldId);
            case 7 :
                return onChangeSavedInfo((LayoutPlannerSaveInfoBinding) object, fieldId);
            case 8 :
                return onChangeRouteInfo2((LayoutRouteSummaryBinding) object, fieldId);
            case 9 :
                return onChangeRouteWeather((LayoutRouteplannerWeatherBinding) object, fieldId);
            case 10 :
                return onChangeViewModelPlannerViewModelRouteAttrs((LiveData<IRoutePlannerViewModel.RouteAttrs>) object, fieldId);
            case 11 :
                return onChangeViewModelPlannerViewModelPlannedRoutes((LiveData<MultiRouteResult>) object, fieldId);
            case 12 :
                return onChangeViewModelPlannerViewModelShowAlternatives((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeGpxExport((LayoutExportGpxBinding) object, fieldId);
            case 14 :
                return onChangeRouteInfo3((LayoutRouteSummaryBinding) object, fieldId);
            case 15 :
                return onChangeViewModelPlannerViewModelSelectedRouteIndex((LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeClosureInfo((LayoutPlannerClosureInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape: for fieldId 0 it sets one bit and returns true,
     * otherwise false. For example, bit 0x1 reaches only mask 0xc0001 among the view updates,
     * which drives the progress indicator.
     */
    private boolean onChangeViewModelPlannerViewModelIsRoutePlanInProgress(LiveData<Boolean> ViewModelPlannerViewModelIsRoutePlanInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelElevation(LiveData<ElevationViewModel> ViewModelPlannerViewModelElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelIsShowAlternatives(LiveData<Boolean> ViewModelPlannerViewModelIsShowAlternatives, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelRouteSummary(LiveData<IRoutePlannerViewModel.RouteSummary> ViewModelPlannerViewModelRouteSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelFavouriteDescription(LiveData<FavouriteDescription> ViewModelPlannerViewModelFavouriteDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteInfo1(LayoutRouteSummaryBinding RouteInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElevation(LayoutElevationBinding Elevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSavedInfo(LayoutPlannerSaveInfoBinding SavedInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteInfo2(LayoutRouteSummaryBinding RouteInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteWeather(LayoutRouteplannerWeatherBinding RouteWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches mask 0xc0400 for the add and direction buttons, and masks 0xc0404 and
     * 0xc0408 for the alternatives arrow and switch, because route attributes feed all of them.
     */
    private boolean onChangeViewModelPlannerViewModelRouteAttrs(LiveData<IRoutePlannerViewModel.RouteAttrs> ViewModelPlannerViewModelRouteAttrs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelPlannedRoutes(LiveData<MultiRouteResult> ViewModelPlannerViewModelPlannedRoutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to the second registration of isShowAlternatives, in slot 12. It lies in
     * mask 0xc9008, so a change reruns the route summary block that decides which route items are
     * visible.
     */
    private boolean onChangeViewModelPlannerViewModelShowAlternatives(LiveData<Boolean> ViewModelPlannerViewModelShowAlternatives, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGpxExport(LayoutExportGpxBinding GpxExport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRouteInfo3(LayoutRouteSummaryBinding RouteInfo3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is also part of mask 0xc9008, so selecting a route recomputes route item
     * visibility as well as the selection flags.
     */
    private boolean onChangeViewModelPlannerViewModelSelectedRouteIndex(LiveData<Integer> ViewModelPlannerViewModelSelectedRouteIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosureInfo(LayoutPlannerClosureInfoBinding ClosureInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive while binding set
     * fresh bits and cause another pass. Bits up to 0x80000 come from setters and change
     * callbacks. Higher bits are added during this call to record which way a boolean went, so
     * later steps read only the extra LiveData they need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IRoutePlannerViewActions viewActions = mViewActions;
        RoutePlannerFooterViewModel viewModel = mViewModel;
        Integer selectedRouteIndexValue;
        IRoutePlannerViewModel plannerViewModel;
        ElevationViewModel elevationValue;
        boolean secondRouteExists;
        boolean navigable;
        boolean filled;
        boolean firstRouteExists;
        RouteSummaryViewModel firstRouteSummary;
        boolean hasAlternatives;
        boolean isShowAlternatives;
        RouteSummaryViewModel secondRouteSummary;
        IRoutePlannerViewModel.RouteAttrs routeAttrsValue;
        boolean thirdRouteExists;
        boolean routeNotEmpty;
        FavouriteDescription favouriteDescriptionValue;
        RouteSummaryViewModel thirdRouteSummary;
        LiveData<IRoutePlannerViewModel.RouteAttrs> routeAttrs;
        LiveData<Integer> selectedRouteIndex;
        boolean routePlanInProgress;
        boolean secondRouteSelected;
        boolean firstRouteSelected;
        boolean thirdRouteSelected;
        boolean plannedRoutesMissing;
        IRouteWeatherViewModel weatherViewModel;

        // 0xc9c1f is the union of every bit that needs the planner view model. When none is set,
        // all derived values fall back to null or false.
        if ((dirtyFlags & 0xc9c1fl) != 0) {
            plannerViewModel = (viewModel != null) ? viewModel.getPlannerViewModel() : null;
            // Each sub-block reads one LiveData and re-registers it under its slot, so the binding
            // follows whichever LiveData the current planner view model returns. Without a planner
            // model, null is registered for that slot.
            if ((dirtyFlags & 0xc0001l) != 0) {
                LiveData<Boolean> routePlanInProgressData = (plannerViewModel != null) ? plannerViewModel.isRoutePlanInProgress() : null;
                updateLiveDataRegistration(0, routePlanInProgressData);
                // safeUnbox turns a null Boolean into false, so a missing value hides the progress
                // indicator.
                routePlanInProgress = ViewDataBinding.safeUnbox(routePlanInProgressData != null ? routePlanInProgressData.getValue() : null);
            }
            else {
                routePlanInProgress = false;
            }
            // The elevation value is passed unchanged to the elevation layout; nothing is derived
            // from it.
            if ((dirtyFlags & 0xc0002l) != 0) {
                LiveData<ElevationViewModel> plannerElevation = (plannerViewModel != null) ? plannerViewModel.getElevation() : null;
                updateLiveDataRegistration(1, plannerElevation);
                elevationValue = (plannerElevation != null) ? plannerElevation.getValue() : null;
            }
            else {
                elevationValue = null;
            }
            if ((dirtyFlags & 0xc0404l) != 0) {
                LiveData<Boolean> isShowAlternativesData = (plannerViewModel != null) ? plannerViewModel.isShowAlternatives() : null;
                updateLiveDataRegistration(2, isShowAlternativesData);
                isShowAlternatives = ViewDataBinding.safeUnbox(isShowAlternativesData != null ? isShowAlternativesData.getValue() : null);
                // Records the outcome as bit 0x800000000 for true or 0x400000000 for false. The
                // true bit later triggers the read of routeAttrs that the arrow rotation needs.
                dirtyFlags |= isShowAlternatives ? 0x800000000l : 0x400000000l;
            }
            else {
                isShowAlternatives = false;
            }
            // The outer mask 0xc9408 is the union of two inner masks: 0xc9008 for the per-route
            // items and 0xc0408 for the has-alternatives flag.
            if ((dirtyFlags & 0xc9408l) != 0) {
                LiveData<IRoutePlannerViewModel.RouteSummary> routeSummary = (plannerViewModel != null) ? plannerViewModel.getRouteSummary() : null;
                updateLiveDataRegistration(3, routeSummary);
                IRoutePlannerViewModel.RouteSummary routeSummaryValue = (routeSummary != null) ? routeSummary.getValue() : null;
                if ((dirtyFlags & 0xc9008l) != 0) {
                    if (routeSummaryValue != null) {
                        // Entries 0, 1 and 2 feed routeInfo1, routeInfo2 and routeInfo3. A null
                        // entry means that route does not exist, and its item ends hidden.
                        secondRouteSummary = routeSummaryValue.get(1);
                        firstRouteSummary = routeSummaryValue.get(0);
                        thirdRouteSummary = routeSummaryValue.get(2);
                    }
                    else {
                        secondRouteSummary = null;
                        firstRouteSummary = null;
                        thirdRouteSummary = null;
                    }
                    secondRouteExists = secondRouteSummary != null;
                    firstRouteExists = firstRouteSummary != null;
                    thirdRouteExists = thirdRouteSummary != null;
                    // Existence bits gate later selection work. A summary with only routes 0 and 1
                    // sets 0x800000 and 0x80000000, but 0x1000000 for the third, so no selection
                    // or shown state is worked out for the third item and it stays hidden.
                    dirtyFlags |= secondRouteExists ? 0x80000000l : 0x40000000l;
                    dirtyFlags |= firstRouteExists ? 0x800000l : 0x400000l;
                    dirtyFlags |= thirdRouteExists ? 0x2000000l : 0x1000000l;
                }
                else {
                    secondRouteSummary = null;
                    firstRouteSummary = null;
                    thirdRouteSummary = null;
                    secondRouteExists = false;
                    firstRouteExists = false;
                    thirdRouteExists = false;
                }
                if ((dirtyFlags & 0xc0408l) != 0) {
                    hasAlternatives = (routeSummaryValue != null) ? routeSummaryValue.getHasAlternatives() : false;
                    // 0x2000000000 means alternatives exist and 0x1000000000 means none. Only the
                    // none case reads routeAttrs, to decide whether the switch still shows.
                    dirtyFlags |= hasAlternatives ? 0x2000000000l : 0x1000000000l;
                }
                else {
                    hasAlternatives = false;
                }
            }
            else {
                secondRouteSummary = null;
                firstRouteSummary = null;
                thirdRouteSummary = null;
                hasAlternatives = false;
                secondRouteExists = false;
                firstRouteExists = false;
                thirdRouteExists = false;
            }
            // The favourite description is forwarded unchanged to the saved-info layout.
            if ((dirtyFlags & 0xc0010l) != 0) {
                LiveData<FavouriteDescription> favouriteDescription = (plannerViewModel != null) ? plannerViewModel.getFavouriteDescription() : null;
                updateLiveDataRegistration(4, favouriteDescription);
                favouriteDescriptionValue = (favouriteDescription != null) ? favouriteDescription.getValue() : null;
            }
            else {
                favouriteDescriptionValue = null;
            }
            // Navigability and the weather view model are read by direct calls, not LiveData, so
            // they refresh only on invalidateAll or a new footer view model.
            if ((dirtyFlags & 0xc0000l) != 0 && plannerViewModel != null) {
                navigable = plannerViewModel.isNavigable();
                weatherViewModel = plannerViewModel.getWeatherViewModel();
            }
            else {
                weatherViewModel = null;
                navigable = false;
            }
            // routeAttrs is kept in a variable declared outside this branch, so the second pass
            // can reuse it when it has no planner model to ask.
            if ((dirtyFlags & 0xc0400l) != 0) {
                routeAttrs = (plannerViewModel != null) ? plannerViewModel.getRouteAttrs() : null;
                updateLiveDataRegistration(10, routeAttrs);
                routeAttrsValue = (routeAttrs != null) ? routeAttrs.getValue() : null;
                boolean routeEmpty;
                // With no route attributes yet, routeEmpty defaults to false, so routeNotEmpty is
                // true and the direction button shows; filled defaults to false, which hides the
                // add button.
                if (routeAttrsValue != null) {
                    routeEmpty = routeAttrsValue.isRouteEmpty();
                    filled = routeAttrsValue.isFilled();
                }
                else {
                    routeEmpty = false;
                    filled = false;
                }
                routeNotEmpty = !routeEmpty;
            }
            else {
                routeAttrsValue = null;
                routeAttrs = null;
                routeNotEmpty = false;
                filled = false;
            }
            // Only whether a planned result exists matters here; the result itself is not bound.
            if ((dirtyFlags & 0xc0800l) != 0) {
                LiveData<MultiRouteResult> plannedRoutes = (plannerViewModel != null) ? plannerViewModel.getPlannedRoutes() : null;
                updateLiveDataRegistration(11, plannedRoutes);
                plannedRoutesMissing = ((plannedRoutes != null) ? plannedRoutes.getValue() : null) == null;
            }
            else {
                plannedRoutesMissing = false;
            }
            if ((dirtyFlags & 0xc8000l) != 0) {
                selectedRouteIndex = (plannerViewModel != null) ? plannerViewModel.getSelectedRouteIndex() : null;
                updateLiveDataRegistration(15, selectedRouteIndex);
                selectedRouteIndexValue = (selectedRouteIndex != null) ? selectedRouteIndex.getValue() : null;
                // safeUnbox maps a null index to 0, so with no selection the first route counts as
                // selected. Index 1, for example, gives secondRouteSelected true and the other two
                // false.
                int selectedIndex = ViewDataBinding.safeUnbox(selectedRouteIndexValue);
                secondRouteSelected = selectedIndex == 1;
                thirdRouteSelected = selectedIndex == 2;
                firstRouteSelected = selectedIndex == 0;
                // These checks depend on the existence bits set in the route summary block, which
                // therefore has to run first. Each records selected or not selected in a bit, and
                // a not-selected bit is what later causes showAlternatives to be read.
                if ((dirtyFlags & 0x80000000l) != 0) {
                    dirtyFlags |= secondRouteSelected ? 0x8000000l : 0x4000000l;
                }
                if ((dirtyFlags & 0x2000000l) != 0) {
                    dirtyFlags |= thirdRouteSelected ? 0x200000l : 0x100000l;
                }
                if ((dirtyFlags & 0x800000l) != 0) {
                    dirtyFlags |= firstRouteSelected ? 0x200000000l : 0x100000000l;
                }
            }
            else {
                selectedRouteIndexValue = null;
                secondRouteSelected = false;
                firstRouteSelected = false;
                thirdRouteSelected = false;
                selectedRouteIndex = null;
            }
        }
        else {
            elevationValue = null;
            secondRouteSummary = null;
            firstRouteSummary = null;
            thirdRouteSummary = null;
            weatherViewModel = null;
            routeAttrsValue = null;
            selectedRouteIndex = null;
            routeAttrs = null;
            favouriteDescriptionValue = null;
            selectedRouteIndexValue = null;
            plannerViewModel = null;
            navigable = false;
            plannedRoutesMissing = false;
            routeNotEmpty = false;
            routePlanInProgress = false;
            isShowAlternatives = false;
            filled = false;
            hasAlternatives = false;
            secondRouteSelected = false;
            firstRouteSelected = false;
            thirdRouteSelected = false;
            secondRouteExists = false;
            firstRouteExists = false;
            thirdRouteExists = false;
        }

        boolean alternativesDisabled;
        boolean alternativesEnabled;
        // Second pass for values that depend on bits derived above: 0x1882800000 joins the
        // no-alternatives bit, the show-alternatives-true bit and the three route-exists bits. It
        // fetches LiveData that the first pass may have skipped because their own bits were clean.
        if ((dirtyFlags & 0x1882800000l) != 0) {
            if (viewModel != null) {
                plannerViewModel = viewModel.getPlannerViewModel();
            }
            if ((dirtyFlags & 0x1800000000l) != 0) {
                if (plannerViewModel != null) {
                    routeAttrs = plannerViewModel.getRouteAttrs();
                }
                // Registers slot 10 again for the case where the first pass skipped routeAttrs.
                // For example, if only isShowAlternatives changed and is true, 0x800000000 is set
                // but 0x400 is not.
                updateLiveDataRegistration(10, routeAttrs);
                if (routeAttrs != null) {
                    routeAttrsValue = routeAttrs.getValue();
                }
                alternativesEnabled = (routeAttrsValue != null) ? routeAttrsValue.isAlternativesEnabled() : false;
                // alternativesDisabled can be true only when the route has no alternatives (bit
                // 0x1000000000) and routeAttrs reports alternatives switched off.
                alternativesDisabled = ((dirtyFlags & 0x1000000000l) != 0) ? !alternativesEnabled : false;
            }
            else {
                alternativesEnabled = false;
                alternativesDisabled = false;
            }
            if ((dirtyFlags & 0x82800000l) != 0) {
                if (plannerViewModel != null) {
                    selectedRouteIndex = plannerViewModel.getSelectedRouteIndex();
                }
                updateLiveDataRegistration(15, selectedRouteIndex);
                // Uses the LiveData's current value, or the value read in the first pass when
                // there is no LiveData; null unboxes to 0.
                int selectedIndex = ViewDataBinding.safeUnbox(selectedRouteIndex != null ? selectedRouteIndex.getValue() : selectedRouteIndexValue);
                if ((dirtyFlags & 0x80000000l) != 0) {
                    secondRouteSelected = selectedIndex == 1;
                    dirtyFlags |= secondRouteSelected ? 0x8000000l : 0x4000000l;
                }
                if ((dirtyFlags & 0x2000000l) != 0) {
                    thirdRouteSelected = selectedIndex == 2;
                    dirtyFlags |= thirdRouteSelected ? 0x200000l : 0x100000l;
                }
                if ((dirtyFlags & 0x800000l) != 0) {
                    firstRouteSelected = selectedIndex == 0;
                    dirtyFlags |= firstRouteSelected ? 0x200000000l : 0x100000000l;
                }
            }
        }
        else {
            alternativesEnabled = false;
            alternativesDisabled = false;
        }

        int alternativesRotation;
        // The arrow rotates 180 degrees only when alternatives are being shown and routeAttrs
        // enables them, and is 0 otherwise. isShowAlternatives true with alternatives enabled
        // gives 180, while isShowAlternatives false forces 0 whatever routeAttrs says.
        if ((dirtyFlags & 0xc0404l) != 0) {
            if (!isShowAlternatives) {
                alternativesEnabled = false;
            }
            dirtyFlags |= alternativesEnabled ? 0x20000000l : 0x10000000l;
            alternativesRotation = alternativesEnabled ? 180 : 0;
        }
        else {
            alternativesRotation = 0;
        }
        long alternativesSwitchDirty = dirtyFlags & 0xc0408l;
        boolean alternativesSwitchVisible;
        if (alternativesSwitchDirty != 0) {
            // The switch shows when the route has alternatives, or when it has none and routeAttrs
            // has alternatives off. With no alternatives and alternatives on, it hides.
            alternativesSwitchVisible = hasAlternatives || alternativesDisabled;
        }
        else {
            alternativesSwitchVisible = false;
        }
        boolean showAlternatives;
        // 0x104100000 joins the three not-selected bits. showAlternatives is read only when some
        // existing route is not the selected one, because a selected route is shown either way.
        if ((dirtyFlags & 0x104100000l) != 0) {
            LiveData<Boolean> showAlternativesData = (plannerViewModel != null) ? plannerViewModel.isShowAlternatives() : null;
            updateLiveDataRegistration(12, showAlternativesData);
            showAlternatives = ViewDataBinding.safeUnbox(showAlternativesData != null ? showAlternativesData.getValue() : null);
        }
        else {
            showAlternatives = false;
        }
        // a route item is shown when it is selected or when alternatives are shown
        boolean thirdRouteShown = ((dirtyFlags & 0x2000000l) != 0) ? (thirdRouteSelected || showAlternatives) : false;
        boolean secondRouteShown = ((dirtyFlags & 0x80000000l) != 0) ? (secondRouteSelected || showAlternatives) : false;
        boolean firstRouteShown = ((dirtyFlags & 0x800000l) != 0) ? (firstRouteSelected || showAlternatives) : false;
        long routeSummaryDirty = dirtyFlags & 0xc9008l;
        boolean thirdRouteVisible;
        boolean secondRouteVisible;
        boolean firstRouteVisible;
        // An item is visible only if its summary exists and it is shown. With three routes, index
        // 1 selected and showAlternatives false, only routeInfo2 is visible; with showAlternatives
        // true, all three are.
        if (routeSummaryDirty != 0) {
            thirdRouteVisible = thirdRouteExists && thirdRouteShown;
            secondRouteVisible = secondRouteExists && secondRouteShown;
            firstRouteVisible = firstRouteExists && firstRouteShown;
        }
        else {
            firstRouteVisible = false;
            secondRouteVisible = false;
            thirdRouteVisible = false;
        }

        // Bit 0x80000 comes only from invalidateAll, so listeners, the switch background colour
        // and the weather transition parent are applied on full refreshes only.
        if ((dirtyFlags & 0x80000l) != 0) {
            this.addButton.setOnClickListener(mCallback113);
            this.alternativesSwitch.setOnClickListener(mCallback118);
            ViewBindAdaptersCardViewKt.setBackgroundColorAttr(this.alternativesSwitch, R.attr.primaryBackgroundColor);
            this.directionButton.setOnClickListener(mCallback114);
            this.gpxExport.setOnClick(mCallback119);
            this.routeInfo1.setOnClick(mCallback115);
            this.routeInfo2.setOnClick(mCallback116);
            this.routeInfo3.setOnClick(mCallback117);
            this.routeWeather.setTransitionParentId(R.id.routePlanner);
        }
        // filled controls the add button, and routeNotEmpty controls both the direction button and
        // the slot 1 view.
        if ((dirtyFlags & 0xc0400l) != 0) {
            ViewBindAdaptersViewKt.setVisible(this.addButton, filled);
            ViewBindAdaptersViewKt.setVisible(this.directionButton, routeNotEmpty);
            ViewBindAdaptersViewKt.setVisible(this.mboundView1, routeNotEmpty);
        }
        if (alternativesSwitchDirty != 0) {
            ViewBindAdaptersViewKt.setVisible(this.alternativesSwitch, alternativesSwitchVisible);
        }
        if ((dirtyFlags & 0xc0008l) != 0) {
            // The closure info layout shares the first route's summary view model.
            this.closureInfo.setViewModel(firstRouteSummary);
            this.routeInfo1.setViewModel(firstRouteSummary);
            this.routeInfo2.setViewModel(secondRouteSummary);
            this.routeInfo3.setViewModel(thirdRouteSummary);
        }
        if ((dirtyFlags & 0xc0002l) != 0) {
            this.elevation.setViewModel(elevationValue);
        }
        // navigable shows or hides the divider and the GPX export layout together.
        if ((dirtyFlags & 0xc0000l) != 0) {
            ViewBindAdaptersViewKt.setVisible(this.gpxDivider, navigable);
            ViewBindAdaptersViewKt.setVisible(this.gpxExport.getRoot(), navigable);
            this.routeWeather.setViewModel(weatherViewModel);
        }
        // View.setRotation needs API level 11.
        if ((dirtyFlags & 0xc0404l) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView6.setRotation((float) alternativesRotation);
        }
        if ((dirtyFlags & 0xc0800l) != 0) {
            // Passes true when no planned route result exists.
            ViewBindAdaptersViewKt.setInvisible(this.routeInfo, plannedRoutesMissing);
        }
        // Each route item learns whether it is the selected one; a null index marks only the
        // first.
        if ((dirtyFlags & 0xc8000l) != 0) {
            this.routeInfo1.setIsSelected(firstRouteSelected);
            this.routeInfo2.setIsSelected(secondRouteSelected);
            this.routeInfo3.setIsSelected(thirdRouteSelected);
        }
        if (routeSummaryDirty != 0) {
            ViewBindAdaptersViewKt.setVisible(this.routeInfo1.getRoot(), firstRouteVisible);
            ViewBindAdaptersViewKt.setVisible(this.routeInfo2.getRoot(), secondRouteVisible);
            ViewBindAdaptersViewKt.setVisible(this.routeInfo3.getRoot(), thirdRouteVisible);
        }
        if ((dirtyFlags & 0xc0001l) != 0) {
            ViewBindAdaptersViewKt.setVisible(this.routePlanFooterIndicator, routePlanInProgress);
        }
        // 0xa0000 covers a full refresh or a new handler.
        if ((dirtyFlags & 0xa0000l) != 0) {
            this.routeWeather.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0xc0010l) != 0) {
            this.savedInfo.setViewModel(favouriteDescriptionValue);
        }
        // Included bindings run after their variables are set above, so they bind in this same
        // pass.
        executeBindingsOn(routeInfo1);
        executeBindingsOn(routeInfo2);
        executeBindingsOn(routeInfo3);
        executeBindingsOn(closureInfo);
        executeBindingsOn(savedInfo);
        executeBindingsOn(routeWeather);
        executeBindingsOn(gpxExport);
        executeBindingsOn(elevation);
    }

    /**
     * Handles clicks from all seven listeners. sourceId 1 adds a part, 2 is the direction button,
     * 3, 4 and 5 select routes 0, 1 and 2, 6 toggles alternatives, and 7 exports the route. A null
     * handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IRoutePlannerViewActions viewActions = mViewActions;
        boolean viewActionsJavaLangObjectNull = false;
        boolean viewActionsJavaLangObjectNull1 = false;
        boolean viewActionsJavaLangObjectNull2 = false;
        boolean viewActionsJavaLangObjectNull3 = false;
        boolean viewActionsJavaLangObjectNull4 = false;
        boolean viewActionsJavaLangObjectNull5 = false;
        boolean viewActionsJavaLangObjectNull6 = false;


        switch(sourceId) {
            // The three route summary items use zero-based route indexes: source 4 is routeInfo2,
            // so it selects route 1.
            case 4: {

                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {

                    viewActions.selectRoute(1);
                }
                break;
            }
            case 5: {

                viewActionsJavaLangObjectNull1 = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull1) {

                    viewActions.selectRoute(2);
                }
                break;
            }
            case 1: {

                viewActionsJavaLangObjectNull2 = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull2) {

                    viewActions.onAddPartButtonClicked();
                }
                break;
            }
            case 2: {

                viewActionsJavaLangObjectNull3 = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull3) {

                    viewActions.onDirectionButtonClicked();
                }
                break;
            }
            case 6: {

                viewActionsJavaLangObjectNull4 = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull4) {

                    viewActions.toggleAlternatives();
                }
                break;
            }
            case 7: {

                viewActionsJavaLangObjectNull5 = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull5) {

                    viewActions.exportRoute();
                }
                break;
            }
            case 3: {

                viewActionsJavaLangObjectNull6 = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull6) {

                    viewActions.selectRoute(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
