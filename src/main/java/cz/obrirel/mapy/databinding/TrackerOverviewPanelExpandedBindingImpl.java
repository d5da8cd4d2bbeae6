/*
 * Connects the expanded tracker overview layout to a tracker view model and view callbacks through
 * three click listeners. The constructor maps the view tree into eleven slots and builds one
 * listener per source id. It then calls invalidateAll so that the first executeBindings pass
 * attaches the listeners. The setters only mark dirty bits, and the click handler reads the
 * current variables when a tap arrives. A swapped or cleared variable therefore needs no listener
 * change. Each method that touches mDirtyFlags locks on the binding first.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class TrackerOverviewPanelExpandedBindingImpl extends TrackerOverviewPanelExpandedBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots 3 to 10, with the guideline in slot 10. The root,
        // tracker button and collapse icon take slots 0 to 2 without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trackerStateExpanded, 3);
        sViewsWithIds.put(R.id.distanceValueExpanded, 4);
        sViewsWithIds.put(R.id.distanceUnitExpanded, 5);
        sViewsWithIds.put(R.id.durationValueExpanded, 6);
        sViewsWithIds.put(R.id.durationUnitExpanded, 7);
        sViewsWithIds.put(R.id.speedValueExpanded, 8);
        sViewsWithIds.put(R.id.speedUnitExpanded, 9);
        sViewsWithIds.put(R.id.guidelineCollapsedSize, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;

    public TrackerOverviewPanelExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrackerOverviewPanelExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (cz.obrirel.mapy.widget.fab.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The three views in slots 0 to 2 were located by their tags, so those tags are cleared
        // after mapping. setRootTag records this binding on the root view.
        this.collapseIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trackerButtonExpanded.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback164 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback165 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only 0x4, the one bit executeBindings
                // acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any set bit, including 0x1 and 0x2, which executeBindings clears
        // without touching a view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled here leaves the binding unchanged and returns false.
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
        // The field itself is written outside the lock, and only the dirty bit is set under it.
        // Observers of the bindable property are notified before a rebind is scheduled.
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
        // Snapshots and clears the flags together, so a bit set by a setter during this pass
        // survives into the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4. Passes caused by setViewModel or setViewCallbacks alone
        // therefore attach nothing again.
        if ((dirtyFlags & 0x4L) != 0) {
                this.collapseIcon.setOnClickListener(mCallback166);
                this.mboundView0.setOnClickListener(mCallback164);
                this.trackerButtonExpanded.setOnClickListener(mCallback165);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        boolean viewCallbacksNotNull5 = false;
        // Taking local copies keeps the null check and the call on the same object, and a null
        // variable turns the tap into a no-op.
        cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel viewModel = mViewModel;
        cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks viewCallbacks = mViewCallbacks;
        switch(sourceId) {
            // Source id 2 belongs to the tracker button's listener and calls
            // onToggleTrackerClicked on the view model.
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onToggleTrackerClicked();
                }
                break;
            }
            // Source id 3 is the collapse icon and source id 1 the root layout. Both call
            // closeCard, so either tap gives the same result.
            case 3: {
                // viewCallbacks != null
                viewCallbacksNotNull5 = (viewCallbacks) != (null);
                if (viewCallbacksNotNull5) {
                    viewCallbacks.closeCard();
                }
                break;
            }
            case 1: {
                // viewCallbacks != null
                viewCallbacksNotNull5 = (viewCallbacks) != (null);
                if (viewCallbacksNotNull5) {
                    viewCallbacks.closeCard();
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
