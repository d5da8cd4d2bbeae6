/*
 * Declares the typed handle for the My Maps chip layout. It holds the single ChipView and two
 * bindable variables, a My Maps POI suggestion model and the search view actions, and leaves their
 * setters to the implementing subclass. The static inflate and bind methods create or attach the
 * binding for list_search_mymaps_chip. The overloads without a component pass DataBindingUtil's
 * default component, while the component-taking ones are deprecated.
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
import cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel;
import cz.obrirel.mapy.widget.ChipView;

public abstract class ListSearchMymapsChipBinding extends ViewDataBinding {
    @NonNull
    public final ChipView chip;

    @Bindable
    protected MyPoiSuggestionViewModel mViewModel;

    @Bindable
    protected ISearchViewActions mViewActions;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for the subclass.
     * chip comes from the subclass's bindings array.
     */
    protected ListSearchMymapsChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipView chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
    public abstract void setViewModel(@Nullable MyPoiSuggestionViewModel viewModel);
    @Nullable
    public MyPoiSuggestionViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable ISearchViewActions viewActions);
    @Nullable
    public ISearchViewActions getViewActions() {
        return mViewActions;
    }
    @NonNull
    public static ListSearchMymapsChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchMymapsChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListSearchMymapsChipBinding)inflateInternal(inflater, R.layout.list_search_mymaps_chip, root, attachToRoot, component);
    }
    @NonNull
    public static ListSearchMymapsChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchMymapsChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (ListSearchMymapsChipBinding)inflateInternal(inflater, R.layout.list_search_mymaps_chip, null, false, component);
    }
    @NonNull
    public static ListSearchMymapsChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchMymapsChipBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a list_search_mymaps_chip
        // layout.
        return (ListSearchMymapsChipBinding)bind(component, view, R.layout.list_search_mymaps_chip);
    }
}
