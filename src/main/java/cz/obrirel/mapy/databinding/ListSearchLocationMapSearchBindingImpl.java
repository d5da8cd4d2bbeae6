/*
 * Drives the row with a map location pick entry and a current location entry. Each entry's
 * visibility comes from a boolean getter on CurrentLocationAndMapSearchViewModel, read only when
 * the view model or a full invalidation is dirty. Nothing is observed, so changes inside the view
 * model show only after another setViewModel or invalidateAll. Clicks go through two listeners
 * with source ids 1 and 2 into _internalCallbackOnClick, which hands the matching child view model
 * to the view actions.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so both listeners built in the constructor call back here
 * with their source id.
 */
public class ListSearchLocationMapSearchBindingImpl extends ListSearchLocationMapSearchBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView locationPickView;
    @NonNull
    private final android.widget.TextView currentLocationView;
    // listeners
    private final cz.obrirel.mapy.generated.callback.OnClickListener locationPickCallback;
    private final cz.obrirel.mapy.generated.callback.OnClickListener currentLocationCallback;

    public ListSearchLocationMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tagged views come back as 0 root layout, 1 location pick, 2 current location.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSearchLocationMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationPickView = (android.widget.TextView) bindings[1];
        this.locationPickView.setTag(null);
        this.currentLocationView = (android.widget.TextView) bindings[2];
        this.currentLocationView.setTag(null);
        setRootTag(root);
        // listeners
        locationPickCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        currentLocationCallback = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        // runs a binding update on the pending bindings;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit, contained in both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 48 selects viewActions and 51 selects viewModel; any other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.CurrentLocationAndMapSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in neither mask (0x6, 0x4), so a new viewActions redraws nothing; clicks
     * read it when they happen.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in mask 0x6, so both visibilities are re-read and rewritten.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.CurrentLocationAndMapSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.search.viewmodel.item.CurrentLocationAndMapSearchViewModel viewModel = mViewModel;
        boolean viewModelCurrentLocationIsSet = false;
        boolean viewModelIsLocationPickSet = false;

        // 0x6 is a new view model or a full invalidation. With a null view model both booleans
        // stay false, so both entries are hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCurrentLocationSet
                    viewModelCurrentLocationIsSet = viewModel.isCurrentLocationSet();
                    // read viewModel.isLocationPickSet
                    viewModelIsLocationPickSet = viewModel.isLocationPickSet();
                }
        }
        // Listeners are set only on full invalidation; they read the current variables when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.locationPickView.setOnClickListener(locationPickCallback);
            this.currentLocationView.setOnClickListener(currentLocationCallback);
        }
        // Same mask as the reads, so both views get the values just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.locationPickView, viewModelIsLocationPickSet);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.currentLocationView, viewModelCurrentLocationIsSet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.CurrentLocationAndMapSearchViewModel viewModel = mViewModel;
        // viewActions == null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions != null
        boolean viewActionsJavaLangObjectNotNull = false;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNotNull = false;


        // sourceId 1 is the location-pick entry and 2 the current-location entry; the clicked view
        // is not used.
        switch(sourceId) {
            case 1: {
                // viewActions != null
                viewActionsJavaLangObjectNotNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);

                viewActionsJavaLangObjectNull = !viewActionsJavaLangObjectNotNull;
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNotNull;

                // A click is dropped while either variable is unset; this check is also what keeps
                // the later viewModel call from running on null.
                if (viewActionsJavaLangObjectNull||viewModelJavaLangObjectNull) {
                    return;
                }


                if (viewActionsJavaLangObjectNotNull) {

                    // read viewModel.locationPickViewModel
                    viewActions.onLocationPickClicked(viewModel.getLocationPickViewModel());
                }
                break;
            }
            case 2: {
                // viewActions != null
                viewActionsJavaLangObjectNotNull = (viewActions) != (null);
                // viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);

                viewActionsJavaLangObjectNull = !viewActionsJavaLangObjectNotNull;
                viewModelJavaLangObjectNull = !viewModelJavaLangObjectNotNull;

                if (viewActionsJavaLangObjectNull||viewModelJavaLangObjectNull) {
                    return;
                }


                // Passes the view model's current-location child to the action; the pick case
                // above passes the location-pick child.
                if (viewActionsJavaLangObjectNotNull) {

                    // read viewModel.currentLocationViewModel
                    viewActions.onCurrentLocationClicked(viewModel.getCurrentLocationViewModel());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewActions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
