/*
 * Connects the route planner header layout to a RoutePlannerHeaderViewModel and an
 * IRoutePlannerViewActions handler. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the model values whose bits are set, re-registers observers on what it read, and writes the
 * results into the views. Three buttons share one click path: each listener carries a source id
 * from 1 to 3 into _internalCallbackOnClick, which forwards the click to the view actions when
 * they are set.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

/**
 * Implementing the callback Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class LayoutRouteplannerHeaderBindingImpl extends LayoutRouteplannerHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, so mapBindings is told their slots directly: 9
        // for the drag holder, 10 for the end label and 11 for the start label, matching the
        // bindings indices read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardDragHolder, 9);
        sViewsWithIds.put(R.id.endLabel, 10);
        sViewsWithIds.put(R.id.startLabel, 11);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback225;
    // dirty flags: bits 0-4 observed fields, 0x20 viewActions, 0x40 viewModel, 0x80 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutRouteplannerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 12-slot array, indices 0 to 11, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRouteplannerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding watches, ids 0 to 4 in
        // onFieldChange. The bindings indices must line up with the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, so the
        // tag does not linger on the view.
        this.closeButton.setTag(null);
        this.endTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.routeHeaderSummary.setTag(null);
        this.routeSettingsButton.setTag(null);
        this.startTitle.setTag(null);
        this.viaLabel.setTag(null);
        this.viaTitle.setTag(null);
        // The root is tagged with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback225 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // route settings, 2 for close, and 3, given to mCallback225 above, for the card toggle.
        mCallback223 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback224 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // Sets only the initial-binding bit, which every branch mask in executeBindings includes.
        // The first pass therefore attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since 0x80 alone selects every branch
                // in executeBindings, including the one-time listener setup.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x20 from setViewActions, even though executeBindings
            // tests no branch for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 51 are the same ids passed to notifyPropertyChanged in the two setters. Any other
        // id returns false so the caller can tell the variable is not part of this layout.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.route.view.IRoutePlannerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePlannerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so a new handler needs no view updates.
            // Clicks read mViewActions at click time, which is enough for a new handler to take
            // effect.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask, so a new view model makes the next pass re-read
            // all five observables and move the observers to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true marks the binding dirty so a rebind is scheduled; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlannerViewModelIsRoutePlanInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlannerViewModelRouteDescription((androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteDescription>) object, fieldId);
            case 2 :
                return onChangeViewModelPlannerViewModelRouteAttrs((androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteAttrs>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSummary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCardActionRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelIsRoutePlanInProgress(androidx.lifecycle.LiveData<Boolean> ViewModelPlannerViewModelIsRoutePlanInProgress, int fieldId) {
        // Only fieldId 0, meaning the whole observed value changed, sets the bit. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the 0xc1 branches, which recompute and apply the settings
                    // button's enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelRouteDescription(androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteDescription> ViewModelPlannerViewModelRouteDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlannerViewModelRouteAttrs(androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteAttrs> ViewModelPlannerViewModelRouteAttrs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSummary(androidx.databinding.ObservableBoolean ViewModelShowSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardActionRes(androidx.databinding.ObservableInt ViewModelCardActionRes, int fieldId) {
        // Bit 0x10 selects the 0xd0 branches, which reset the card action button's text and
        // visibility.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // binding sets fresh bits and triggers another pass, instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model field is read once, so every branch below works from the same instance
        // even if setViewModel runs in between.
        cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlannerViewModelIsRoutePlanInProgress = null;
        java.lang.String viewModelRouteHeaderDescriptionViaTitle = null;
        int viewModelRouteTypeIco = 0;
        boolean viewModelShowSummaryGet = false;
        int viewModelRouteHeaderDescriptionTextTypeOsRouting = 0;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteDescription> viewModelPlannerViewModelRouteDescription = null;
        boolean booleanViewVisibilityViaTitle = false;
        boolean booleanViewVisibilityViaLabel = false;
        java.lang.String viewModelRouteHeaderDescriptionStartTitle = null;
        boolean viewModelIsRoutePlanInProgressNot = false;
        java.lang.String viewModelRouteHeaderDescriptionEndTitle = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteAttrs> viewModelPlannerViewModelRouteAttrs = null;
        cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel viewModelPlannerViewModel = null;
        boolean booleanViewVisibilityRouteCardActionRes = false;
        int viewModelCardActionResGet = 0;
        cz.obrirel.mapy.route.data.RouteType viewModelRouteTypeValue = null;
        cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteDescription viewModelPlannerViewModelRouteDescriptionValue = null;
        cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteAttrs viewModelPlannerViewModelRouteAttrsValue = null;
        androidx.databinding.ObservableBoolean viewModelShowSummary = null;
        androidx.databinding.ObservableInt viewModelCardActionRes = null;

        // 0xdf is every bit except 0x20, so a pass caused only by setViewActions skips all model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc7 covers the three LiveData bits plus the view model and initial bits, so
            // plannerViewModel is fetched once for whichever of its values need re-reading.
            if ((dirtyFlags & 0xc7L) != 0) {
                    // read viewModel != null ? viewModel.plannerViewModel : null
                    viewModelPlannerViewModel = (viewModel != null) ? viewModel.getPlannerViewModel() : null;


                    if ((dirtyFlags & 0xc1L) != 0) {

                            // read: viewModel.plannerViewModel.isRoutePlanInProgress
                            viewModelPlannerViewModelIsRoutePlanInProgress = ((viewModelPlannerViewModel != null) ? viewModelPlannerViewModel.isRoutePlanInProgress() : null);

                            // Registering in slot 0 replaces any LiveData observed there before. A
                            // null source, such as when the view model is null, leaves nothing
                            // observed in that slot.
                            updateLiveDataRegistration(0, viewModelPlannerViewModelIsRoutePlanInProgress);


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.plannerViewModel.isRoutePlanInProgress)
                            viewModelIsRoutePlanInProgressNot = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlannerViewModelIsRoutePlanInProgress != null ? viewModelPlannerViewModelIsRoutePlanInProgress.getValue() : null);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.plannerViewModel.isRoutePlanInProgress)
                        viewModelIsRoutePlanInProgressNot = !viewModelIsRoutePlanInProgressNot;
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                            // read: viewModel.plannerViewModel.routeDescription
                            viewModelPlannerViewModelRouteDescription = ((viewModelPlannerViewModel != null) ? viewModelPlannerViewModel.getRouteDescription() : null);

                            updateLiveDataRegistration(1, viewModelPlannerViewModelRouteDescription);


                            // read androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteDescription>.getValue()
                            viewModelPlannerViewModelRouteDescriptionValue = (viewModelPlannerViewModelRouteDescription != null ? viewModelPlannerViewModelRouteDescription.getValue() : null);

                        // With no description, all three titles stay null: the start and end texts
                        // are cleared and the via row is hidden.
                        if((viewModelPlannerViewModelRouteDescriptionValue) != null) {
                            // read: viewModel.plannerViewModel.routeDescription.startTitle
                            viewModelRouteHeaderDescriptionStartTitle = viewModelPlannerViewModelRouteDescriptionValue.getStartTitle();
                            // read: viewModel.plannerViewModel.routeDescription.viaTitle
                            viewModelRouteHeaderDescriptionViaTitle = viewModelPlannerViewModelRouteDescriptionValue.getViaTitle();
                            // read: viewModel.plannerViewModel.routeDescription.endTitle
                            viewModelRouteHeaderDescriptionEndTitle = viewModelPlannerViewModelRouteDescriptionValue.getEndTitle();
                        }


                        // read viewModel.plannerViewModel.routeDescription.viaTitle != null
                        booleanViewVisibilityViaTitle = (viewModelRouteHeaderDescriptionViaTitle) != (null);
                        // read viewModel.plannerViewModel.routeDescription.viaTitle != null ? true : false
                        booleanViewVisibilityViaLabel = booleanViewVisibilityViaTitle ? true : false;
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {

                            // read: viewModel.plannerViewModel.routeAttrs
                            viewModelPlannerViewModelRouteAttrs = ((viewModelPlannerViewModel != null) ? viewModelPlannerViewModel.getRouteAttrs() : null);

                            updateLiveDataRegistration(2, viewModelPlannerViewModelRouteAttrs);


                            // read androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel$RouteAttrs>.getValue()
                            viewModelPlannerViewModelRouteAttrsValue = (viewModelPlannerViewModelRouteAttrs != null ? viewModelPlannerViewModelRouteAttrs.getValue() : null);

                        // With no route attributes, the description resource and icon both stay 0
                        // and are passed on as 0.
                        if((viewModelPlannerViewModelRouteAttrsValue) != null) {
                            // read: viewModel.plannerViewModel.routeAttrs.routeTypeDesc
                            viewModelRouteHeaderDescriptionTextTypeOsRouting = viewModelPlannerViewModelRouteAttrsValue.getRouteTypeDesc();
                            // read: viewModel.plannerViewModel.routeAttrs.routeType
                            viewModelRouteTypeValue = viewModelPlannerViewModelRouteAttrsValue.getRouteType();
                        }
                        // A null route type leaves the icon resource at 0, even when the route
                        // attributes themselves are present.
                        if((viewModelRouteTypeValue) != null) {
                            // read viewModel.plannerViewModel.routeAttrs.routeType.icoRes
                            viewModelRouteTypeIco = viewModelRouteTypeValue.getIcoRes();
                        }


                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null ? viewModel.showSummary : null
                    viewModelShowSummary = (viewModel != null) ? viewModel.getShowSummary() : null;

                    // Slot 3 observes the ObservableBoolean, so a change to it reaches
                    // onChangeViewModelShowSummary through onFieldChange.
                    updateRegistration(3, viewModelShowSummary);


                    // read androidx.databinding.ObservableBoolean.get()
                    viewModelShowSummaryGet = (viewModelShowSummary != null) ? viewModelShowSummary.get() : false;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel != null ? viewModel.cardActionRes : null
                    viewModelCardActionRes = (viewModel != null) ? viewModel.getCardActionRes() : null;

                    updateRegistration(4, viewModelCardActionRes);


                    // read androidx.databinding.ObservableInt.get()
                    viewModelCardActionResGet = (viewModelCardActionRes != null) ? viewModelCardActionRes.get() : 0;
                // read viewModelCardActionRes.get() != 0
                booleanViewVisibilityRouteCardActionRes = (viewModelCardActionResGet) != (0);
            }
        }
        // Listeners and the icon tint do not depend on model data, so they are applied only on the
        // initial pass that invalidateAll triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(mCallback224);
            this.mboundView3.setOnClickListener(mCallback225);
            this.routeSettingsButton.setOnClickListener(mCallback223);
            // The tint comes from a theme attribute, so it follows the current theme rather than a
            // fixed colour.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setDrawableTintThemeAttr(this.routeSettingsButton, R.attr.accentedIconColor);
        }
        // The same 0xd0 mask that computed the card action values gates writing them, so stale
        // defaults are never pushed to a button whose value was not re-read.
        if ((dirtyFlags & 0xd0L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextRes(this.mboundView3, viewModelCardActionResGet);


            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView3, booleanViewVisibilityRouteCardActionRes);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.routeHeaderSummary, viewModelShowSummaryGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The button is disabled while a plan is in progress, which blocks opening route
            // settings mid-planning.
            this.routeSettingsButton.setEnabled(viewModelIsRoutePlanInProgressNot);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTitle, viewModelRouteHeaderDescriptionEndTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTitle, viewModelRouteHeaderDescriptionStartTitle);

            // The via label and via title share one visibility value, so they always appear or
            // hide together.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.viaLabel, booleanViewVisibilityViaLabel);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viaTitle, viewModelRouteHeaderDescriptionViaTitle);

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.viaTitle, booleanViewVisibilityViaTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The icon and text of the settings button both come from the route attributes and
            // update together on the 0xc4 branch.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersButtonKt.setIconRes(this.routeSettingsButton, viewModelRouteTypeIco);

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setTextRes(this.routeSettingsButton, viewModelRouteHeaderDescriptionTextTypeOsRouting);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewActions is read at click time, so the current handler receives the click; when none
        // is set, the click is ignored.
        cz.obrirel.mapy.route.view.IRoutePlannerViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        viewActionsJavaLangObjectNull = (viewActions) != (null);



        // sourceId is the id given to the matching listener in the constructor; an id outside 1 to
        // 3 does nothing.
        switch(sourceId) {
            case 1: {
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onRouteSettingsClicked();
                }
                break;
            }
            case 2: {
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onCloseButtonClicked();
                }
                break;
            }
            case 3: {
                if (viewActionsJavaLangObjectNull) {



                    viewActions.onCardToggleClicked();
                }
                break;
            }
        }
    }
}
