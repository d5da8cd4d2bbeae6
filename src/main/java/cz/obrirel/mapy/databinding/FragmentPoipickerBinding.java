/*
 * Declares the binding for the fragment_poipicker layout. It holds the layout's search list and
 * search input views, plus bindable view-actions and view-model variables whose setters a concrete
 * subclass must supply. The static inflate and bind methods create or attach an instance through
 * the data binding library, using the default binding component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;
import cz.obrirel.mapy.widget.SearchInputView;

public abstract class FragmentPoipickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final SearchInputView searchView;
    /**
     * The getters return whatever these fields hold, which is null until a value is stored.
     */
    @Bindable
    protected ISearchViewActions mViewActions;
    @Bindable
    protected ISearchViewModel mViewModel;
    /**
     * The two view references are final, so they stay fixed for the binding's lifetime;
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentPoipickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchList, SearchInputView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchList = searchList;
        this.searchView = searchView;
    }
    public abstract void setViewActions(@Nullable ISearchViewActions ViewActions);
    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }

    public abstract void setViewModel(@Nullable ISearchViewModel ViewModel);
    @Nullable
    public ISearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPoipickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set globally through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoipickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_poipicker being bound to a subclass of this type.
        return ((FragmentPoipickerBinding)inflateInternal(inflater, R.layout.fragment_poipicker, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentPoipickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPoipickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentPoipickerBinding)inflateInternal(inflater, R.layout.fragment_poipicker, null, false, component));
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentPoipickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPoipickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPoipickerBinding)bind(component, view, R.layout.fragment_poipicker);
    }
}
