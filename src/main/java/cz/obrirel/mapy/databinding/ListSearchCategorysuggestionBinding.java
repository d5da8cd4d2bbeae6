/*
 * Declares the views and bindable inputs of a category suggestion row layout, plus the static
 * factories that inflate or bind that layout. Subclasses hold the rebinding logic: setViewModel
 * and setViewActions are abstract, while the getters return the protected fields those setters
 * fill. Each factory without a component argument passes DataBindingUtil's default component to
 * the deprecated overload that does the work.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel;

public abstract class ListSearchCategorysuggestionBinding extends ViewDataBinding {
    /**
     * These view references are final and are handed in by the subclass constructor from the
     * mapped layout views.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nearbyLabel;
    @NonNull
    public final View suggestionDivider;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass setters, which also mark the binding dirty; assigning the field
     * directly skips the rebind.
     */
    @Bindable
    protected CategorySuggestionViewModel mViewModel;
    @Bindable
    protected ISearchViewActions mViewActions;

    protected ListSearchCategorysuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView nearbyLabel
        , View suggestionDivider
        , TextView title
    ) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nearbyLabel = nearbyLabel;
        this.suggestionDivider = suggestionDivider;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable CategorySuggestionViewModel ViewModel);
    @Nullable
    public CategorySuggestionViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable ISearchViewActions ViewActions);
    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }
    @NonNull
    public static ListSearchCategorysuggestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCategorysuggestionBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a parent.
        return (ListSearchCategorysuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_search_categorysuggestion, null, false, component);
    }
    @NonNull
    public static ListSearchCategorysuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCategorysuggestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a parent given, that parent supplies the root's layout params, and attachToRoot
        // true also adds the view to it.
        return (ListSearchCategorysuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_search_categorysuggestion, root, attachToRoot, component);
    }
    @NonNull
    public static ListSearchCategorysuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchCategorysuggestionBinding bind(@NonNull View view, Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (ListSearchCategorysuggestionBinding)bind(component, view, R.layout.list_search_categorysuggestion);
    }
}
