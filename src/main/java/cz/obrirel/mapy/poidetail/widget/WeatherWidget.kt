/*
 * An expandable weather panel that keeps a row of day tabs and a WeatherChartView on the same day
 * and logs stats. On attach it builds a WeatherViewOpener, stores it in the binding, lets the
 * header toggle it, and registers both listeners. Choosing a tab selects that day in the chart,
 * and a day chosen in the chart selects the matching tab. Day stats are logged only while the
 * detail is open. An expand request made before attach is held in startExpanded and carried out at
 * attach.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.mapy.databinding.DetailWeatherBinding
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.view.WeatherViewOpener
import cz.obrirel.mapy.poidetail.view.onClosed
import cz.obrirel.mapy.poidetail.view.onOpened
import cz.obrirel.mapy.widget.ClipableRelativeLayout

class WeatherWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ClipableRelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Binds to this view itself, so the widget must be the root of the detail_weather data-binding
     * layout.
     */
    private val uiBind by lazy { DataBindingUtil.bind<DetailWeatherBinding>(this)!! }
    private var startExpanded = false

    private val tabsListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.setSelected(false)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.setSelected(true)

            // Tab changes are logged only while the detail is expanded.
            if (isDetailOpened)
                uiBind.viewActions?.logClickEvent(IPoiDetailStats.PoiClickType.WeatherDayClick)

            // A null tab falls back to day 0.
            uiBind.weatherChart.selectDay(tab?.position ?: 0)
        }
    }

    private val daySelectedListener = object : WeatherChartView.OnDaySelectedListener {
        override fun onDaySelected(day: Int) {
            uiBind.selectedDay = day

            // When the tab is already selected, select() only reaches onTabReselected, which does
            // nothing, so this does not echo back into the chart.
            uiBind.tabs.getTabAt(day)?.select()
            if (isDetailOpened)
                uiBind.viewActions?.logWeatherDayShown(day)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The opener is given the parent, so this needs the widget attached under a ViewGroup.
        val opener = WeatherViewOpener(
            uiBind.root.parent as ViewGroup,
            uiBind.root as ClipableRelativeLayout,
            uiBind.weatherContent
        ).apply {
            onOpened {
                uiBind.expandIcon.animateRotation(to = 180f).start()
                uiBind.viewActions?.logClickEvent(IPoiDetailStats.PoiClickType.WeatherDetailShow)
                // If no day has been selected yet, day 0 is logged.
                uiBind.viewActions?.logWeatherDayShown(uiBind.weatherChart.daySelectionModel.selectedDay.value ?: 0)
            }

            onClosed {
                uiBind.expandIcon.animateRotation(to = 0f).start()
                uiBind.viewActions?.logClickEvent(IPoiDetailStats.PoiClickType.WeatherDetailHide)
            }
        }

        uiBind.apply {
            tabs.addOnTabSelectedListener(tabsListener)
            weatherChart.addOnDaySelectedListener(daySelectedListener)
            weatherOpener = opener
            weatherHeader.setOnClickListener(opener)
        }

        if (startExpanded) {
            opener.open()
            // The flag is cleared so the stored request opens the panel once.
            startExpanded = false
        }
    }

    fun setExpanded(expanded: Boolean?) {
        // Before attach, the latest request is stored; false or null clears a pending true.
        if (uiBind.weatherOpener == null)
            startExpanded = expanded == true

        // After attach, the request goes straight to the opener.
        if (expanded == true) uiBind.weatherOpener?.open()
        else uiBind.weatherOpener?.close()
    }

    /**
     * Reads as false until the opener exists, that is, before attach.
     */
    private val isDetailOpened get() = uiBind.weatherOpener?.detailOpened?.value ?: false
}
