/*
 * Binding helpers for the weather day tabs, each of which shows a custom view bound to
 * DetailWeatherTabBinding.
 */
@file:JvmName("WeatherWidgetKt")

package cz.obrirel.mapy.poidetail.widget

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailWeatherTabBinding
import cz.obrirel.mapy.poidetail.viewmodel.item.TabData

/**
 * Tabs without a custom view are skipped.
 */
internal fun TabLayout.Tab.setSelected(selected: Boolean) {
    DataBindingUtil.bind<DetailWeatherTabBinding>(customView
        ?: return)?.selected = selected
}

@BindingAdapter("weatherTabs")
fun TabLayout.setWeatherTabs(list: List<TabData>?) {
    if (list == null) return

    // Adds any missing tabs; with 5 items and 3 tabs it adds 2, and the range is empty when there
    // are already enough.
    for (i in 1..(list.count() - tabCount))
        addTab(newTab())

    // Removes extra tabs from the end; with 3 items and 5 tabs it removes 2.
    for (i in 0 until (tabCount - list.size))
        removeTabAt(tabCount - 1)

    require(list.count() == tabCount)

    for (i in 0 until tabCount) {
        val tab = getTabAt(i)!!
        // The tab view is inflated only the first time and reused afterwards.
        val view = tab.customView ?: LayoutInflater.from(context).inflate(R.layout.detail_weather_tab, null)
            .also { tab.customView = it }
        DataBindingUtil.bind<DetailWeatherTabBinding>(view)?.apply {
            data = list[i]
            // Only the currently selected tab is marked as selected.
            selected = i == selectedTabPosition
        }
    }
}
