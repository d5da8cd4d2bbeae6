/*
 * Declares the views and bindable values of a place-suggestion row: collapse and navigate buttons,
 * title, subtitle, divider and an included image layout. Concrete setters in a subclass write the
 * `@Bindable` fields and schedule view updates. The getters here read those fields back. Static
 * `inflate` and `bind` methods create or attach a binding for the `list_suggestion_poi` layout,
 * and the variants without a component use the default component from `DataBindingUtil`.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListSuggestionPoiBinding extends ViewDataBinding {

    /**
     * The view fields are final and non-null; each is assigned once in the constructor from the
     * view array of the concrete binding.
     */
    @NonNull
    public final android.widget.ImageView collapseButton;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dividerBarrier;
    /**
     * A nested binding for the included image layout, not a plain view; it keeps its own bindings
     * and is driven by this one.
     */
    @NonNull
    public final cz.obrirel.mapy.databinding.LayoutListImageBinding image;
    @NonNull
    public final android.widget.LinearLayout navigateButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * These fields are written only by the subclass setters, and the getters below return them
     * unchanged, including null.
     */
    @Bindable
    protected cz.obrirel.mapy.search.data.OnlineSuggestion mPoi;
    @Bindable
    protected java.lang.String mPoiSubtitle;
    @Bindable
    protected boolean mWithDivider;
    @Bindable
    protected java.lang.String mDistance;
    @Bindable
    protected boolean mRoutePlannerEnabled;
    @Bindable
    protected cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks mCallbacks;


    protected ListSuggestionPoiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView collapseButton
        , android.view.View divider
        , androidx.constraintlayout.widget.Barrier dividerBarrier
        , cz.obrirel.mapy.databinding.LayoutListImageBinding image
        , android.widget.LinearLayout navigateButton
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        // `_localFieldCount` is the number of observed fields the base class tracks; the concrete
        // subclass passes 1, for the included image.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseButton = collapseButton;
        this.divider = divider;
        this.dividerBarrier = dividerBarrier;
        this.image = image;
        // Registers `image` as a child binding of this one, right after it is assigned.
        setContainedBinding(this.image);
        this.navigateButton = navigateButton;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * The implementation also marks the poi dirty and requests a rebind; assigning `mPoi` directly
     * would not update any view.
     */
    public abstract void setPoi(@Nullable cz.obrirel.mapy.search.data.OnlineSuggestion poi);
    @Nullable
    public cz.obrirel.mapy.search.data.OnlineSuggestion getPoi() {
        return mPoi;
    }
    public abstract void setPoiSubtitle(@Nullable java.lang.String poiSubtitle);
    @Nullable
    public java.lang.String getPoiSubtitle() {
        return mPoiSubtitle;
    }
    /**
     * Whether this setter schedules a redraw depends on the implementation, so callers should not
     * rely on one.
     */
    public abstract void setWithDivider(boolean withDivider);
    public boolean getWithDivider() {
        return mWithDivider;
    }
    public abstract void setDistance(@Nullable java.lang.String distance);
    @Nullable
    public java.lang.String getDistance() {
        return mDistance;
    }
    public abstract void setRoutePlannerEnabled(boolean routePlannerEnabled);
    public boolean getRoutePlannerEnabled() {
        return mRoutePlannerEnabled;
    }
    public abstract void setCallbacks(@Nullable cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks callbacks);
    @Nullable
    public cz.obrirel.mapy.search.view.ISuggestionPoiViewCallbacks getCallbacks() {
        return mCallbacks;
    }

    /**
     * Inflates `list_suggestion_poi` with the default binding component; `attachToRoot` has the
     * usual `LayoutInflater` meaning.
     */
    @NonNull
    public static ListSuggestionPoiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with an explicitly supplied component; the method is marked deprecated in
     * favour of the default-component form.
     */
    @NonNull
    @Deprecated
    public static ListSuggestionPoiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListSuggestionPoiBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_poi, root, attachToRoot, component);
    }
    @NonNull
    public static ListSuggestionPoiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionPoiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ListSuggestionPoiBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.list_suggestion_poi, null, false, component);
    }
    /**
     * Attaches a binding to a view that was already inflated from `list_suggestion_poi`; the
     * result is cast to this type.
     */
    @NonNull
    public static ListSuggestionPoiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSuggestionPoiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListSuggestionPoiBinding)bind(component, view, cz.obrirel.mapy.R.layout.list_suggestion_poi);
    }
}
