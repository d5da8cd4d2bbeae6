/*
 * Binds the route-type switcher to the route-planner header view model and forwards the user's
 * route-type choices to the view actions. The switch gets its selected route type and its disabled
 * route types on separate dirty-flag masks. A listener object built in the constructor routes
 * switch events into _internalCallbackOnRouteTypeChanged. Setters and observed-field changes only
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock and
 * applies just the affected values.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.data.RouteType;

public class LayoutRouteplannerRoutetypeswitcherBindingImpl extends LayoutRouteplannerRoutetypeswitcherBinding implements cz.obrirel.mapy.generated.callback.OnRouteTypeChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll container has an id but no binding expression, so it takes slot 2; the root
        // and the switch take slots 0 and 1.
        sViewsWithIds.put(R.id.routeTypeLayout, 2);
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with source id 1 and installed on the switch only on a full refresh, so the same
     * object stays attached across rebinds.
     */
    @Nullable
    private final cz.obrirel.mapy.widget.RouteTypeSwitch.OnRouteTypeChangedListener mCallback18;

    public LayoutRouteplannerRoutetypeswitcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRouteplannerRoutetypeswitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.HorizontalScrollView) bindings[2]
            , (cz.obrirel.mapy.widget.RouteTypeSwitch) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeTypeTab.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to install.
        mCallback18 = new cz.obrirel.mapy.generated.callback.OnRouteTypeChangedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it is the only bit that installs the listener, and
                // it is part of both value masks.
                mDirtyFlags = 0x10L;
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
        if (45 == variableId) {
            setViewActions((cz.obrirel.mapy.route.IRoutePlannerViewActions) variable);
        }
        else if (47 == variableId) {
            setViewModel((cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.route.IRoutePlannerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings; the callback reads mViewActions at
            // call time, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model refreshes both the selected
            // and the disabled route types.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRouteType((androidx.databinding.ObservableField<RouteType>) object, fieldId);
            case 1 :
                return onChangeViewModelDisabledRouteTypes((androidx.databinding.ObservableField<java.util.List<RouteType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRouteType(androidx.databinding.ObservableField<RouteType> ViewModelRouteType, int fieldId) {
        // Only a whole-object change counts; any other field id returns false and sets no bit.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisabledRouteTypes(androidx.databinding.ObservableField<java.util.List<RouteType>> ViewModelDisabledRouteTypes, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen together under the lock, so a bit set during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.route.viewmodel.RoutePlannerHeaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<RouteType> viewModelRouteType = null;
        RouteType viewModelRouteTypeGet = null;
        java.util.List<RouteType> viewModelDisabledRouteTypesGet = null;
        androidx.databinding.ObservableField<java.util.List<RouteType>> viewModelDisabledRouteTypes = null;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so a full refresh, a new view model or either observed
        // field opens this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a full refresh, a new view model or a route-type change; flags of 0x2
            // alone skip this block and leave the selected type unchanged.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                }
                updateRegistration(0, viewModelRouteType);


                if (viewModelRouteType != null) {
                    // read viewModel.routeType.get()
                    viewModelRouteTypeGet = viewModelRouteType.get();
                }
            }
            // 0x1a covers a full refresh, a new view model or a change to the disabled route
            // types.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.disabledRouteTypes
                    viewModelDisabledRouteTypesGet = viewModel.getDisabledRouteTypes();
                }
                updateRegistration(1, viewModelDisabledRouteTypes);


                if (viewModelDisabledRouteTypes != null) {
                    // read viewModel.disabledRouteTypes.get()
                    viewModelDisabledRouteTypesGet = viewModelDisabledRouteTypes.get();
                }
            }
        }
        // Only the full-refresh bit installs the listener, so later variable changes never
        // re-install it.
        if ((dirtyFlags & 0x10L) != 0) {

            cz.obrirel.mapy.viewbinding.RouteViewBindAdapters.setRouteTypeChangedCallback(this.routeTypeTab, mCallback18);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.routeTypeTab.setRouteType(viewModelRouteTypeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.routeTypeTab.setDisabledRouteTypes(viewModelDisabledRouteTypesGet);
        }
    }
    @Override
    public final void _internalCallbackOnRouteTypeChanged(int sourceId , RouteType routeType) {
        // sourceId is not checked because this binding creates only one listener.
        RouteType routeType_1 = routeType;
        cz.obrirel.mapy.route.IRoutePlannerViewActions viewActions = mViewActions;
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        // With no view actions set, the chosen route type is dropped and nothing is called.
        if (viewActionsJavaLangObjectNull) {




            viewActions.changeRouteType(routeType_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.routeType
        flag 1 (0x2L): viewModel.disabledRouteTypes
        flag 2 (0x4L): viewActions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
