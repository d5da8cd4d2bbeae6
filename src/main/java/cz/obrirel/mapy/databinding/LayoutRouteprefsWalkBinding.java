/*
 * Declares the abstract binding for the walking route-preferences layout: a header TextView, two
 * included choice bindings for the short and tourist variants, and a bindable WalkRouteCriterion
 * set by a subclass. The static inflate and bind methods add the layout resource and, where
 * missing, the default component, then cast what the data-binding library returns. Because the
 * rows are included bindings, callers reach each row's views and setters through those bindings
 * rather than through raw views.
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

import cz.obrirel.mapy.route.data.WalkRouteCriterion;

public abstract class LayoutRouteprefsWalkBinding extends ViewDataBinding {
    @NonNull
    public final TextView routeVariantHeader;
    @NonNull
    public final LayoutRoutePrefsChoiceBinding routeVariantShort;
    @NonNull
    public final LayoutRoutePrefsChoiceBinding routeVariantTourist;

    /**
     * Assigned by the subclass's setCriterion; may be null.
     */
    @Bindable
    protected WalkRouteCriterion mCriterion;

    /**
     * Takes the views and included bindings the subclass has already resolved, in the order
     * header, short, tourist.
     */
    protected LayoutRouteprefsWalkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView routeVariantHeader, LayoutRoutePrefsChoiceBinding routeVariantShort, LayoutRoutePrefsChoiceBinding routeVariantTourist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeVariantHeader = routeVariantHeader;
        this.routeVariantShort = routeVariantShort;
        this.routeVariantTourist = routeVariantTourist;
    }

    public WalkRouteCriterion getCriterion() {
        return mCriterion;
    }

    /**
     * The subclass decides how setting the criterion updates the two rows.
     */
    public abstract void setCriterion(@Nullable WalkRouteCriterion criterion);

    /**
     * Uses the default component.
     */
    @NonNull
    public static LayoutRouteprefsWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_routeprefs_walk with the given parent and attach choice.
     */
    @NonNull
    @Deprecated
    public static LayoutRouteprefsWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsWalkBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeprefs_walk, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRouteprefsWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteprefsWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<LayoutRouteprefsWalkBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeprefs_walk, null, false, component);
    }
    public static LayoutRouteprefsWalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view of layout_routeprefs_walk and casts the result to this type.
     */
    @Deprecated
    public static LayoutRouteprefsWalkBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRouteprefsWalkBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_routeprefs_walk);
    }
}
