/*
 * Abstract data-binding base for the list_search_empty_suggestions layout. It exposes the layout's
 * title TextView and declares two bindable variables, an EmptySuggestionsViewModel and an
 * ISearchViewActions. Subclasses must implement the setters for both variables. The static inflate
 * and bind factories create a binding from the layout resource or attach one to an existing view.
 * The component-less overloads use DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads accept an explicit component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.EmptySuggestionsViewModel;

public abstract class ListSearchEmptySuggestionsBinding extends ViewDataBinding {
    /**
     * The title text view, set once in the constructor and declared non-null.
     */
    @NonNull
    public final TextView title;

    /**
     * Holds the current view model; the getter returns it directly, and the subclass setter
     * assigns it before requesting a rebind.
     */
    @Bindable
    protected EmptySuggestionsViewModel mViewModel;

    /**
     * Holds the actions target for clicks, which may be null; getViewActions returns it unchanged.
     */
    @Bindable
    protected ISearchViewActions mViewActions;

    protected ListSearchEmptySuggestionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind so the title text is refreshed from
     * it.
     */
    public abstract void setViewModel(@Nullable EmptySuggestionsViewModel viewModel);

    @Nullable
    public EmptySuggestionsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static ListSearchEmptySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated root becomes a
        // child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchEmptySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListSearchEmptySuggestionsBinding>inflateInternal(inflater, R.layout.list_search_empty_suggestions, root, attachToRoot, component);
    }

    @NonNull
    public static ListSearchEmptySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so attaching the root to a container is left to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchEmptySuggestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: no parent-derived layout params are applied to the
        // root.
        return ViewDataBinding.<ListSearchEmptySuggestionsBinding>inflateInternal(inflater, R.layout.list_search_empty_suggestions, null, false, component);
    }

    @NonNull
    public static ListSearchEmptySuggestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchEmptySuggestionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from list_search_empty_suggestions for the cast to this
        // type to hold.
        return (ListSearchEmptySuggestionsBinding)bind(component, view, R.layout.list_search_empty_suggestions);
    }
}
