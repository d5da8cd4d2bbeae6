/*
 * Connects the collapsed tracker overview layout to a tracker view model and view callbacks by
 * routing clicks on three views to them. The constructor maps the view tree and creates one click
 * listener per source id. It then calls invalidateAll, so the first executeBindings pass attaches
 * those listeners. Setting a variable only marks a dirty bit, and the click handler reads the
 * variables at click time. A replaced or cleared variable therefore takes effect on the next tap
 * without re-attaching any listener. Each method that touches mDirtyFlags locks on the binding
 * first.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class TrackerOverviewPanelCollapsedBindingImpl extends TrackerOverviewPanelCollapsedBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. The root, tracker button and expand
        // icon fill slots 0 to 2 without an entry here, and this table supplies slots 3 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trackerState, 3);
        sViewsWithIds.put(R.id.distanceValue, 4);
        sViewsWithIds.put(R.id.distanceUnit, 5);
        sViewsWithIds.put(R.id.distanceDivider, 6);
        sViewsWithIds.put(R.id.durationValue, 7);
        sViewsWithIds.put(R.id.durationUnit, 8);
        sViewsWithIds.put(R.id.durationDivider, 9);
        sViewsWithIds.put(R.id.speedValue, 10);
        sViewsWithIds.put(R.id.speedUnit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public TrackerOverviewPanelCollapsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrackerOverviewPanelCollapsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (cz.obrirel.mapy.widget.fab.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 to 2 were found through their tags, so those tags are cleared once the views are
        // mapped. setRootTag then records this binding on the root view.
        this.expandIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback123 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback121 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the all-ones start value with only the listener bit 0x4. executeBindings does
        // no work for the variable bits, so they are not needed here.
        synchronized(this) {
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
        // Returns false for any id other than the two handled here, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 49: viewCallbacks, 51: viewModel
        if (49 == variableId) {
            setViewCallbacks((cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCallbacks(@Nullable cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks ViewCallbacks) {
        // Only the dirty bit is set under the lock. notifyPropertyChanged informs observers of the
        // bindable property before a rebind is scheduled.
        this.mViewCallbacks = ViewCallbacks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel ViewModel) {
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
        // Copies and clears the flags in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is set, which only invalidateAll does. A pass
        // triggered by a setter alone changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
                this.expandIcon.setOnClickListener(mCallback123);
                this.mboundView0.setOnClickListener(mCallback121);
                this.trackerButton.setOnClickListener(mCallback122);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read once into locals, so the null check and the call use the same
        // object. A null variable makes the tap do nothing.
        boolean viewModelNotNull = false;
        boolean viewCallbacksNotNull5 = false;
        cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel viewModel = mViewModel;
        cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks viewCallbacks = mViewCallbacks;
        switch(sourceId) {
            // The tracker button's listener was built with source id 2, so a tap on it calls
            // onToggleTrackerClicked on the view model.
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onToggleTrackerClicked();
                }
                break;
            }
            // The expand icon has source id 3 and the root layout has source id 1. Both call
            // openCard, so tapping the icon or the rest of the panel has the same effect.
            case 3: {
                // viewCallbacks != null
                viewCallbacksNotNull5 = (viewCallbacks) != (null);
                if (viewCallbacksNotNull5) {
                    viewCallbacks.openCard();
                }
                break;
            }
            case 1: {
                // viewCallbacks != null
                viewCallbacksNotNull5 = (viewCallbacks) != (null);
                if (viewCallbacksNotNull5) {
                    viewCallbacks.openCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCallbacks
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
