/*
 * Declares the typed handle for the search online-status row: a status message TextView, a
 * progress bar, and two bindable variables, an online status model and the search view actions,
 * whose setters a subclass supplies. The static inflate and bind overloads create or attach the
 * binding for list_search_onlinestatus. Those without a component use DataBindingUtil's default
 * one, while the component-taking forms are deprecated.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel;

public abstract class ListSearchOnlinestatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchStatusMessage;
    @NonNull
    public final ProgressBar searchStatusProgress;

    @Bindable
    protected OnlineStatusViewModel mViewModel;

    @Bindable
    protected ISearchViewActions mViewActions;

    /**
     * Both views arrive from the subclass's bindings array. _localFieldCount tells the base class
     * how many observable slots to track.
     */
    protected ListSearchOnlinestatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView searchStatusMessage, ProgressBar searchStatusProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchStatusMessage = searchStatusMessage;
        this.searchStatusProgress = searchStatusProgress;
    }
    public abstract void setViewModel(@Nullable OnlineStatusViewModel viewModel);
    /**
     * Returns mViewModel as it stands; nothing in this class assigns it, only the subclass's
     * setter can.
     */
    @Nullable
    public OnlineStatusViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable ISearchViewActions viewActions);
    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }
    @NonNull
    public static ListSearchOnlinestatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchOnlinestatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating list_search_onlinestatus produces a binding of this
        // type.
        return (ListSearchOnlinestatusBinding)inflateInternal(inflater, R.layout.list_search_onlinestatus, root, attachToRoot, component);
    }
    @NonNull
    public static ListSearchOnlinestatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchOnlinestatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root to a view
        // hierarchy.
        return (ListSearchOnlinestatusBinding)inflateInternal(inflater, R.layout.list_search_onlinestatus, null, false, component);
    }
    @NonNull
    public static ListSearchOnlinestatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchOnlinestatusBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a list_search_onlinestatus layout for the cast to hold.
        return (ListSearchOnlinestatusBinding)bind(component, view, R.layout.list_search_onlinestatus);
    }
}
