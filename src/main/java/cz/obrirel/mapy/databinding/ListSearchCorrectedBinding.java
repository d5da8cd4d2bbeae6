/*
 * Declares the bindable inputs of the search correction row layout, plus the static factories that
 * inflate or bind it. The layout exposes no view fields on this type, so subclasses keep their own
 * view references. setViewModel and setViewActions are abstract and the getters return the
 * protected fields. Each factory without a component argument forwards DataBindingUtil's default
 * component to the deprecated overload that does the work.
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
import cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel;

public abstract class ListSearchCorrectedBinding extends ViewDataBinding {
    /**
     * Filled by the subclass setters, which also mark the binding dirty; writing the field
     * directly skips the rebind.
     */
    @Bindable
    protected SearchCorrectionViewModel mViewModel;
    @Bindable
    protected ISearchViewActions mViewActions;

    /**
     * Takes no view arguments because none of the layout's views are exposed on this type.
     */
    protected ListSearchCorrectedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable SearchCorrectionViewModel ViewModel);
    @Nullable
    public SearchCorrectionViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable ISearchViewActions ViewActions);
    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }
    @NonNull
    public static ListSearchCorrectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCorrectedBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent.
        return (ListSearchCorrectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_search_corrected, null, false, component);
    }
    @NonNull
    public static ListSearchCorrectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCorrectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a parent given, that parent supplies the layout params, and attachToRoot true also
        // adds the view to it.
        return (ListSearchCorrectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_search_corrected, root, attachToRoot, component);
    }
    @NonNull
    public static ListSearchCorrectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCorrectedBinding bind(@NonNull View view, Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ListSearchCorrectedBinding)bind(component, view, R.layout.list_search_corrected);
    }
}
