/*
 * Declares the view holder for an IMyMapsSuggestion row. The row has title, subtitle and distance
 * texts, a divider with its barrier, an included image layout, and a ConstraintLayout held in the
 * field named root. It also holds six bindable variables: the suggestion, a separate subtitle
 * string, a divider flag, a distance string, a route planner flag and the callbacks. The static
 * inflate and bind overloads resolve the list_suggestion_mymaps layout through ViewDataBinding and
 * cast the result. Setters are abstract and left to a subclass.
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

public abstract class ListSuggestionMymapsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView distanceView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dividerBarrier;
    /**
     * A binding for an included layout, so it is a binding object rather than a View.
     */
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutListImageBinding image;
    /**
     * A view field that happens to be named root; getRoot() from ViewDataBinding is a separate
     * accessor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected cz.obrirel.mapy.search.data.IMyMapsSuggestion mPoi;
    /**
     * Held apart from mPoi, so the subtitle text can be set on its own rather than read from the
     * suggestion.
     */
    @Bindable
    protected String mPoiSubtitle;
    /**
     * This and mRoutePlannerEnabled are primitives and read false until set.
     */
    @Bindable
    protected boolean mWithDivider;
    @Bindable
    protected String mDistance;
    @Bindable
    protected boolean mRoutePlannerEnabled;
    @Bindable
    protected cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks mCallbacks;

    protected ListSuggestionMymapsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView distanceView
        , android.view.View divider
        , androidx.constraintlayout.widget.Barrier dividerBarrier
        , cz.obrirel.mapy.databinding.LayoutListImageBinding image
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView subtitle
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceView = distanceView;
        this.divider = divider;
        this.dividerBarrier = dividerBarrier;
        this.image = image;
        // Registers the included binding with this one, so its pending bindings run along with
        // this binding's.
        setContainedBinding(this.image);
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setPoi(@Nullable cz.obrirel.mapy.search.data.IMyMapsSuggestion Poi);
    @Nullable
    public cz.obrirel.mapy.search.data.IMyMapsSuggestion getPoi() {
        return mPoi;
    }
    public abstract void setPoiSubtitle(@Nullable String PoiSubtitle);
    @Nullable
    public String getPoiSubtitle() {
        return mPoiSubtitle;
    }
    public abstract void setWithDivider(boolean WithDivider);
    public boolean getWithDivider() {
        return mWithDivider;
    }
    public abstract void setDistance(@Nullable String Distance);
    @Nullable
    public String getDistance() {
        return mDistance;
    }
    public abstract void setRoutePlannerEnabled(boolean RoutePlannerEnabled);
    public boolean getRoutePlannerEnabled() {
        return mRoutePlannerEnabled;
    }
    public abstract void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks Callbacks);
    @Nullable
    public cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks getCallbacks() {
        return mCallbacks;
    }
    @NonNull
    public static ListSuggestionMymapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionMymapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListSuggestionMymapsBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_mymaps, root, attachToRoot, component);
    }
    @NonNull
    public static ListSuggestionMymapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionMymapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view.
        return (ListSuggestionMymapsBinding)inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_mymaps, null, false, component);
    }
    public static ListSuggestionMymapsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListSuggestionMymapsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a list_suggestion_mymaps layout for the cast to hold.
        return (ListSuggestionMymapsBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_suggestion_mymaps);
    }
}
