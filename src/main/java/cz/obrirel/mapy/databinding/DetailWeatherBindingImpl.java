/*
 * Keeps the weather detail views in sync with four variables (view model, view actions, weather
 * opener, selected day) and six LiveData values read from the view model and the opener. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes a snapshot of the bits, clears them, reads only the values
 * whose bits are set, and derives bits 0x800 to 0x4000 from what it read; each view is updated
 * only when its mask matches the snapshot. Each LiveData is re-registered in its slot, 0 to 5,
 * whenever it is read, so replacing the view model or the opener moves observation to the new
 * sources. A click on the source text comes back through _internalCallbackOnClick to viewActions.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Implementing the listener interface lets the click callback created in the constructor reach
 * _internalCallbackOnClick on this object.
 */
public class DetailWeatherBindingImpl extends DetailWeatherBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // weatherContent has an id but no expression, so it is located by id and placed in slot
        // 15; the other views are found through their tags.
        sViewsWithIds.put(R.id.weatherContent, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback83;

    public DetailWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the tagged views 0 to 14 plus weatherContent in slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DetailWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches LiveData slots 0 to 5 in onFieldChange. Slot 0 is the
        // root table widget, and slot 5 is the temperature text, which has no public field and is
        // held in mboundView5.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (cz.obrirel.mapy.poidetail.widget.WeatherChartView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (cz.obrirel.mapy.poidetail.widget.WeatherWidget) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the lookup tags of the bound views leaves each tag free for other use once the
        // views have been found.
        this.currentDate.setTag(null);
        this.expandIcon.setTag(null);
        this.icon.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sunriseIcon.setTag(null);
        this.sunriseText.setTag(null);
        this.sunsetIcon.setTag(null);
        this.sunsetText.setTag(null);
        this.tabs.setTag(null);
        this.weatherChart.setTag(null);
        this.weatherHeader.setTag(null);
        this.weatherLoadingIndicator.setTag(null);
        this.weatherSource.setTag(null);
        // The root table widget keeps a non-null tag instead of being cleared like the other
        // views.
        this.weatherTableLayout.setTag("detail_weather");
        this.weatherTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback83 exists, because the first pass (bit 0x400) attaches that callback
        // to weatherSource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask that executeBindings tests, so this forces every
                // view to refresh on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric variable id is paired with the setter called below, and the same number is
        // used when that setter notifies listeners. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions) variable);
        }
        else if (39 == variableId) {
            setSelectedDay((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setWeatherOpener((cz.obrirel.mapy.poidetail.view.WeatherViewOpener) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in no mask in executeBindings, so changing viewActions updates no view; the
     * click handler reads mViewActions at click time instead.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects the first-day block (0x480) and the detail-opened block (0x590), because
     * both the date line and the sunrise/sunset views depend on the selected day.
     */
    public void setSelectedDay(@Nullable java.lang.Integer SelectedDay) {
        this.mSelectedDay = SelectedDay;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x100 makes the next pass read detailOpened from the new opener, re-register slot 4, and
     * recompute the visibility of the title, date and forecast icon.
     */
    public void setWeatherOpener(@Nullable cz.obrirel.mapy.poidetail.view.WeatherViewOpener WeatherOpener) {
        this.mWeatherOpener = WeatherOpener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every mask for view-model values, so a new model re-reads and re-registers
     * all five of its LiveData values plus its unitFormats.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each cast
        // matches the LiveData type registered in that slot; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelForecastData((androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeWeatherOpenerDetailOpened((cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTabs((androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.TabData>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it marks bit 0x1, which refreshes only the table's
     * expanded state, and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives every forecast-derived update, from the texts, images and chart to the
     * presence check and the forecast icon visibility.
     */
    private boolean onChangeViewModelForecastData(androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData> ViewModelForecastData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the table's visibility, which is tied to the inverse of the error
     * value.
     */
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the loading indicator.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x590 and 0x712 masks, so the title, date line and forecast icon all
     * follow the opener's state.
     */
    private boolean onChangeWeatherOpenerDetailOpened(cz.obrirel.mapy.livedata.ExclusiveLiveData<java.lang.Boolean> WeatherOpenerDetailOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the tab content.
     */
    private boolean onChangeViewModelTabs(androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.TabData>> ViewModelTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedDay = mSelectedDay;
        cz.obrirel.mapy.poidetail.view.WeatherViewOpener weatherOpener = mWeatherOpener;
        cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel viewModel = mViewModel;
        boolean firstDaySelected = false;
        boolean showDateTime = false;
        boolean showForecastIcon = false;
        boolean hasForecastData = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailOpened = null;
        java.lang.Boolean detailOpenedGetValue = null;
        boolean detailOpenedValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExpanded = null;
        java.lang.Boolean viewModelExpandedViewModelExpanded = null;
        cz.obrirel.mapy.utils.unit.IUnitFormats viewModelUnitFormats = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData> viewModelForecastData = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.ForecastData viewModelForecastData1 = null;
        cz.obrirel.mapy.imgloading.model.IImageSource forecastDataSunsetIcon = null;
        cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast forecastDataRaw = null;
        java.lang.String forecastDataSunrise = null;
        java.lang.String forecastDataSunset = null;
        java.lang.String forecastDataCurrentTemperature = null;
        android.text.Spanned forecastDataDateTimeTimezone = null;
        cz.obrirel.mapy.imgloading.model.MultiSizeUrlSource forecastDataCurrentIcon = null;
        cz.obrirel.mapy.imgloading.model.IImageSource forecastDataSunriseIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        java.lang.Boolean viewModelErrorViewModelError = null;
        boolean viewModelErrorViewModelErrorBooleanUnboxTrueDisN = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;
        java.lang.Boolean viewModelLoadingViewModelLoading = null;
        boolean viewModelLoading = false;
        androidx.lifecycle.LiveData<java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.TabData>> viewModelTabs = null;
        java.util.List<cz.obrirel.mapy.poidetail.viewmodel.item.TabData> viewModelTabsGetValue = null;

        // safeUnbox turns a null selectedDay into 0, so no selection counts as the first day; for
        // example, selectedDay 2 gives false.
        if ((dirtyFlags & 0x480L) != 0) {
                // read safeUnbox(selectedDay) == 0
                firstDaySelected = androidx.databinding.ViewDataBinding.safeUnbox(selectedDay) == 0;
        }
        // Reading detailOpened here also registers it in slot 4; with a null opener the LiveData
        // stays null and slot 4 is cleared. Bit 0x4000 (opened) or 0x2000 (not opened) is then set
        // to choose the branches below.
        if ((dirtyFlags & 0x590L) != 0) {

                if (weatherOpener != null) {
                    // read weatherOpener.detailOpened
                    detailOpened = weatherOpener.getDetailOpened();
                }
                updateLiveDataRegistration(4, detailOpened);

                if (detailOpened != null) {
                    // read weatherOpener.detailOpened.getValue()
                    detailOpenedGetValue = detailOpened.getValue();
                }
                // read safeUnbox(weatherOpener.detailOpened.getValue())
                detailOpenedValue = androidx.databinding.ViewDataBinding.safeUnbox(detailOpenedGetValue);

                if(detailOpenedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // This outer mask is the union of the view-model blocks below, so it skips them all when
        // only viewActions (0x40) or selectedDay (0x80) changed.
        if ((dirtyFlags & 0x73fL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.getExpanded();
                    }
                    updateLiveDataRegistration(0, viewModelExpanded);

                    if (viewModelExpanded != null) {
                        // read viewModel.expanded.getValue()
                        viewModelExpandedViewModelExpanded = viewModelExpanded.getValue();
                    }
            }
            // unitFormats is a plain getter and is not observed, so the chart sees a new value
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitFormats
                        viewModelUnitFormats = viewModel.getUnitFormats();
                    }
            }
            // The opener bits 0x100 and 0x10 are included because the icon visibility computed
            // later needs to know whether forecast data is present even when only the opener
            // changed.
            if ((dirtyFlags & 0x712L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forecastData
                        viewModelForecastData = viewModel.getForecastData();
                    }
                    updateLiveDataRegistration(1, viewModelForecastData);

                    if (viewModelForecastData != null) {
                        // read viewModel.forecastData.getValue()
                        viewModelForecastData1 = viewModelForecastData.getValue();
                    }

                    // Individual forecast fields are read only under the narrower mask 0x602. For
                    // example, an opener-only change (0x100) passes 0x712 but not 0x602, so the
                    // texts and images are left as they were.
                    if ((dirtyFlags & 0x602L) != 0) {

                            if (viewModelForecastData1 != null) {
                                // read viewModel.forecastData.getValue().sunsetIcon
                                forecastDataSunsetIcon = viewModelForecastData1.getSunsetIcon();
                                // read viewModel.forecastData.getValue().raw
                                forecastDataRaw = viewModelForecastData1.getRaw();
                                // read viewModel.forecastData.getValue().sunrise
                                forecastDataSunrise = viewModelForecastData1.getSunrise();
                                // read viewModel.forecastData.getValue().sunset
                                forecastDataSunset = viewModelForecastData1.getSunset();
                                // read viewModel.forecastData.getValue().currentTemperature
                                forecastDataCurrentTemperature = viewModelForecastData1.getCurrentTemperature();
                                // read viewModel.forecastData.getValue().dateTimeTimezone
                                forecastDataDateTimeTimezone = viewModelForecastData1.getDateTimeTimezone();
                                // read viewModel.forecastData.getValue().currentIcon
                                forecastDataCurrentIcon = viewModelForecastData1.getCurrentIcon();
                                // read viewModel.forecastData.getValue().sunriseIcon
                                forecastDataSunriseIcon = viewModelForecastData1.getSunriseIcon();
                            }
                    }
                    // read viewModel.forecastData.getValue() != null
                    hasForecastData = (viewModelForecastData1) != (null);

                    // Bit 0x1000 (data present) or 0x800 (no data) is recorded so the block that
                    // follows knows whether the forecast icon may be shown.
                    if ((dirtyFlags & 0x712L) != 0) {
                        if(hasForecastData) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // The table is shown while error is false; a null view model or null value unboxes to
            // false, so the table stays visible.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(2, viewModelError);

                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorViewModelError = viewModelError.getValue();
                    }
                    // read !safeUnbox(viewModel.error.getValue())
                    viewModelErrorViewModelErrorBooleanUnboxTrueDisN = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorViewModelError);
            }
            // A null loading value unboxes to false and hides the indicator.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading1 = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading1);

                    if (viewModelLoading1 != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingViewModelLoading = viewModelLoading1.getValue();
                    }
                    viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingViewModelLoading);
            }
            // The tab list may be null when the view model or its value is null; it is passed as
            // is to the tab adapter.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabs
                        viewModelTabs = viewModel.getTabs();
                    }
                    updateLiveDataRegistration(5, viewModelTabs);

                    if (viewModelTabs != null) {
                        // read viewModel.tabs.getValue()
                        viewModelTabsGetValue = viewModelTabs.getValue();
                    }
            }
        }
        // Runs only when forecast data exists, and reads detailOpened again because the 0x590
        // block may have skipped it. For example, a view-model-only change (0x200) misses 0x590
        // but reaches this block, and showForecastIcon becomes the inverse of the opened state.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (weatherOpener != null) {
                    // read weatherOpener.detailOpened
                    detailOpened = weatherOpener.getDetailOpened();
                }
                updateLiveDataRegistration(4, detailOpened);

                if (detailOpened != null) {
                    // read weatherOpener.detailOpened.getValue()
                    detailOpenedGetValue = detailOpened.getValue();
                }
                detailOpenedValue = androidx.databinding.ViewDataBinding.safeUnbox(detailOpenedGetValue);

                // The 0x4000/0x2000 choice is redone only when 0x590 matched, so a pass caused
                // only by the view model does not trigger the first-day recomputation.
                if ((dirtyFlags & 0x590L) != 0) {
                    if(detailOpenedValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read !safeUnbox(weatherOpener.detailOpened.getValue())
                showForecastIcon = !detailOpenedValue;
        }
        // the current icon and temperature show only with forecast data present
        if ((dirtyFlags & 0x712L) == 0 || !hasForecastData) {
                showForecastIcon = false;
        }
        // When the opener is opened and 0x480 did not match, firstDaySelected would still be
        // false. For example, with an opener-only change and a null selectedDay it is recomputed
        // here as true.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read safeUnbox(selectedDay) == 0
                firstDaySelected = androidx.databinding.ViewDataBinding.safeUnbox(selectedDay) == 0;
        }
        // The date line needs both conditions: opened with selectedDay 0 gives true, and opened
        // with selectedDay 1 gives false.
        if ((dirtyFlags & 0x590L) != 0) {
                // read safeUnbox(weatherOpener.detailOpened.getValue()) && safeUnbox(selectedDay) == 0
                showDateTime = detailOpenedValue && firstDaySelected;
        }
        // Absent forecast data leaves every read value null, so the texts, images and chart are
        // cleared; the expand icon and the header's clickability follow hasForecastData.
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentDate, forecastDataDateTimeTimezone);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.expandIcon, hasForecastData);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.icon, forecastDataCurrentIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forecastDataCurrentTemperature);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.sunriseIcon, forecastDataSunriseIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseText, forecastDataSunrise);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.sunsetIcon, forecastDataSunsetIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsetText, forecastDataSunset);
            cz.obrirel.mapy.poidetail.widget.WeatherChartViewKt.setWeatherValues(this.weatherChart, forecastDataRaw);
            this.weatherHeader.setClickable(hasForecastData);
        }
        // The date line fades in or out only when an input under 0x590 changed.
        if ((dirtyFlags & 0x590L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisibleWithAnim(this.currentDate, showDateTime);
        }
        // The icon and temperature text stay hidden while the opener's detail is opened or no
        // forecast data exists.
        if ((dirtyFlags & 0x712L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.icon, showForecastIcon);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView5, showForecastIcon);
        }
        // The sunrise and sunset views are shown only for day 0 and animate on each change of the
        // selected day.
        if ((dirtyFlags & 0x480L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisibleWithAnim(this.sunriseIcon, firstDaySelected);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisibleWithAnim(this.sunriseText, firstDaySelected);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisibleWithAnim(this.sunsetIcon, firstDaySelected);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisibleWithAnim(this.sunsetText, firstDaySelected);
        }
        // The tabs change only when the tab LiveData or its owner changes.
        if ((dirtyFlags & 0x620L) != 0) {
            cz.obrirel.mapy.poidetail.widget.WeatherWidgetKt.setWeatherTabs(this.tabs, viewModelTabsGetValue);
        }
        // The chart receives both its data (under 0x602) and its unit formats here, under separate
        // masks.
        if ((dirtyFlags & 0x600L) != 0) {
            cz.obrirel.mapy.poidetail.widget.WeatherChartViewKt.setUnitFormats(this.weatherChart, viewModelUnitFormats);
        }
        // The indicator is shown only when loading is true.
        if ((dirtyFlags & 0x608L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.weatherLoadingIndicator, viewModelLoading);
        }
        // mCallback83 stays the same for this object's life, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            this.weatherSource.setOnClickListener(mCallback83);
        }
        // The boxed value is passed through as is and may be null when the view model or the
        // LiveData value is null.
        if ((dirtyFlags & 0x601L) != 0) {
            this.weatherTableLayout.setExpanded(viewModelExpandedViewModelExpanded);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.weatherTableLayout, viewModelErrorViewModelErrorBooleanUnboxTrueDisN);
        }
        // detailOpenedValue is always fresh here, because every bit in 0x510 is also in 0x590, the
        // block that reads it.
        if ((dirtyFlags & 0x510L) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.weatherTitle, detailOpenedValue);
        }
    }
    /**
     * sourceId is not checked because only one callback (id 1) exists. mViewActions is read at
     * click time, so the latest setter call takes effect without a rebind, and a null value makes
     * the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions
        cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {
            // viewActions.openForecast()
            viewActions.openForecast();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expanded
        flag 1 (0x2L): viewModel.forecastData
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): weatherOpener.detailOpened
        flag 5 (0x20L): viewModel.tabs
        flag 6 (0x40L): viewActions
        flag 7 (0x80L): selectedDay
        flag 8 (0x100L): weatherOpener
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.forecastData.getValue() == null
        flag 12 (0x1000L): viewModel.forecastData.getValue() != null
        flag 13 (0x2000L): !safeUnbox(weatherOpener.detailOpened.getValue())
        flag 14 (0x4000L): safeUnbox(weatherOpener.detailOpened.getValue())
    flag mapping end*/
}
