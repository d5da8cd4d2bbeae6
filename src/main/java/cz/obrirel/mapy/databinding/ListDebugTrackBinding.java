/*
 * Declares the row binding for a debug track list item. It holds the divider and start-time views,
 * the track and view-actions variables, and static factories that inflate or bind the
 * list_debug_track layout. The setters are abstract, so the concrete binding decides how a new
 * value reaches the views, while the getters return whatever was last stored.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.tracker.debugger.data.DebugTrack;
import cz.obrirel.mapy.tracker.debugger.view.ITrackerDebuggerViewActions;

public abstract class ListDebugTrackBinding extends ViewDataBinding {

    // views
    public final View divider;
    public final TextView startTime;

    // variables
    protected ITrackerDebuggerViewActions mViewActions;
    protected DebugTrack mViewModel;

    /**
     * _localFieldCount is the number of observed values the subclass registers; the views are
     * passed in already looked up.
     */
    protected ListDebugTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView startTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.startTime = startTime;
    }
    public abstract void setViewActions(@Nullable ITrackerDebuggerViewActions ViewActions);
    @Nullable
    public DebugTrack getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable DebugTrack ViewModel);
    @Nullable
    public ITrackerDebuggerViewActions getViewActions() {
        return mViewActions;
    }


    @NonNull
    public static ListDebugTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDebugTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout inflates to this binding type.
        return (ListDebugTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_debug_track, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListDebugTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDebugTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return (ListDebugTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_debug_track, null, false, bindingComponent);
    }

    @NonNull
    public static ListDebugTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListDebugTrackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that was already inflated from list_debug_track.
        return (ListDebugTrackBinding)bind(bindingComponent, view, R.layout.list_debug_track);
    }
}
