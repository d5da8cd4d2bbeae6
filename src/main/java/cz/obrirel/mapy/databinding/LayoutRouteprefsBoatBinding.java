/*
 * Base binding for the boat route preferences layout. It has no view fields of its own, only a
 * bindable WalkRouteCriterion for a concrete subclass to set. The static inflate and bind
 * factories all resolve to layout_routeprefs_boat. The overloads without a component pass
 * DataBindingUtil's default component into the deprecated ones.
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
import cz.obrirel.mapy.route.data.WalkRouteCriterion;

public abstract class LayoutRouteprefsBoatBinding extends ViewDataBinding {

    /**
     * May be null; getCriterion returns whatever setCriterion last stored.
     */
    @Bindable
    protected WalkRouteCriterion mCriterion;

    protected LayoutRouteprefsBoatBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCriterion(@Nullable WalkRouteCriterion criterion);

    @Nullable
    public WalkRouteCriterion getCriterion() {
        return mCriterion;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutRouteprefsBoatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteprefsBoatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsBoatBinding>inflateInternal(inflater, R.layout.layout_routeprefs_boat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, returning a detached tree.
     */
    @NonNull
    public static LayoutRouteprefsBoatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteprefsBoatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsBoatBinding>inflateInternal(inflater, R.layout.layout_routeprefs_boat, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from layout_routeprefs_boat.
     */
    public static LayoutRouteprefsBoatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    public static LayoutRouteprefsBoatBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutRouteprefsBoatBinding)bind(component, view, R.layout.layout_routeprefs_boat);
    }
}
