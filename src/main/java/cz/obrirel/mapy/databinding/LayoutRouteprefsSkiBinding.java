/*
 * Declares the abstract binding for the ski route-preferences layout, exposing its description
 * TextView and a bindable WalkRouteCriterion whose setter a subclass supplies. The static inflate
 * and bind methods fill in the layout resource and, where missing, the default binding component,
 * then return whichever binding the data-binding library creates for that layout.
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

public abstract class LayoutRouteprefsSkiBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    /**
     * Shared with the subclass, which assigns it in setCriterion; getCriterion returns whatever
     * was last stored, which may be null.
     */
    @Bindable
    protected WalkRouteCriterion mCriterion;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected LayoutRouteprefsSkiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }

    public WalkRouteCriterion getCriterion() {
        return mCriterion;
    }

    /**
     * The subclass decides whether setting the criterion also triggers observation and a rebind.
     */
    public abstract void setCriterion(@Nullable WalkRouteCriterion criterion);

    /**
     * Uses the default component; attachToRoot behaves as in LayoutInflater.
     */
    @NonNull
    public static LayoutRouteprefsSkiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates layout_routeprefs_ski through the library and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static LayoutRouteprefsSkiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsSkiBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeprefs_ski, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRouteprefsSkiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRouteprefsSkiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutRouteprefsSkiBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.layout_routeprefs_ski, null, false, component);
    }
    /**
     * Binds an already-inflated view of this layout.
     */
    public static LayoutRouteprefsSkiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRouteprefsSkiBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRouteprefsSkiBinding)bind(component, view, cz.obrirel.mapy.R.layout.layout_routeprefs_ski);
    }
}
