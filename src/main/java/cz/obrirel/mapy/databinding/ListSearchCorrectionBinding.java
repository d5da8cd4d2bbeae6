/*
 * Abstract data-binding base for the list_search_correction layout. It exposes the layout's
 * correctionMessage TextView and holds two bindable variables, a SearchCorrectionViewModel and an
 * ISearchViewActions, which subclasses must accept through the abstract setters. The static
 * inflate and bind factories either create a binding from the layout resource or attach one to an
 * existing view. The overloads that take no component pass in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that do take
 * one.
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
import cz.obrirel.mapy.search.viewmodel.item.SearchCorrectionViewModel;

public abstract class ListSearchCorrectionBinding extends ViewDataBinding {
    /**
     * The message text view from the layout, assigned once in the constructor and declared
     * non-null.
     */
    @NonNull
    public final TextView correctionMessage;

    /**
     * Backing field for the view model variable; getViewModel returns it as stored, and the
     * subclass setter writes it before scheduling a rebind.
     */
    @Bindable
    protected SearchCorrectionViewModel mViewModel;

    /**
     * Backing field for the click-handling actions; it may be null, and getViewActions returns it
     * unchanged.
     */
    @Bindable
    protected ISearchViewActions mViewActions;

    protected ListSearchCorrectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView correctionMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.correctionMessage = correctionMessage;
    }

    /**
     * The implementation must store the value and schedule a rebind so the message text follows
     * the new view model.
     */
    public abstract void setViewModel(@Nullable SearchCorrectionViewModel viewModel);

    @Nullable
    public SearchCorrectionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static ListSearchCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; whether the inflated root is added to root depends
        // on attachToRoot, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListSearchCorrectionBinding>inflateInternal(inflater, R.layout.list_search_correction, root, attachToRoot, component);
    }

    @NonNull
    public static ListSearchCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root keeps no layout params from a parent
        // until it is added somewhere.
        return ViewDataBinding.<ListSearchCorrectionBinding>inflateInternal(inflater, R.layout.list_search_correction, null, false, component);
    }

    @NonNull
    public static ListSearchCorrectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchCorrectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from list_search_correction; otherwise the cast on the returned
        // binding cannot be relied on.
        return (ListSearchCorrectionBinding)bind(component, view, R.layout.list_search_correction);
    }
}
