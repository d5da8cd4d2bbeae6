/*
 * Binds the route planner weather panel to an IRouteWeatherViewModel and an
 * IRoutePlannerViewActions by observing seven LiveData values of the view model and pushing them
 * into the panel's views. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock. It then
 * reads just the LiveData whose bits are set and updates just the views that depend on them. User
 * input comes back through numbered OnClickListener and OnCheckedChangeListener wrappers into the
 * two _internalCallback methods, which call the view model or view actions current at that moment.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnCheckedChangeListener;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersCompoundButtonKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

/**
 * Implements both generated listener interfaces so each wrapper created in the constructor can
 * route its event back here together with its source id.
 */
public class LayoutRouteplannerWeatherBindingImpl extends LayoutRouteplannerWeatherBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots 11 to 15 in the bindings
     * array, so mapBindings can place them by id; these slot numbers must stay in step with the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.weatherTitle, 11);
        sViewsWithIds.put(R.id.weatherHeaderBarrier, 12);
        sViewsWithIds.put(R.id.weatherTypeTitle, 13);
        sViewsWithIds.put(R.id.weatherTypeSwitch, 14);
        sViewsWithIds.put(R.id.departureTimeTitle, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Listener wrappers, one per interactive view; each keeps the source id given in the
     * constructor, which _internalCallbackOnClick or _internalCallbackOnCheckedChanged switches
     * on.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback10;
    @NonNull
    private final Button showOnMapButton;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback6;

    public LayoutRouteplannerWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 16-slot array of the views it finds,
        // indexed as the private constructor below reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutRouteplannerWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of locally observed fields, matching the LiveData registration ids 0 to 6
        // used in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 7
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (Barrier) bindings[12]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            );
        // Tags are reset to null once mapBindings has located the views; from here on the views
        // are reached through the fields.
        this.departureTime.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showOnMapButton = (Button) bindings[10];
        this.showOnMapButton.setTag(null);
        this.weatherError.setTag(null);
        this.weatherForm.setTag(null);
        this.weatherProgress.setTag(null);
        this.weatherSubtitle.setTag(null);
        this.weatherSwitch.setTag(null);
        this.weatherTypePrecip.setTag(null);
        this.weatherTypeTemperature.setTag(null);
        this.weatherTypeWind.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Source ids: 1 root layout, 2 weather switch, 3 temperature, 4 precipitation, 5 wind, 6
        // departure time, 7 show-on-map button, as attached in the 0x400 block of executeBindings.
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 5);
        mCallback6 = new OnCheckedChangeListener(this, 2);
        mCallback11 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 7);
        // Requests the first full bind; it must follow the creation of the callbacks because that
        // pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 10 alone rather than OR-ing; every mask that selects
                // which values to read includes 0x400, so this one bit re-reads all values and
                // reattaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change since the last executeBindings is still waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable ids noted below; any other id returns false so the caller
        // knows this binding has no such variable.
        boolean variableSet = true;
        // 48: viewActions, 45: transitionParentId, 51: viewModel
        if (48 == variableId) {
            setViewActions((IRoutePlannerViewActions) variable);
        }
        else if (45 == variableId) {
            setTransitionParentId((Integer) variable);
        }
        else if (51 == variableId) {
            setViewModel((IRouteWeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable IRoutePlannerViewActions ViewActions) {
        // The field is written before the flag is raised, so a bind caused by the flag sees the
        // new value. Bit 0x80 is in none of the masks executeBindings tests, so no view is
        // refreshed: the actions object is only read when a click arrives.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTransitionParentId(int TransitionParentId) {
        // Bit 0x100 appears only in the 0x741 masks, so a new id only re-runs the animated
        // visibility of the weather form.
        this.mTransitionParentId = TransitionParentId;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IRouteWeatherViewModel ViewModel) {
        // Bit 0x200 is in every input mask, so a new view model makes the next pass re-read all of
        // its LiveData and re-register the observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so these
        // case numbers must match those ids; returning true tells the base class the change
        // matters and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWeatherLoaded((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelError((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeparture((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAvailable((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelWeatherType((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWeatherLoaded(LiveData<Boolean> ViewModelIsWeatherLoaded, int fieldId) {
        // Field id 0 signals that the LiveData value itself changed and is the only id that marks
        // the bit; the other six handlers below follow the same rule with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelError(LiveData<Integer> ViewModelError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelDeparture(LiveData<String> ViewModelDeparture, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelIsAvailable(LiveData<Boolean> ViewModelIsAvailable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelWeatherType(LiveData<Integer> ViewModelWeatherType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelIsEnabled(LiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while the views
            // are being updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals once, so the whole pass works on one view model even if
        // a setter runs meanwhile.
        int transitionParentId = mTransitionParentId;
        IRouteWeatherViewModel viewModel = mViewModel;
        boolean isWeatherLoaded = false;
        LiveData<Integer> viewModelError = null;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<String> viewModelDeparture = null;
        LiveData<Boolean> viewModelIsAvailable = null;
        LiveData<Integer> viewModelWeatherType = null;
        LiveData<Boolean> viewModelIsEnabled = null;
        LiveData<Boolean> viewModelIsWeatherLoaded = null;
        String viewModelDepartureGetValue = null;
        Integer viewModelErrorGetValue = null;
        int viewModelErrorRes = 0;
        boolean viewModelIsLoadingValue = false;
        boolean viewModelIsLoadingNot = false;
        boolean viewModelIsAvailableValue = false;
        boolean viewModelIsEnabledValue = false;
        boolean viewModelWeatherTypeInt1 = false;
        boolean viewModelWeatherTypeInt2 = false;
        boolean viewModelWeatherTypeInt3 = false;
        int backgroundAttr = 0;
        boolean hasError = false;
        boolean showError = false;
        boolean hideSubtitle = false;
        boolean showForm = false;

        // 0x77f covers bits 0 to 6 and 8 to 10; bit 7 for view actions is left out because no view
        // depends on it.
        if ((dirtyFlags & 0x77fL) != 0) {


            if ((dirtyFlags & 0x602L) != 0) {
                    // With a null view model the LiveData stays null, and registering null drops
                    // the observer on any earlier error LiveData.
                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(1, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }


                    // read safeUnbox(viewModel.error.getValue())
                    viewModelErrorRes = ViewDataBinding.safeUnbox(viewModelErrorGetValue);
            }
            // The loading block also runs on an error change (0x2) because showError and
            // hideSubtitle combine both values.
            if ((dirtyFlags & 0x606L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // Branch results go into the local dirtyFlags only: 0x40000 means loading and
                // 0x20000 not loading; 0x1000 means not loading and 0x800 loading. The error step
                // below tests these to decide whether the error details are needed.
                if((dirtyFlags & 0x606L) != 0) {
                    if(viewModelIsLoadingValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read !safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingNot = !viewModelIsLoadingValue;
                if((dirtyFlags & 0x606L) != 0) {
                    if(viewModelIsLoadingNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departure
                        viewModelDeparture = viewModel.getDeparture();
                    }
                    updateLiveDataRegistration(3, viewModelDeparture);


                    if (viewModelDeparture != null) {
                        // read viewModel.departure.getValue()
                        viewModelDepartureGetValue = viewModelDeparture.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAvailable
                        viewModelIsAvailable = viewModel.isAvailable();
                    }
                    updateLiveDataRegistration(4, viewModelIsAvailable);


                    // read safeUnbox(viewModel.isAvailable.getValue())
                    viewModelIsAvailableValue = ViewDataBinding.safeUnbox(viewModelIsAvailable != null ? viewModelIsAvailable.getValue() : null);
            }
            // A missing view model or a null type unboxes to 0, which matches none of the three
            // types, so no type view is selected.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherType
                        viewModelWeatherType = viewModel.getWeatherType();
                    }
                    updateLiveDataRegistration(5, viewModelWeatherType);


                    // read safeUnbox(viewModel.weatherType.getValue())
                    int viewModelWeatherTypeGetValue = ViewDataBinding.safeUnbox(viewModelWeatherType != null ? viewModelWeatherType.getValue() : null);


                    // read (safeUnbox(viewModel.weatherType.getValue()) == 1)
                    viewModelWeatherTypeInt1 = (viewModelWeatherTypeGetValue) == (1);
                    // read (safeUnbox(viewModel.weatherType.getValue()) == 3)
                    viewModelWeatherTypeInt3 = (viewModelWeatherTypeGetValue) == (3);
                    // read (safeUnbox(viewModel.weatherType.getValue()) == 2)
                    viewModelWeatherTypeInt2 = (viewModelWeatherTypeGetValue) == (2);
            }
            // The isEnabled block also runs for isWeatherLoaded (0x1) and transitionParentId
            // (0x100) changes, because the form visibility depends on all three.
            if ((dirtyFlags & 0x741L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelIsEnabled);


                    // read safeUnbox(viewModel.isEnabled.getValue())
                    viewModelIsEnabledValue = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
                // 0x4000 and 0x2000 record enabled and disabled for the background branch; no
                // later step tests them.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsEnabledValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x10000 marks enabled; only with it set is isWeatherLoaded read further down.
                if((dirtyFlags & 0x741L) != 0) {
                    if(viewModelIsEnabledValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Enabled picks the secondary background attribute and disabled the primary one;
                // the value is a theme attribute id handed to setBackgroundAttr.
                if ((dirtyFlags & 0x640L) != 0) {
                        // read viewModel.isEnabled.getValue() ? secondaryBackgroundColor : primaryBackgroundColor
                        backgroundAttr = ((viewModelIsEnabledValue) ? (R.attr.secondaryBackgroundColor) : (R.attr.primaryBackgroundColor));
                }
            }
        }

        // isWeatherLoaded is read and observed only while enabled; when disabled, showForm is
        // false whatever it holds, so the value is not read.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWeatherLoaded
                    viewModelIsWeatherLoaded = viewModel.isWeatherLoaded();
                }
                updateLiveDataRegistration(0, viewModelIsWeatherLoaded);


                // read safeUnbox(viewModel.isWeatherLoaded.getValue())
                isWeatherLoaded = ViewDataBinding.safeUnbox(viewModelIsWeatherLoaded != null ? viewModelIsWeatherLoaded.getValue() : null);
        }
        // Runs only when not loading. Example: an error LiveData holding a non-zero value gives
        // hasError true and showError true; a null value unboxes to 0 and leaves both false.
        if ((dirtyFlags & 0x21000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }

                if ((dirtyFlags & 0x20000L) != 0) {
                    // read safeUnbox(viewModel.error.getValue()) != 0
                    viewModelErrorRes = ViewDataBinding.safeUnbox(viewModelErrorGetValue);
                    hasError = viewModelErrorRes != 0;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read viewModel.error.getValue() != null
                    showError = (viewModelErrorGetValue) != (null);
                }
        }

        // Loading overrides the error: showError is forced false and the subtitle hidden. Example:
        // loading true hides error and subtitle and, below, shows the progress bar; loading false
        // with a null error shows the subtitle only.
        if ((dirtyFlags & 0x606L) != 0) {

                if (!viewModelIsLoadingNot) {
                    showError = false;
                }
                // read safeUnbox(viewModel.isLoading.getValue()) ? true : (safeUnbox(viewModel.error.getValue()) != 0)
                hideSubtitle = ((viewModelIsLoadingValue) ? (true) : (hasError));
        }
        else {
                showError = false;
        }

        // Example: enabled and loaded shows the form; disabled hides it whatever isWeatherLoaded
        // holds.
        if ((dirtyFlags & 0x741L) != 0) {
                // read viewModel.isEnabled.getValue() ? viewModel.isWeatherLoaded.getValue() : false
                showForm = ((viewModelIsEnabledValue) ? (isWeatherLoaded) : (false));
        }

        // Only on a full rebind: click listeners, the checked-change listener and the statistics
        // event names and labels are attached once, never per value change.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewBindAdaptersViewKt.setOnClickWithStats(this.departureTime, mCallback11);
            ViewBindAdaptersViewKt.setStatsParams(this.departureTime, "route_weather_departure_pick", null);
            this.rootLayout.setOnClickListener(mCallback7);
            this.showOnMapButton.setOnClickListener(mCallback12);
            ViewBindAdaptersCompoundButtonKt.setOnCheckedChangedWithStats(this.weatherSwitch, mCallback6);
            ViewBindAdaptersViewKt.setStatsParams(this.weatherSwitch, "route_weather_enabled", null);
            ViewBindAdaptersViewKt.setOnClickWithStats(this.weatherTypePrecip, mCallback9);
            ViewBindAdaptersViewKt.setStatsParams(this.weatherTypePrecip, "route_weather_type_changed", "precipitation");
            ViewBindAdaptersViewKt.setOnClickWithStats(this.weatherTypeTemperature, mCallback8);
            ViewBindAdaptersViewKt.setStatsParams(this.weatherTypeTemperature, "route_weather_type_changed", "temperature");
            ViewBindAdaptersViewKt.setOnClickWithStats(this.weatherTypeWind, mCallback10);
            ViewBindAdaptersViewKt.setStatsParams(this.weatherTypeWind, "route_weather_type_changed", "wind");
        }
        // Each update below is guarded by the same mask that computed its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.departureTime, viewModelDepartureGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindAdaptersViewKt.setBackgroundAttr(this.rootLayout, backgroundAttr);
            CompoundButtonBindingAdapter.setChecked(this.weatherSwitch, viewModelIsEnabledValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // isAvailable shows or hides the whole panel.
            ViewBindAdaptersViewKt.setVisible(this.rootLayout, viewModelIsAvailableValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The error value is used as a text resource id; with no view model or a null error it
            // is 0.
            ViewBindAdaptersTextViewKt.setTextRes(this.weatherError, viewModelErrorRes);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            ViewBindAdaptersViewKt.setVisible(this.weatherError, showError);
            ViewBindAdaptersViewKt.setInvisible(this.weatherSubtitle, hideSubtitle);
        }
        if ((dirtyFlags & 0x741L) != 0) {

            // Because this mask contains 0x100, a changed transitionParentId re-runs the call even
            // when the flags for showForm are unchanged.
            ViewBindAdaptersViewKt.animateVisibleState(this.weatherForm, showForm, transitionParentId);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBindAdaptersViewKt.setVisible(this.weatherProgress, viewModelIsLoadingValue);
        }
        // Type 1 selects temperature, 2 precipitation and 3 wind, matching the values the click
        // cases pass to selectWeatherType; for example, type 3 selects only the wind view.
        if ((dirtyFlags & 0x620L) != 0) {

            this.weatherTypePrecip.setSelected(viewModelWeatherTypeInt2);
            this.weatherTypeTemperature.setSelected(viewModelWeatherTypeInt1);
            this.weatherTypeWind.setSelected(viewModelWeatherTypeInt3);
        }
    }
    /**
     * Fields are read at click time, so a view model or actions object set after binding is used
     * without a rebind; when the one a case needs is null, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        IRouteWeatherViewModel viewModel = mViewModel;
        // viewActions
        IRoutePlannerViewActions viewActions = mViewActions;


        switch(sourceId) {
            case 4: {
                if (viewModel != null) {
                    viewModel.selectWeatherType(2);
                }
                break;
            }
            // The root layout click toggles the view model's current enabled value instead of
            // reading the switch.
            case 1: {
                if (viewModel != null) {
                    // viewModel.isEnabled
                    LiveData<Boolean> viewModelIsEnabled = viewModel.isEnabled();
                    if (viewModelIsEnabled != null) {
                        viewModel.setWeatherEnabled(!viewModelIsEnabled.getValue());
                    }
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.selectWeatherType(3);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.selectWeatherType(1);
                }
                break;
            }
            case 7: {
                if (viewActions != null) {
                    viewActions.showWeatherOnMap();
                }
                break;
            }
            case 6: {
                if (viewActions != null) {
                    viewActions.selectDepartureTime();
                }
                break;
            }
        }
    }
    /**
     * Forwards the switch's new checked state straight to the view model; a null view model drops
     * the event.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        IRouteWeatherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setWeatherEnabled(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isWeatherLoaded
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.departure
        flag 4 (0x10L): viewModel.isAvailable
        flag 5 (0x20L): viewModel.weatherType
        flag 6 (0x40L): viewModel.isEnabled
        flag 7 (0x80L): viewActions
        flag 8 (0x100L): transitionParentId
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flags 11-18 (0x800L-0x40000L): branch results of isLoading and isEnabled
    flag mapping end*/
}
