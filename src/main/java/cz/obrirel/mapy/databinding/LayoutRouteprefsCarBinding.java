/*
 * Base binding for the car route preferences layout, holding final references to its views. These
 * are an avoid-all switch, two LinearLayout containers for countries and previous countries plus a
 * title, a divider, a header, and three included choice rows for the fast, fast-with-traffic and
 * short variants. A concrete subclass applies the bindable CarRouteCriterion to these views
 * through the abstract setter. Instances come from the static inflate and bind factories, which
 * all resolve to layout_routeprefs_car. The overloads without a component pass DataBindingUtil's
 * default component into the deprecated ones.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.data.CarRouteCriterion;

public abstract class LayoutRouteprefsCarBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat avoidAllSwitch;

    /**
     * Exposed as LinearLayouts, so callers can reach their children through the standard ViewGroup
     * methods.
     */
    @NonNull
    public final LinearLayout countries;

    @NonNull
    public final LinearLayout previousCountries;

    @NonNull
    public final TextView previousCountriesTitle;

    @NonNull
    public final View routeVariantDivider;

    @NonNull
    public final LayoutRoutePrefsChoiceBinding routeVariantFast;

    @NonNull
    public final LayoutRoutePrefsChoiceBinding routeVariantFastTraffic;

    @NonNull
    public final TextView routeVariantHeader;

    @NonNull
    public final LayoutRoutePrefsChoiceBinding routeVariantShort;

    /**
     * May be null; getCriterion returns whatever the subclass stored from setCriterion.
     */
    @Bindable
    protected CarRouteCriterion mCriterion;

    /**
     * This parameter order fixes how a subclass must pass the views. Swapping two arguments of the
     * same type, such as the three choice bindings or the two text views, still compiles but wires
     * the wrong view to each field.
     */
    protected LayoutRouteprefsCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwitchCompat avoidAllSwitch, LinearLayout countries, LinearLayout previousCountries,
        TextView previousCountriesTitle, View routeVariantDivider,
        LayoutRoutePrefsChoiceBinding routeVariantFast,
        LayoutRoutePrefsChoiceBinding routeVariantFastTraffic, TextView routeVariantHeader,
        LayoutRoutePrefsChoiceBinding routeVariantShort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avoidAllSwitch = avoidAllSwitch;
        this.countries = countries;
        this.previousCountries = previousCountries;
        this.previousCountriesTitle = previousCountriesTitle;
        this.routeVariantDivider = routeVariantDivider;
        this.routeVariantFast = routeVariantFast;
        this.routeVariantFastTraffic = routeVariantFastTraffic;
        this.routeVariantHeader = routeVariantHeader;
        this.routeVariantShort = routeVariantShort;
    }

    public abstract void setCriterion(@Nullable CarRouteCriterion criterion);

    @Nullable
    public CarRouteCriterion getCriterion() {
        return mCriterion;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static LayoutRouteprefsCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteprefsCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsCarBinding>inflateInternal(inflater, R.layout.layout_routeprefs_car, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach the result to anything.
     */
    @NonNull
    public static LayoutRouteprefsCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteprefsCarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutRouteprefsCarBinding>inflateInternal(inflater, R.layout.layout_routeprefs_car, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from layout_routeprefs_car.
     */
    public static LayoutRouteprefsCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as a plain Object.
     */
    @Deprecated
    public static LayoutRouteprefsCarBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutRouteprefsCarBinding)bind(component, view, R.layout.layout_routeprefs_car);
    }
}
