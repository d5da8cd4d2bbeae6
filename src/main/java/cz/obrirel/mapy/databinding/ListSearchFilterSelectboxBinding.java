/*
 * Abstract data-binding base for the list_search_filter_selectbox layout. It declares no view
 * fields and holds two bindable variables, a SelectBoxFilterViewModel and an ISearchViewActions,
 * whose setters subclasses must implement. The static inflate and bind factories build or attach a
 * binding for that layout. Calls that give no component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that accept one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.filter.SelectBoxFilterViewModel;

public abstract class ListSearchFilterSelectboxBinding extends ViewDataBinding {
    /**
     * Current select-box filter model; getViewModel returns it as stored, and the subclass setter
     * writes it before requesting a rebind.
     */
    @Bindable
    protected SelectBoxFilterViewModel mViewModel;

    /**
     * Actions target, which may be null; getViewActions hands it back unchanged.
     */
    @Bindable
    protected ISearchViewActions mViewActions;

    protected ListSearchFilterSelectboxBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // No views are passed up, so the constructor forwards only the component, root and local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations should store the model and schedule a rebind so the views that depend on it
     * are refreshed.
     */
    public abstract void setViewModel(@Nullable SelectBoxFilterViewModel viewModel);

    @Nullable
    public SelectBoxFilterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static ListSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot decides whether the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListSearchFilterSelectboxBinding>inflateInternal(inflater, R.layout.list_search_filter_selectbox, root, attachToRoot, component);
    }

    @NonNull
    public static ListSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the returned root must be added to a container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives the root no layout params taken from a
        // parent.
        return ViewDataBinding.<ListSearchFilterSelectboxBinding>inflateInternal(inflater, R.layout.list_search_filter_selectbox, null, false, component);
    }

    @NonNull
    public static ListSearchFilterSelectboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchFilterSelectboxBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view passed in must come from list_search_filter_selectbox for the cast to hold.
        return (ListSearchFilterSelectboxBinding)bind(component, view, R.layout.list_search_filter_selectbox);
    }
}
