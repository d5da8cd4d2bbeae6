/*
 * Defines the public surface of a search-result row binding: final handles to the row's views,
 * protected bindable state with plain getters, and abstract setters that a concrete subclass
 * implements. The static inflate and bind methods create instances from R.layout.list_search
 * through the data-binding runtime and cast the result to this type. The image section of the row
 * is a nested binding registered as contained, so it takes part in this binding's refreshes.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.imgloading.model.IImageSource;
import cz.obrirel.mapy.search.data.SearchResultItem;
import cz.obrirel.mapy.search.view.ISearchItemViewCallbacks;
import cz.obrirel.mapy.widget.CustomMaterialButton;

public abstract class ListSearchBinding extends ViewDataBinding {
    @NonNull
    public final CustomMaterialButton bookingReserve;
    @NonNull
    public final TextView category;
    @NonNull
    public final ImageView collapseButton;
    @NonNull
    public final View divider;
    @NonNull
    public final Barrier dividerBarrier;
    /**
     * Holds the binding of the included image layout rather than a view; the image's own views are
     * reached through it.
     */
    @NonNull
    public final LayoutListImageBinding image;
    @NonNull
    public final LinearLayout navigateButton;
    @NonNull
    public final CustomMaterialButton phone;
    @NonNull
    public final Barrier phoneWebBarrier;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView subtitle2;
    @NonNull
    public final TextView title;
    @NonNull
    public final CustomMaterialButton web;
    /**
     * The bindable fields change only through the subclass setters. A getter returns the last
     * stored value, which the views may not show until the next binding pass.
     */
    @Bindable
    protected SearchResultItem mSearch;
    @Bindable
    protected String mSearchResultSubtitle;
    @Bindable
    protected boolean mDividerEnabled;
    @Bindable
    protected String mDistanceToPoi;
    @Bindable
    protected String mTypeName;
    @Bindable
    protected boolean mRoutePlannerEnabled;
    @Bindable
    protected cz.obrirel.mapy.search.view.ISearchItemViewCallbacks mCallbacks;
    @Bindable
    protected cz.obrirel.mapy.imgloading.model.IImageSource mImageSource;

    /**
     * _localFieldCount sizes the set of observed local fields that the base class tracks for the
     * subclass.
     */
    protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomMaterialButton bookingReserve, TextView category, ImageView collapseButton,
        View divider, Barrier dividerBarrier, LayoutListImageBinding image,
        LinearLayout navigateButton, CustomMaterialButton phone, Barrier phoneWebBarrier,
        TextView subtitle, TextView subtitle2, TextView title, CustomMaterialButton web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingReserve = bookingReserve;
        this.category = category;
        this.collapseButton = collapseButton;
        this.divider = divider;
        this.dividerBarrier = dividerBarrier;
        this.image = image;
        // Registers the image binding as contained; this uses the field assigned on the line
        // before, so the two lines must stay in this order.
        setContainedBinding(this.image);
        this.navigateButton = navigateButton;
        this.phone = phone;
        this.phoneWebBarrier = phoneWebBarrier;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.title = title;
        this.web = web;
    }

    /**
     * The setters are abstract, so the subclass decides which dirty bit each value sets and
     * whether it triggers a rebind.
     */
    public abstract void setSearch(@Nullable SearchResultItem Search);

    @Nullable
    public SearchResultItem getSearch() {
        return mSearch;
    }

    public abstract void setSearchResultSubtitle(@Nullable String SearchResultSubtitle);

    @Nullable
    public String getSearchResultSubtitle() {
        return mSearchResultSubtitle;
    }

    /**
     * The boolean state has no nullable form and reads false until it is set.
     */
    public abstract void setDividerEnabled(boolean DividerEnabled);

    public boolean getDividerEnabled() {
        return mDividerEnabled;
    }

    public abstract void setDistanceToPoi(@Nullable String DistanceToPoi);

    @Nullable
    public String getDistanceToPoi() {
        return mDistanceToPoi;
    }

    public abstract void setTypeName(@Nullable String TypeName);

    @Nullable
    public String getTypeName() {
        return mTypeName;
    }

    public abstract void setRoutePlannerEnabled(boolean RoutePlannerEnabled);

    public boolean getRoutePlannerEnabled() {
        return mRoutePlannerEnabled;
    }

    public abstract void setCallbacks(@Nullable ISearchItemViewCallbacks Callbacks);

    @Nullable
    public ISearchItemViewCallbacks getCallbacks() {
        return mCallbacks;
    }

    public abstract void setImageSource(@Nullable IImageSource ImageSource);

    @Nullable
    public IImageSource getImageSource() {
        return mImageSource;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated row is added to
     * root; otherwise root only supplies layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but takes an explicit component, passing the layout id straight
     * to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListSearchBinding>inflateInternal(inflater, R.layout.list_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's own layout_* attributes are not resolved against any
     * container, as LayoutInflater does for a null root.
     */
    @NonNull
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parentless variant with an explicit component; it never attaches the row.
        return ViewDataBinding.<ListSearchBinding>inflateInternal(inflater, R.layout.list_search, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component, and casts the result to
     * this type.
     */
    public static ListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListSearchBinding)bind(component, view, R.layout.list_search);
    }
}
