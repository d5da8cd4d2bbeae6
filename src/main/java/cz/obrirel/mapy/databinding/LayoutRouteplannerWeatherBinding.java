/*
 * Declares the weather section binding for the route planner: public references to the section's
 * views, three bindable properties, and static factories that inflate or bind
 * R.layout.layout_routeplanner_weather through ViewDataBinding. The setters are abstract, so a
 * subclass decides how each property change is turned into view updates. The getters only return
 * the stored fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.route.view.IRoutePlannerViewActions;
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel;

public abstract class LayoutRouteplannerWeatherBinding extends ViewDataBinding {
    @NonNull
    public final TextView departureTime;
    @NonNull
    public final TextView departureTimeTitle;
    @NonNull
    public final TextView weatherError;
    @NonNull
    public final ConstraintLayout weatherForm;
    @NonNull
    public final Barrier weatherHeaderBarrier;
    @NonNull
    public final ProgressBar weatherProgress;
    @NonNull
    public final TextView weatherSubtitle;
    @NonNull
    public final SwitchCompat weatherSwitch;
    @NonNull
    public final TextView weatherTitle;
    @NonNull
    public final TextView weatherTypePrecip;
    @NonNull
    public final LinearLayout weatherTypeSwitch;
    @NonNull
    public final TextView weatherTypeTemperature;
    @NonNull
    public final TextView weatherTypeTitle;
    @NonNull
    public final TextView weatherTypeWind;
    /**
     * These protected fields are written by the subclass setters; the getters below return them
     * without any further logic.
     */
    @Bindable
    protected IRouteWeatherViewModel mViewModel;
    @Bindable
    protected IRoutePlannerViewActions mViewActions;
    /**
     * As an int field, the transition parent id starts at 0 until setTransitionParentId is called.
     */
    @Bindable
    protected int mTransitionParentId;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses. The
     * views must arrive in this exact order, because each is assigned to the field of the same
     * position.
     */
    protected LayoutRouteplannerWeatherBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView departureTime, TextView departureTimeTitle,
        TextView weatherError, ConstraintLayout weatherForm, Barrier weatherHeaderBarrier,
        ProgressBar weatherProgress, TextView weatherSubtitle, SwitchCompat weatherSwitch,
        TextView weatherTitle, TextView weatherTypePrecip, LinearLayout weatherTypeSwitch,
        TextView weatherTypeTemperature, TextView weatherTypeTitle, TextView weatherTypeWind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departureTime = departureTime;
        this.departureTimeTitle = departureTimeTitle;
        this.weatherError = weatherError;
        this.weatherForm = weatherForm;
        this.weatherHeaderBarrier = weatherHeaderBarrier;
        this.weatherProgress = weatherProgress;
        this.weatherSubtitle = weatherSubtitle;
        this.weatherSwitch = weatherSwitch;
        this.weatherTitle = weatherTitle;
        this.weatherTypePrecip = weatherTypePrecip;
        this.weatherTypeSwitch = weatherTypeSwitch;
        this.weatherTypeTemperature = weatherTypeTemperature;
        this.weatherTypeTitle = weatherTypeTitle;
        this.weatherTypeWind = weatherTypeWind;
    }
    /**
     * Abstract so the subclass can mark its own dirty state and schedule a rebind along with
     * storing the value.
     */
    public abstract void setViewModel(@Nullable IRouteWeatherViewModel viewModel);
    @Nullable
    public IRouteWeatherViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewActions(@Nullable IRoutePlannerViewActions viewActions);
    @Nullable
    public IRoutePlannerViewActions getViewActions() {
        return mViewActions;
    }
    public abstract void setTransitionParentId(int transitionParentId);
    public int getTransitionParentId() {
        return mTransitionParentId;
    }
    @NonNull
    public static LayoutRouteplannerWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in the default binding component and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteplannerWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the weather layout and returns its binding. root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ((LayoutRouteplannerWeatherBinding)ViewDataBinding.<LayoutRouteplannerWeatherBinding>inflateInternal(inflater, R.layout.layout_routeplanner_weather, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutRouteplannerWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteplannerWeatherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ((LayoutRouteplannerWeatherBinding)ViewDataBinding.<LayoutRouteplannerWeatherBinding>inflateInternal(inflater, R.layout.layout_routeplanner_weather, null, false, component));
    }
    @NonNull
    public static LayoutRouteplannerWeatherBinding bind(@NonNull View view) {
        // This overload binds with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance typed as Object.
     */
    @Deprecated
    @NonNull
    public static LayoutRouteplannerWeatherBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout, rather than inflating
        // a new one.
        return (LayoutRouteplannerWeatherBinding)bind(component, view, R.layout.layout_routeplanner_weather);
    }
}
