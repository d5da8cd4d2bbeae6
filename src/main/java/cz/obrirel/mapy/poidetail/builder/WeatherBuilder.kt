/*
 * Builds and drives the weather section of a POI detail screen. It inflates a bound layout into
 * the detail content, wires an expandable opener with stats logging, and observes the view model's
 * forecast and error and the chart's selected day. Each forecast fills the date line, the sunrise
 * and sunset times and up to MAX_DAYS day tabs, and tab selection and chart day selection are kept
 * in step both ways. build must run first, because every other method reads the nullable fields it
 * sets and does nothing while they are null.
 */
package cz.obrirel.mapy.poidetail.builder

import android.animation.ValueAnimator
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import cz.obrirel.di.scope
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.HtmlApi
import cz.obrirel.mapy.databinding.DetailWeatherBinding
import cz.obrirel.mapy.databinding.DetailWeatherTabBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.addIntUpdateListener
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.view.WeatherViewOpener
import cz.obrirel.mapy.poidetail.view.onClosed
import cz.obrirel.mapy.poidetail.view.onOpened
import cz.obrirel.mapy.poidetail.viewmodel.IWeatherViewModel
import cz.obrirel.mapy.poidetail.viewmodel.WeatherDayTabViewModel
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class WeatherBuilder(private val weatherViewModel: IWeatherViewModel) : DetailSectionBuilder() {

    companion object {

        /**
         * Caps the tab count: a forecast with 7 days gets 5 tabs, and one with 3 days gets 3.
         */
        const val MAX_DAYS = 5
    }

    private var layoutInflater: LayoutInflater? = null

    private var poiDetailFragment: PoiDetailFragment? = null

    private var uiBind: DetailWeatherBinding? = null

    private var detailView: FragmentPoidetailBinding? = null

    private var mapStats: IMapStats? = null

    private var unitFormats: IUnitFormats? = null

    /**
     * One listener instance is kept so that it can be re-attached after onSelectedDayChanged
     * clears all tab listeners.
     */
    private val tabsListener = InnerTabListener()

    /**
     * Shared by the success and error observers and never reset, so only the first load outcome
     * per builder instance is logged.
     */
    private var weatherLoadLogPending = true

    /**
     * Stores the component's fragment, stats and unit formats for later callbacks, attaches the
     * section to detailContent and registers fragment-scoped observers; it always returns true.
     */
    override fun build(
        poiDetailComponent: PoiDetailComponent,
        detailView: FragmentPoidetailBinding,
        inflater: LayoutInflater,
        ignoredState: Boolean
    ): Boolean {
        val detailFragment = poiDetailComponent.fragment
        this.poiDetailFragment = detailFragment
        this.layoutInflater = inflater

        mapStats = poiDetailComponent.mapStats
        unitFormats = poiDetailComponent.unitFormats

        val binding = DetailWeatherBinding.inflate(inflater, detailView.detailContent, true)
        binding.lifecycleOwner = poiDetailFragment
        binding.viewModel = weatherViewModel
        binding.selectedDayModel = binding.weatherChart.daySelectionModel

        val opener =
            WeatherViewOpener(detailView.detailContent, binding.weatherTableLayout, binding.weatherContent)
        binding.weatherOpener = opener
        binding.weatherHeader.setOnClickListener(opener)
        // When the section opens, the currently selected chart day is logged, falling back to 0
        // when no day is selected yet.
        opener.onOpened {
            mapStats?.apply {
                logButtonClicked("poidetail_weather_detail_show")
                logWeatherDayShown(binding.weatherChart.daySelectionModel.selectedDay.value ?: 0)
            }
        }
        opener.onClosed {
            mapStats?.apply {
                logButtonClicked("poidetail_weather_detail_hide")
            }
        }
        binding.root.findViewById<View>(R.id.weatherSource).setOnClickListener { openForecastUrl() }

        uiBind = binding
        this.detailView = detailView

        weatherViewModel.forecast.observe(detailFragment, ::onForecastChanged)
        weatherViewModel.error.observe(detailFragment, ::onForecastLoadError)
        binding.weatherChart.daySelectionModel.selectedDay.observe(
            detailFragment,
            this::onSelectedDayChanged
        )
        return true
    }

    /**
     * Handles a day change coming from the chart. Listeners are cleared first so that select()
     * does not re-enter InnerTabListener and push the day back to the chart. Because the listener
     * is gone, the old tab's view model has to be marked unselected by hand.
     * clearOnTabSelectedListeners removes every tab listener, not only tabsListener.
     */
    private fun onSelectedDayChanged(day: Int?) {
        if (day == null) return
        if (isDetailOpened()) {
            mapStats?.logWeatherDayShown(day)
        }
        uiBind?.apply {
            tabs.clearOnTabSelectedListeners()

            tabs.getTabAt(tabs.selectedTabPosition)?.apply {
                updateViewModel(this, false)
            }
            tabs.getTabAt(day)?.apply {
                select()
                updateViewModel(this, true)
            }
            tabs.addOnTabSelectedListener(tabsListener)
        }
    }

    /**
     * Reports false when build has not run or when the opener's state has no value yet.
     */
    private fun isDetailOpened() = uiBind?.weatherOpener?.detailOpened?.value ?: false

    /**
     * Returns quietly until build has stored an inflater or while the forecast is null; the
     * timestamps are epoch milliseconds passed to Date.
     */
    private fun onForecastChanged(forecast: NWeatherForecast?) {
        val inflater = layoutInflater ?: return
        val context = inflater.context ?: return
        forecast ?: return
        if (weatherLoadLogPending) {
            weatherLoadLogPending = false
            mapStats?.logWeatherLoaded()
        }
        val date = Date(forecast.timestamp)
        val timeZone = TimeZone.getTimeZone(forecast.timestampTimeZone)
        // The UTC offset is shown only when the forecast's zone differs from the device's
        val utcInfo =
            if (timeZone.getOffset(forecast.timestamp) == TimeZone.getDefault()
                    .getOffset(forecast.timestamp)
            ) "" else " (UTC" + forecast.timestampFormattedOffset + ")"
        // Full weekday name in the default locale; every formatter uses the forecast's zone, so
        // the day and time belong to the place, not the device.
        val dayFormat = SimpleDateFormat("EEEE")
        dayFormat.timeZone = timeZone
        val dayDateFormat = DateFormat.getMediumDateFormat(context)
        dayDateFormat.timeZone = timeZone
        val timeFormatter = DateFormat.getTimeFormat(context)
        timeFormatter.timeZone = timeZone
        val dayName = dayFormat.format(date).capitalize()
        val dayDate = dayDateFormat.format(date)
        val time = timeFormatter.format(date)
        uiBind?.apply {
            currentDate.text = HtmlApi.fromHtml(
                context.getString(
                    R.string.weather_date,
                    dayName,
                    dayDate,
                    time,
                    utcInfo
                )
            )

            sunriseText.text = timeFormatter.format(Date(forecast.sunriseTimestamp))
            sunsetText.text = timeFormatter.format(Date(forecast.sunsetTimestamp))
            setTabs(forecast)
        }
    }

    /**
     * Only an explicit true logs an error; false and null are ignored.
     */
    private fun onForecastLoadError(error: Boolean?) {
        if (error == true && weatherLoadLogPending) {
            weatherLoadLogPending = false
            mapStats?.logWeatherLoadError()
        }
    }

    /**
     * Remembers the selected position, using 0 when TabLayout reports -1 for no selection. Tabs
     * are rebuilt only when the day count changes; otherwise the existing tab bindings are reused
     * and get fresh view models.
     */
    private fun setTabs(forecast: NWeatherForecast) {
        val inflater = layoutInflater ?: return
        val detailFragment = poiDetailFragment ?: return
        uiBind?.apply {
            val dayFormat = SimpleDateFormat("EEE")
            dayFormat.timeZone = TimeZone.getTimeZone(forecast.timestampTimeZone)

            val selectedTab = if (tabs.selectedTabPosition >= 0) tabs.selectedTabPosition else 0

            val days = Math.min(MAX_DAYS, forecast.days.size)
            if (tabs.tabCount != days) {
                tabs.removeAllTabs()
                for (i in 0 until days) {
                    val tabBinding = DetailWeatherTabBinding.inflate(inflater)
                    // The binding is stored as the view's tag so that later code can reach it
                    // through tab.customView.tag.
                    tabBinding.root.tag = tabBinding
                    val tab = tabs.newTab()
                    tab.customView = tabBinding.root
                    tabs.addTab(tab)
                }
            }

            for (i in 0 until days) {
                val day = forecast.days[i]
                // The first day is labelled with the "today" string; later days use the
                // abbreviated weekday of their first interval.
                val dayName = if (i == 0) {
                    inflater.context.getString(R.string.today)
                } else {
                    dayFormat.format(Date(day.intervals[0].timestamp)).capitalize()
                }

                // Skips any tab whose custom view has no binding tag.
                val tabView = tabs.getTabAt(i)?.customView?.tag as DetailWeatherTabBinding? ?: continue
                tabView.lifecycleOwner = detailFragment
                // Only the remembered tab starts selected; the selected flag is the value that
                // updateViewModel later changes.
                tabView.viewmodel = WeatherDayTabViewModel(
                    day.icon, dayName,
                    unitFormats?.getTemperature(day.maxTemperature)?.toString() ?: "",
                    ExclusiveLiveData(i == selectedTab)
                )
                // Applies the new bindings at once instead of waiting for the next frame.
                tabView.executePendingBindings()
            }

            tabs.addOnTabSelectedListener(tabsListener)
            // Restores the remembered tab; if it is not already selected, the attached listener
            // forwards the day to the chart.
            tabs.getTabAt(selectedTab)?.select()
        }
    }

    /**
     * Writes the selected state into the tab's view model through the binding kept in the view's
     * tag; a tab without one is ignored.
     */
    private fun updateViewModel(tab: Tab, state: Boolean) {
        (tab.customView?.tag as DetailWeatherTabBinding?)?.viewmodel?.selected?.value = state
    }

    /**
     * Animates the scroll over 600 ms so that the section's top lands just under the toolbar, for
     * example root.top 900 with a 120 px toolbar scrolls to 780. The opener is opened as the
     * animation starts.
     */
    fun openAndScrollToDetail() {
        uiBind?.apply {
            val detail = detailView ?: return
            val scroll = detail.detailScroll
            val scrollTo = root.top - detail.toolbarContainer.measuredHeight
            ValueAnimator
                .ofInt(scroll.scrollY, scrollTo)
                .apply {
                    addIntUpdateListener {
                        scroll.scrollTo(0, it)
                        scroll.invokeOnScrollChanged()
                    }

                    onStart {
                        weatherOpener?.open()
                    }
                    interpolator = FastOutSlowInInterpolator()
                    duration = 600
                    start()
                }
        }
    }

    /**
     * Fills the source URL resource with the POI's latitude, longitude and zoom, and stops if the
     * presenter's POI or the context is unavailable. The link opens through the flow controller
     * obtained from the fragment's scope.
     */
    private fun openForecastUrl() {
        val poi = poiDetailFragment?.presenter?.poi ?: return
        val url = poiDetailFragment?.context?.getString(
            R.string.weather_source_url,
            poi.location.latitude.toString(),
            poi.location.longitude.toString(),
            poi.zoom
        ) ?: return
        poiDetailFragment?.scope?.obtain<IUiFlowController>()?.openWebLink(url)
    }

    /**
     * Mirrors user tab choices into the tab view models and the chart; click stats are logged only
     * while the detail is open.
     */
    private inner class InnerTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: Tab?) {
            // A null tab falls back to day 0 for the chart.
            val day = tab?.position ?: 0
            tab?.let { updateViewModel(tab, true) }
            if (isDetailOpened()) {
                mapStats?.logButtonClicked("poidetail_weather_day_click")
            }
            uiBind?.weatherChart?.selectDay(day)
        }

        /**
         * Clears the selected flag of the tab that lost selection.
         */
        override fun onTabUnselected(tab: Tab?) {
            tab?.let { updateViewModel(tab, false) }
        }

        override fun onTabReselected(tab: Tab?) {
        }

    }

}
