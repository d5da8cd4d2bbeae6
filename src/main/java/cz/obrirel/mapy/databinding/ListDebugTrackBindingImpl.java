/*
 * Binds one debug track row: it shows the track's start and end as a formatted time interval and
 * lets an image button hand the track to the view actions. Setting either variable raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * formats the text when the track changed, and attaches the click listener only on a full
 * invalidation. No values are observed, so the text changes only when a new track is set.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.tracker.debugger.data.DebugTrack;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerViewActions;

public class ListDebugTrackBindingImpl extends ListDebugTrackBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is found by its id into slot 3. The other views are found through their
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.divider, 3);
    }
    /**
     * Bit 0x1 marks new view actions, 0x2 a new track and 0x4 a full invalidation. Starting at all
     * ones keeps hasPendingBindings true until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ListDebugTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListDebugTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both the text update (mask 0x6) and the listener (0x4).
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
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((DebugTrack) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewActions(@Nullable ITrackerDebuggerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // No view update tests 0x1; the click reads mViewActions at the moment it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DebugTrack ViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStart = null;
        java.lang.String viewModelEnd = null;
        java.lang.String stringFormatStartTimeViewModelStartViewModelEnd = null;
        cz.obrirel.mapy.tracker.debugger.data.DebugTrack viewModel = mViewModel;

        // 0x6 means a new track or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null track leaves start and end null, and those nulls still go to the
                // time_interval format below.
                if (viewModel != null) {
                    // read viewModel.start
                    viewModelStart = viewModel.getStart();
                    // read viewModel.end
                    viewModelEnd = viewModel.getEnd();
                }


                // read @string/time_interval(viewModel.start, viewModel.end)
                stringFormatStartTimeViewModelStartViewModelEnd = startTime.getResources().getString(R.string.time_interval, viewModelStart, viewModelEnd);
        }
        // The listener is attached only on a full invalidation, which the constructor always
        // triggers, so it is set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, stringFormatStartTimeViewModelStartViewModelEnd);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions
        cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.tracker.debugger.data.DebugTrack viewModel = mViewModel;



        // The button does nothing without view actions. With them, it passes the current track,
        // which may be null, to startDebugger.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            viewActions.startDebugger(viewModel);
        }
    }
}
