/*
 * Abstract data-binding base for the list_search_filter_button layout. It declares no view fields
 * and carries two bindable variables, a ButtonFilterViewModel and an ISearchViewActions, which
 * subclasses must accept through the abstract setters. The static inflate and bind factories
 * create or attach a binding for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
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
import cz.obrirel.mapy.search.viewmodel.filter.ButtonFilterViewModel;

public abstract class ListSearchFilterButtonBinding extends ViewDataBinding {
    /**
     * Current button filter model; getViewModel returns it as stored, while the subclass setter
     * also schedules a rebind.
     */
    @Bindable
    protected ButtonFilterViewModel mViewModel;

    /**
     * Target for the toggle action; it may be null, and getViewActions returns it as is.
     */
    @Bindable
    protected ISearchViewActions mViewActions;

    protected ListSearchFilterButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // With no view fields to pass, the constructor only forwards the component, root and local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and request a rebind so the button's label, icon and
     * activated state follow it.
     */
    public abstract void setViewModel(@Nullable ButtonFilterViewModel viewModel);

    @Nullable
    public ButtonFilterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static ListSearchFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; attachToRoot controls whether the inflated button is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListSearchFilterButtonBinding>inflateInternal(inflater, R.layout.list_search_filter_button, root, attachToRoot, component);
    }

    @NonNull
    public static ListSearchFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the caller adds the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the root has no layout params derived from a parent.
        return ViewDataBinding.<ListSearchFilterButtonBinding>inflateInternal(inflater, R.layout.list_search_filter_button, null, false, component);
    }

    @NonNull
    public static ListSearchFilterButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchFilterButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is only valid for a view inflated from list_search_filter_button.
        return (ListSearchFilterButtonBinding)bind(component, view, R.layout.list_search_filter_button);
    }
}
