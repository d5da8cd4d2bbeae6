/*
 * Keeps the trip planner panel views in step with an ITripPlannerViewModel. Setting the view
 * model, or a change in any of its five observed LiveData values, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * values whose bits are set and pushes them to the views. Each read re-registers its LiveData, so
 * onFieldChange receives their changes by slot number 0 to 4. The close button forwards clicks
 * through one OnClickListener callback to the card actions, and all flag access is guarded by
 * synchronizing on this.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;

public class LayoutTripPlannerPanelBindingImpl extends LayoutTripPlannerPanelBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id take slots 7 to 10. Slots 0 to 6 hold the root and the views
        // the bindings write to, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDragHolder, 7);
        sViewsWithIds.put(R.id.routeTypeLayout, 8);
        sViewsWithIds.put(R.id.dividerBarrier, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
    }
    /**
     * The only click listener, meant for the close button; it is attached only on a full refresh.
     */
    private final View.OnClickListener mInternalCallback0;

    public LayoutTripPlannerPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTripPlannerPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (cz.obrirel.mapy.widget.RouteTypeSwitch) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            );
        // Clears the lookup tags on the views the bindings write to; views reached only through
        // sViewsWithIds are left alone.
        this.closeButton.setTag(null);
        this.headerDivider.setTag(null);
        this.routeTypeTab.setTag(null);
        this.tripPlannerPanel.setTag(null);
        this.tripVariantMaxValue.setTag(null);
        this.tripVariantMinValue.setTag(null);
        this.tripVariantSeekBar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. The listener must exist before the
        // first pass, because that pass sets it on the close button.
        mInternalCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests. A full invalidate
                // therefore recomputes all values and re-attaches the click listener, whose block
                // tests 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setters, and an unknown id returns false. A value
        // of the wrong type fails with a ClassCastException at the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mvvm.ScreenViewActions) variable);
        }
        else if (9 == variableId) {
            setCardActions((cz.obrirel.mapy.route.view.IRoutePlannerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no flag is set, no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.mvvm.ScreenViewActions ViewActions) {
        this.mViewActions = ViewActions;
    }
    /**
     * Sets bit 0x40, though no mask in executeBindings tests it. The close click reads
     * mCardActions at click time, so the new value takes effect without any view update.
     */
    public void setCardActions(@Nullable cz.obrirel.mapy.route.view.IRoutePlannerViewActions CardActions) {
        this.mCardActions = CardActions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every value mask, so a new view model re-reads all five LiveData values and
     * replaces their previous registrations.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id as setVariable, so property listeners learn which variable changed.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind; an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRoutePlanned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTripVariantSelectionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTripVariants((androidx.lifecycle.LiveData<cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel.TripVariants>) object, fieldId);
            case 3 :
                return onChangeViewModelRouteType((androidx.lifecycle.LiveData<cz.obrirel.mapy.route.data.RouteType>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedTripVariant((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRoutePlanned(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRoutePlanned, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. It is the only case handled, and it
        // sets this source's bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of the four variant controls (mask 0x182).
     */
    private boolean onChangeViewModelIsTripVariantSelectionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTripVariantSelectionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds three masks: the enabled state (0x185), the seek bar range (0x194) and the
     * longest and shortest labels (0x184).
     */
    private boolean onChangeViewModelTripVariants(androidx.lifecycle.LiveData<cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel.TripVariants> ViewModelTripVariants, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers only the route type block (mask 0x188).
     */
    private boolean onChangeViewModelRouteType(androidx.lifecycle.LiveData<cz.obrirel.mapy.route.data.RouteType> ViewModelRouteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the seek bar block (mask 0x194), so a new selection leaves the labels
     * untouched.
     */
    private boolean onChangeViewModelSelectedTripVariant(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedTripVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under one lock. Changes that arrive during the pass set fresh
        // bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to null, false or 0. A missing view model or an unset LiveData
        // therefore yields null texts, false visibility and enabled state, and seek bar position
        // 0.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRoutePlanned = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTripVariantSelectionEnabled = null;
        cz.obrirel.mapy.route.data.RouteType viewModelRouteTypeGetValue = null;
        java.lang.Boolean tripPlannerViewModelsgetIsRoutePlannedGetValue = null;
        cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRoutePlannedGetValue = null;
        java.lang.Boolean viewModelIsTripVariantSelectionEnabledGetValue = null;
        java.lang.Integer viewModelSelectedTripVariantGetValue = null;
        cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel.TripVariants viewModelTripVariantsGetValue = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel.TripVariants> viewModelTripVariants = null;
        android.content.res.Resources tripVariantMaxValueAndroidStringTripLongestVariantCdRes = null;
        java.lang.String tripVariantMaxValueAndroidStringTripLongestVariantCdViewTripVariantsgetLongestDesc = null;
        android.content.res.Resources tripVariantMinValueAndroidStringTripShortestVariantCdRes = null;
        java.lang.String tripVariantMinValueAndroidStringTripShortestVariantCdViewTripVariantsgetShortestDesc = null;
        int viewTripVariantsgetCount = 0;
        java.lang.String viewTripVariantsgetLongestDesc = null;
        java.lang.String viewTripVariantsgetShortestDesc = null;
        boolean boxLongUnboxedViewModelIsRoutePlannedGetValueTripPlannerViewModelsgetIsRoutePlannedGetValue = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.route.data.RouteType> viewModelRouteType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedTripVariant = null;
        boolean viewModelTripVariantsTripPlannerViewModelsgetIsRoutePlannedGetValue = false;
        boolean viewModelIsTripVariantSelectionEnabledBoolean = false;
        int viewModelSelectedTripVariantGetValueDynamicValueZeroOrElse = 0;

        // 0x19f is the union of all value masks; when only 0x40 is set, this whole section is
        // skipped.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRoutePlanned
                        viewModelIsRoutePlanned = viewModel.isRoutePlanned();
                    }
                    // Registering slot 0 on every read keeps the observer on the current LiveData,
                    // or releases it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelIsRoutePlanned);


                    if (viewModelIsRoutePlanned != null) {
                        // read viewModel.isRoutePlanned.getValue()
                        viewModelIsRoutePlannedGetValue = viewModelIsRoutePlanned.getValue();
                    }
                    // The branch bits go into the local copy only, so they steer the 0x400 block
                    // later in this pass. A null value sets neither bit.
                    if((dirtyFlags & 0x185L) != 0) {
                        if(viewModelIsRoutePlannedGetValue != null) {
                            if(viewModelIsRoutePlannedGetValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    }


                        // read ViewModel.isRoutePlanned.getValue()
                        tripPlannerViewModelsgetIsRoutePlannedGetValue = viewModelIsRoutePlannedGetValue;


                        // read safeUnbox(ViewModel.isRoutePlanned.getValue())
                        boxLongUnboxedViewModelIsRoutePlannedGetValueTripPlannerViewModelsgetIsRoutePlannedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tripPlannerViewModelsgetIsRoutePlannedGetValue);
                }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTripVariantSelectionEnabled
                        viewModelIsTripVariantSelectionEnabled = viewModel.isTripVariantSelectionEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsTripVariantSelectionEnabled);


                    if (viewModelIsTripVariantSelectionEnabled != null) {
                        // read viewModel.isTripVariantSelectionEnabled.getValue()
                        viewModelIsTripVariantSelectionEnabledGetValue = viewModelIsTripVariantSelectionEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isTripVariantSelectionEnabled.getValue())
                    viewModelIsTripVariantSelectionEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTripVariantSelectionEnabledGetValue);
                }
            if ((dirtyFlags & 0x194L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tripVariants
                        viewModelTripVariants = viewModel.getTripVariants();

                            // read viewModel.selectedTripVariant
                            viewModelSelectedTripVariant = viewModel.getSelectedTripVariant();
                    }
                    // Both LiveData values are registered together because the seek bar range and
                    // position are set in one call.
                    updateLiveDataRegistration(2, viewModelTripVariants);
                    updateLiveDataRegistration(4, viewModelSelectedTripVariant);


                    if (viewModelTripVariants != null) {
                        // read viewModel.tripVariants.getValue()
                        viewModelTripVariantsGetValue = viewModelTripVariants.getValue();
                    }


                    if (viewModelTripVariantsGetValue != null) {
                        // read ViewModel.tripVariants.getValue().getCount()
                        viewTripVariantsgetCount = viewModelTripVariantsGetValue.getCount();
                    }

                    if (viewModelSelectedTripVariant != null) {
                        // read viewModel.selectedTripVariant.getValue()
                        viewModelSelectedTripVariantGetValue = viewModelSelectedTripVariant.getValue();
                    }


                    // read safeUnbox(viewModel.selectedTripVariant.getValue())
                    viewModelSelectedTripVariantGetValueDynamicValueZeroOrElse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTripVariantGetValue);
            // Nested inside the 0x194 block, so it runs when the view model or the trip variants
            // change, but not when only the selection changes.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModelTripVariantsGetValue != null) {
                            // read ViewModel.tripVariants.getValue().getLongestDesc()
                            viewTripVariantsgetLongestDesc = viewModelTripVariantsGetValue.getLongestDesc();
                        }
                        if (viewModelTripVariantsGetValue != null) {
                            // read ViewModel.tripVariants.getValue().getShortestDesc()
                            viewTripVariantsgetShortestDesc = viewModelTripVariantsGetValue.getShortestDesc();
                        }


                // The content descriptions pass the same description texts as the format argument
                // of the trip_longest_variant_cd and trip_shortest_variant_cd strings.
                tripVariantMaxValueAndroidStringTripLongestVariantCdRes = tripVariantMaxValue.getResources();
                tripVariantMaxValueAndroidStringTripLongestVariantCdViewTripVariantsgetLongestDesc = tripVariantMaxValueAndroidStringTripLongestVariantCdRes.getString(R.string.trip_longest_variant_cd, viewTripVariantsgetLongestDesc);
                tripVariantMinValueAndroidStringTripShortestVariantCdRes = tripVariantMinValue.getResources();
                tripVariantMinValueAndroidStringTripShortestVariantCdViewTripVariantsgetShortestDesc = tripVariantMinValueAndroidStringTripShortestVariantCdRes.getString(R.string.trip_shortest_variant_cd, viewTripVariantsgetShortestDesc);
                    }
                }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.routeType
                        viewModelRouteType = viewModel.getRouteType();
                    }
                    updateLiveDataRegistration(3, viewModelRouteType);


                    if (viewModelRouteType != null) {
                        // read viewModel.routeType.getValue()
                        viewModelRouteTypeGetValue = viewModelRouteType.getValue();
                    }
                }
            }
        // Example: only isRoutePlanned changed from false to true, so the flags are 0x1. The 0x194
        // block is skipped and 0x400 is set, so trip variants are read here and the enabled check
        // below sees their current value.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tripVariants
                    viewModelTripVariants = viewModel.getTripVariants();
                }
                updateLiveDataRegistration(2, viewModelTripVariants);

                if (viewModelTripVariants != null) {
                    // read viewModel.tripVariants.getValue()
                    viewModelTripVariantsGetValue = viewModelTripVariants.getValue();
                }
            }

        if ((dirtyFlags & 0x185L) != 0) {
                // the seek bar is enabled only for a planned route with known trip variants
                viewModelTripVariantsTripPlannerViewModelsgetIsRoutePlannedGetValue = boxLongUnboxedViewModelIsRoutePlannedGetValueTripPlannerViewModelsgetIsRoutePlannedGetValue ? viewModelTripVariantsGetValue != null : false;
            }

        // Only a full invalidate reaches this block, so the listener is set once and never
        // replaced.
        if ((dirtyFlags & 0x100L) != 0) {

            this.closeButton.setOnClickListener(mInternalCallback0);
        }
        // One flag drives the visibility of the divider, both labels and the seek bar together.
        if ((dirtyFlags & 0x182L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.headerDivider, viewModelIsTripVariantSelectionEnabledBoolean);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.tripVariantMaxValue, viewModelIsTripVariantSelectionEnabledBoolean);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.tripVariantMinValue, viewModelIsTripVariantSelectionEnabledBoolean);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.tripVariantSeekBar, viewModelIsTripVariantSelectionEnabledBoolean);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.routeTypeTab.setRouteType(viewModelRouteTypeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Content descriptions are set only when the build SDK is 4 or higher; the texts are
            // set on any SDK.
            if (getBuildSdkInt() >= 4) {
                this.tripVariantMaxValue.setContentDescription(tripVariantMaxValueAndroidStringTripLongestVariantCdViewTripVariantsgetLongestDesc);
                this.tripVariantMinValue.setContentDescription(tripVariantMinValueAndroidStringTripShortestVariantCdViewTripVariantsgetShortestDesc);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripVariantMaxValue, viewTripVariantsgetLongestDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripVariantMinValue, viewTripVariantsgetShortestDesc);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // Example: planned true with non-null trip variants enables the bar. Planned false, or
            // planned true with null variants, disables it.
            this.tripVariantSeekBar.setEnabled(viewModelTripVariantsTripPlannerViewModelsgetIsRoutePlannedGetValue);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // The maximum is count - 1, so positions run from 0 to the last variant index. For 3
            // variants the bar spans 0 to 2, and a selection of 1 places it in the middle.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersSeekbarKt.setSeekBar(this.tripVariantSeekBar, viewTripVariantsgetCount - 1, viewModelSelectedTripVariantGetValueDynamicValueZeroOrElse);
        }
    }
    /**
     * sourceId is not examined, as the close button is the only callback. mCardActions is copied
     * to a local first so its value cannot change between the null check and the call, and a click
     * with no card actions is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardActions
        cz.obrirel.mapy.route.view.IRoutePlannerViewActions cardActions = mCardActions;
        // cardActions != null
        boolean cardActionsJavaLangObjectNull = false;



        cardActionsJavaLangObjectNull = (cardActions) != (null);
        if (cardActionsJavaLangObjectNull) {


            cardActions.onCloseButtonClicked();
        }
    }
    /**
     * Starts fully set so the binding reports pending work until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRoutePlanned
        flag 1 (0x2L): viewModel.isTripVariantSelectionEnabled
        flag 2 (0x4L): viewModel.tripVariants
        flag 3 (0x8L): viewModel.routeType
        flag 4 (0x10L): viewModel.selectedTripVariant
        flag 6 (0x40L): cardActions
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isRoutePlanned.getValue() is false
        flag 10 (0x400L): viewModel.isRoutePlanned.getValue() is true
    flag mapping end*/
}
