/*
 * Abstract binding for the POI suggestion row. It exposes the row's eight views as final fields
 * and holds two variables, a PoiSuggesionViewModel and ISearchViewActions, whose setters a
 * subclass implements. Static inflate and bind helpers load R.layout.list_search_poisuggestion
 * through ViewDataBinding. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Each view field is assigned once in the constructor from views the subclass has located, and
 * never changes after that.
 */
public abstract class ListSearchPoisuggestionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView navigateButton;
    @NonNull
    public final android.widget.TextView poiDistance;
    /**
     * This is a view field for the row's ConstraintLayout. It is separate from the _root argument
     * passed to the superclass constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.Button streetNumberButton;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    protected cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel mViewModel;
    @Nullable
    protected cz.obrirel.mapy.search.view.ISearchViewActions mViewActions;

    protected ListSearchPoisuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView image
        , android.widget.ImageView navigateButton
        , android.widget.TextView poiDistance
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.Button streetNumberButton
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
            this.divider = divider;
            this.image = image;
            this.navigateButton = navigateButton;
            this.poiDistance = poiDistance;
            this.root = root;
            this.streetNumberButton = streetNumberButton;
            this.subtitle = subtitle;
            this.title = title;
    }
    /**
     * Abstract so the implementation can also mark itself dirty and request a rebind after storing
     * the value.
     */
    public abstract void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel ViewModel);
    @Nullable
    public cz.obrirel.mapy.search.viewmodel.item.PoiSuggesionViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions);
    @Nullable
    public cz.obrirel.mapy.search.view.ISearchViewActions getViewActions() {
        return mViewActions;
    }

    @NonNull
    public static ListSearchPoisuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchPoisuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is not null, the inflated row is added to root.
        // Otherwise root is used only for layout parameters.
        return (ListSearchPoisuggestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_search_poisuggestion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListSearchPoisuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchPoisuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the row anywhere.
        return (ListSearchPoisuggestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_search_poisuggestion, null, false, bindingComponent);
    }
    @NonNull
    public static ListSearchPoisuggestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSearchPoisuggestionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_search_poisuggestion instead of inflating a new
        // one.
        return (ListSearchPoisuggestionBinding)bind(bindingComponent, view, R.layout.list_search_poisuggestion);
    }
}
