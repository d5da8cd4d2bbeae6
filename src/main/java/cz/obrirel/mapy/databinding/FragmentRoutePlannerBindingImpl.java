/*
 * Binds the route planner layout to its view model and view actions, and feeds the included header
 * and action-panel bindings. The view model's hasChangesToSave, selectedRouteIndex and
 * routeSummary LiveData are observed. The selected index picks one RouteSummaryViewModel out of
 * the summary, and that becomes the action panel's view model. Setters and LiveData changes set
 * bits in mDirtyFlags and request a rebind. executeBindings clears those bits, recomputes only the
 * affected values, pushes them into cardActions, then runs both nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the two nested bindings.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentRoutePlannerBindingImpl extends FragmentRoutePlannerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the bindings array size. setIncludes(0, ...) records that the root in slot 0
        // contains the header include in slot 1 and the action-panel include in slot 2, each with
        // its own layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_routeplanner_header", "layout_planner_actionpanel"},
            new int[] {1, 2},
            new int[] {R.layout.layout_routeplanner_header, R.layout.layout_planner_actionpanel});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id into slot 3; this class only exposes it and binds no
        // values to it.
        sViewsWithIds.put(R.id.routePlannerView, 3);
    }
    // dirty flags, all set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRoutePlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRoutePlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: 0 hasChangesToSave, 1 selectedRouteIndex, 2 header binding, 3
        // routeSummary, 4 action-panel binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cz.obrirel.mapy.databinding.LayoutRouteplannerHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links each included binding to this one as its container; the root ConstraintLayout's
        // tag is cleared between the two calls.
        setContainedBinding(this.cardActions);
        this.routePlanner.setTag(null);
        setContainedBinding(this.routePlannerHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested in executeBindings (0xc1, 0xca, 0xa0), so it
                // forces every value to be recomputed. The nested bindings keep separate flags, so
                // they are invalidated explicitly.
                mDirtyFlags = 0x80L;
        }
        routePlannerHeader.invalidateAll();
        cardActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts too, because executeBindings is what runs
        // them.
        if (routePlannerHeader.hasPendingBindings()) {
            return true;
        }
        if (cardActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 48 (view actions) and 51 (view model) are handled; any other id returns false,
        // and a value of the wrong type makes the cast throw.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.route.view.IRoutePlannerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.route.view.IRoutePlannerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // 0x20 appears only in mask 0xa0, so new view actions reach cardActions without any
            // LiveData being re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in masks 0xc1 and 0xca, so a new view model re-reads and re-registers all
            // three LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding is given the same owner, since LiveData in their own expressions is
        // observed only with a lifecycle owner set.
        super.setLifecycleOwner(lifecycleOwner);
        this.routePlannerHeader.setLifecycleOwner(lifecycleOwner);
        this.cardActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 and 4 are the nested bindings. Their bits, 0x4 and 0x10, appear in no mask
        // below, but executeBindingsOn runs both nested bindings at the end of every pass
        // regardless.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasChangesToSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedRouteIndex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRoutePlannerHeader((cz.obrirel.mapy.databinding.LayoutRouteplannerHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRouteSummary((androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteSummary>) object, fieldId);
            case 4 :
                return onChangeCardActions((cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasChangesToSave(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasChangesToSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRouteIndex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedRouteIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoutePlannerHeader(cz.obrirel.mapy.databinding.LayoutRouteplannerHeaderBinding RoutePlannerHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteSummary(androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteSummary> ViewModelRouteSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardActions(cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBinding CardActions, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.route.view.IRoutePlannerViewActions viewActions = mViewActions;
        java.lang.Boolean viewModelHasChangesToSaveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasChangesToSave = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesToSaveGetValue = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteSummary> viewModelRouteSummary = null;
        cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel viewModelRouteSummaryGetValueViewModelSelectedRouteIndexGetValueGetValue = null;
        java.lang.Integer viewModelSelectedRouteIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedRouteIndex = null;
        cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel.RouteSummary viewModelRouteSummaryGetValue = null;
        cz.obrirel.mapy.route.viewmodel.IRoutePlannerViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRouteIndexGetValue = 0;

        // Example: hasChangesToSave posts true, so onFieldChange sets 0x1. Because 0x1 & 0xc1 is
        // non-zero, only this read and the setHasChangesToSave call run. A null value unboxes to
        // false.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.hasChangesToSave
            viewModelHasChangesToSave = ((viewModel != null) ? viewModel.getHasChangesToSave() : null);
            updateLiveDataRegistration(0, viewModelHasChangesToSave);


            if (viewModelHasChangesToSave != null) {
                // read viewModel.hasChangesToSave.getValue()
                viewModelHasChangesToSaveGetValue = viewModelHasChangesToSave.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasChangesToSave.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesToSaveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasChangesToSaveGetValue);
        }
        // Index and summary are read together because the action panel's view model depends on
        // both. A change of either (0x2 or 0x8), of the view model, or a full rebind recomputes
        // it.
        if ((dirtyFlags & 0xcaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedRouteIndex
                    viewModelSelectedRouteIndex = viewModel.getSelectedRouteIndex();
                    // read viewModel.routeSummary
                    viewModelRouteSummary = viewModel.getRouteSummary();
                }
                // Both slots are registered even without a view model, with null passed for each.
                updateLiveDataRegistration(1, viewModelSelectedRouteIndex);
                updateLiveDataRegistration(3, viewModelRouteSummary);


                if (viewModelSelectedRouteIndex != null) {
                    // read viewModel.selectedRouteIndex.getValue()
                    viewModelSelectedRouteIndexGetValue = viewModelSelectedRouteIndex.getValue();
                }
                if (viewModelRouteSummary != null) {
                    // read viewModel.routeSummary.getValue()
                    viewModelRouteSummaryGetValue = viewModelRouteSummary.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRouteIndex.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRouteIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedRouteIndexGetValue);
                // Example: selectedRouteIndex holds null, so safeUnbox yields 0 and get(0) is
                // used. If the summary's value is null, the action panel receives a null view
                // model.
                if (viewModelRouteSummaryGetValue != null) {
                    // read viewModel.routeSummary.getValue().get(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedRouteIndex.getValue()))
                    viewModelRouteSummaryGetValueViewModelSelectedRouteIndexGetValueGetValue = viewModelRouteSummaryGetValue.get(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedRouteIndexGetValue);
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.cardActions.setHasChangesToSave(androidxDatabindingViewDataBindingSafeUnboxViewModelHasChangesToSaveGetValue);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            this.cardActions.setViewModel(viewModelRouteSummaryGetValueViewModelSelectedRouteIndexGetValueGetValue);
        }
        // View actions are passed on as stored, including null.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.cardActions.setViewActions(viewActions);
        }
        // Nested bindings run only after their variables were set above, so they pick up this
        // pass's values in the same pass.
        executeBindingsOn(routePlannerHeader);
        executeBindingsOn(cardActions);
    }
}
