/*
 * Declares the typed handle for a My Maps suggestion row. It holds seven views (divider, image,
 * navigate button, distance text, ConstraintLayout root, subtitle and title) and two bindable
 * variables, the POI suggestion model and the search view actions, whose setters the subclass
 * supplies. The static inflate and bind overloads create or attach the binding for
 * list_search_mymapssuggestion. They pass DataBindingUtil's default component unless one is given,
 * and the component-taking forms are deprecated.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel;

public abstract class ListSearchMymapssuggestionBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView navigateButton;
    @NonNull
    public final TextView poiDistance;
    /**
     * A field of this binding filled from slot 0 of the subclass's bindings array, held apart from
     * the _root view handed to the base constructor. The subclass gives it the row click listener.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    @Bindable
    protected MyPoiSuggestionViewModel mViewModel;

    @Bindable
    protected ISearchViewActions mViewActions;

    /**
     * _localFieldCount sets how many observable slots the base class tracks. The subclass passes
     * 1, for the subtitle LiveData.
     */
    protected ListSearchMymapssuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView image, ImageView navigateButton, TextView poiDistance
        , ConstraintLayout root, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.image = image;
        this.navigateButton = navigateButton;
        this.poiDistance = poiDistance;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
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
    public static ListSearchMymapssuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchMymapssuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListSearchMymapssuggestionBinding)inflateInternal(inflater, R.layout.list_search_mymapssuggestion, root, attachToRoot, component);
    }
    @NonNull
    public static ListSearchMymapssuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchMymapssuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root itself.
        return (ListSearchMymapssuggestionBinding)inflateInternal(inflater, R.layout.list_search_mymapssuggestion, null, false, component);
    }
    @NonNull
    public static ListSearchMymapssuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListSearchMymapssuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a list_search_mymapssuggestion layout.
        return (ListSearchMymapssuggestionBinding)bind(component, view, R.layout.list_search_mymapssuggestion);
    }
}
