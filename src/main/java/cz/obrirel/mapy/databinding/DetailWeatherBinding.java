/*
 * Declares the typed binding for the weather detail layout: public final references to its views,
 * plus four observable variables that concrete subclasses store through the abstract setters. The
 * static inflate and bind methods create or attach an instance for the detail_weather layout and
 * cast the library's result to this type. The getters return whatever the last setter call stored,
 * or null if nothing has been set yet.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.WeatherViewOpener;
import cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel;
import cz.obrirel.mapy.poidetail.widget.WeatherChartView;
import cz.obrirel.mapy.poidetail.widget.WeatherWidget;

/**
 * Callers use this abstract type; the implementation class that the library picks for the layout
 * supplies the setters and the binding pass.
 */
public abstract class DetailWeatherBinding extends ViewDataBinding {

    @Bindable
    protected WeatherViewModel mViewModel;
    @Bindable
    protected IPoiDetailViewActions mViewActions;
    @Bindable
    protected WeatherViewOpener mWeatherOpener;
    @Bindable
    protected Integer mSelectedDay;
    /**
     * Each view field is assigned once in the constructor and is non-null only when the layout
     * contains a matching view.
     */
    @NonNull
    public final TextView currentDate;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView sunriseIcon;
    @NonNull
    public final TextView sunriseText;
    @NonNull
    public final ImageView sunsetIcon;
    @NonNull
    public final TextView sunsetText;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final WeatherChartView weatherChart;
    @NonNull
    public final LinearLayout weatherContent;
    @NonNull
    public final ConstraintLayout weatherHeader;
    @NonNull
    public final ProgressBar weatherLoadingIndicator;
    @NonNull
    public final TextView weatherSource;
    @NonNull
    public final WeatherWidget weatherTableLayout;
    @NonNull
    public final TextView weatherTitle;

    /**
     * Subclasses pass the views they located in the inflated hierarchy; _localFieldCount tells the
     * base class how many observable slots to reserve.
     */
    protected DetailWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentDate,
            ImageView expandIcon, ImageView icon, ImageView sunriseIcon, TextView sunriseText, ImageView sunsetIcon,
            TextView sunsetText, TabLayout tabs, WeatherChartView weatherChart, LinearLayout weatherContent,
            ConstraintLayout weatherHeader, ProgressBar weatherLoadingIndicator, TextView weatherSource,
            WeatherWidget weatherTableLayout, TextView weatherTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentDate = currentDate;
        this.expandIcon = expandIcon;
        this.icon = icon;
        this.sunriseIcon = sunriseIcon;
        this.sunriseText = sunriseText;
        this.sunsetIcon = sunsetIcon;
        this.sunsetText = sunsetText;
        this.tabs = tabs;
        this.weatherChart = weatherChart;
        this.weatherContent = weatherContent;
        this.weatherHeader = weatherHeader;
        this.weatherLoadingIndicator = weatherLoadingIndicator;
        this.weatherSource = weatherSource;
        this.weatherTableLayout = weatherTableLayout;
        this.weatherTitle = weatherTitle;
    }

    /**
     * The concrete class stores the value, marks the dependent views dirty, and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable WeatherViewModel viewModel);
    @Nullable
    public WeatherViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);
    @Nullable
    public IPoiDetailViewActions getViewActions() {
        return mViewActions;
    }

    public abstract void setWeatherOpener(@Nullable WeatherViewOpener weatherOpener);
    @Nullable
    public WeatherViewOpener getWeatherOpener() {
        return mWeatherOpener;
    }

    /**
     * A null selected day is stored as null; the binding pass unboxes it to 0.
     */
    public abstract void setSelectedDay(@Nullable Integer selectedDay);
    @Nullable
    public Integer getSelectedDay() {
        return mSelectedDay;
    }

    /**
     * Uses the application-wide default DataBindingComponent and otherwise behaves like the
     * overload below.
     */
    @NonNull
    public static DetailWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the library maps R.layout.detail_weather to a subclass of
        // this type.
        return (DetailWeatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_weather, root, attachToRoot, component);
    }
    /**
     * This overload inflates without a parent, so the caller must attach the returned root view
     * itself.
     */
    @NonNull
    public static DetailWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and its layout params
        // unresolved by a parent.
        return (DetailWeatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_weather, null, false, component);
    }
    /**
     * Wraps a view already inflated from detail_weather rather than inflating a new one.
     */
    public static DetailWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailWeatherBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing a view from any other layout makes the library's lookup fail or return a binding
        // that does not fit this cast.
        return (DetailWeatherBinding)bind(component, view, R.layout.detail_weather);
    }
}
