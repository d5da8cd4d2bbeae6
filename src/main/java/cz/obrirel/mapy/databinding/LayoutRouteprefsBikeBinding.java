/*
 * Base binding for the bike route preferences layout. It exposes the variant header text and two
 * included choice rows (mountain and road) as final fields, plus the bindable criterion that a
 * concrete subclass applies to them. Callers get an instance from the static inflate or bind
 * factories, which all resolve to layout_routeprefs_bike. The overloads without a component pass
 * DataBindingUtil's default component into the deprecated ones.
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
import cz.obrirel.mapy.route.data.BikeRouteCriterion;

public abstract class LayoutRouteprefsBikeBinding extends ViewDataBinding {

    @NonNull
    public final TextView routeVariantHeader;

    @NonNull
    public final LayoutRoutePrefsChoiceBinding routeVariantMountain;

    @NonNull
    public final LayoutRoutePrefsChoiceBinding routeVariantRoad;

    /**
     * Holds whatever setCriterion last stored and may be null; the Impl subclass then shows the
     * road row as selected.
     */
    @Bindable
    protected BikeRouteCriterion mCriterion;

    /**
     * The view arguments are assigned once here and stay fixed for the life of the binding.
     */
    protected LayoutRouteprefsBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView routeVariantHeader, LayoutRoutePrefsChoiceBinding routeVariantMountain,
        LayoutRoutePrefsChoiceBinding routeVariantRoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeVariantHeader = routeVariantHeader;
        this.routeVariantMountain = routeVariantMountain;
        this.routeVariantRoad = routeVariantRoad;
    }

    public abstract void setCriterion(@Nullable BikeRouteCriterion criterion);

    @Nullable
    public BikeRouteCriterion getCriterion() {
        return mCriterion;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutRouteprefsBikeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteprefsBikeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsBikeBinding>inflateInternal(inflater, R.layout.layout_routeprefs_bike, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result to anything.
     */
    @NonNull
    public static LayoutRouteprefsBikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteprefsBikeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsBikeBinding>inflateInternal(inflater, R.layout.layout_routeprefs_bike, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast in the overload below assumes the view came
     * from layout_routeprefs_bike.
     */
    public static LayoutRouteprefsBikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    public static LayoutRouteprefsBikeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutRouteprefsBikeBinding)bind(component, view, R.layout.layout_routeprefs_bike);
    }
}
