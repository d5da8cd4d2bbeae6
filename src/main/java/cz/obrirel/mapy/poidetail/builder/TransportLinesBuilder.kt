/*
 * Builds the public-transport section of a place detail screen from an NTransportLines value, with
 * one tab and one page per transport type. build inflates the section container and calls
 * createPage for each type. createPage fills that page with local and nearby line rows, and
 * setUpTransportLineView fills each row and its departures. resolveNumberStyle picks the badge
 * style for each row's number from the NumberStyle table. Selecting a tab shows the page at the
 * same index, which works only because pages and tabs are added in the same loop and so stay in
 * the same order.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapapp.poidetail.data.NTransportLine
import cz.obrirel.mapapp.poidetail.data.NTransportLines
import cz.obrirel.mapapp.poidetail.data.NTransportType
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.databinding.DetailTransportBinding
import cz.obrirel.mapy.databinding.DetailTransportDepartureBinding
import cz.obrirel.mapy.databinding.DetailTransportLineBinding
import cz.obrirel.mapy.databinding.DetailTransportNoLinesBinding
import cz.obrirel.mapy.databinding.DetailTransportTypeBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

class TransportLinesBuilder(private val lines: NTransportLines) : DetailSectionBuilder() {

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, showTitle: Boolean): Boolean {
        // The section is attached to detailContent immediately, so later inflations nest inside a
        // view that is already in the hierarchy.
        val binding = DetailTransportBinding.inflate(inflater, detailView.detailContent, true)

        if (showTitle) {
            binding.root.setBackgroundResource(R.drawable.bg_section_title)
        }

        for (i in 0 until this.lines.transportTypeCount) {
            val type = this.lines.getTransportTypeAt(i)

            // The page binding returned by createPage is not used here; createPage has already
            // attached the page to binding.pages. Only the tab is created in this block.
            this.createPage(type, inflater, binding.pages).apply {
                binding.tabs.newTab().apply {
                    text = type.vehicleType
                }.also {
                    binding.tabs.addTab(it)
                }
            }
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position equals page index, because the loop above adds exactly one page and
                // one tab per type, in order.
                binding.pages.setSelectedView(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        // This section always reports that it was built, even when there are no transport types
        // and so no tabs.
        return true
    }

    /**
     * Inflates a page for one transport type into group and returns its binding. Local lines go
     * into localLines and nearby lines into nearbyLines.
     */
    private fun createPage(type: NTransportType, inflater: LayoutInflater, group: ViewGroup): DetailTransportTypeBinding {
        val binding = DetailTransportTypeBinding.inflate(inflater, group, true)

        return binding.apply {
            // Holds the most recently added row across both loops, so that after both loops it is
            // the bottom row of the whole page.
            var lastBinding : DetailTransportLineBinding? = null

            if (type.lineCount == 0) {
                // With no local lines, a placeholder row is shown instead, and lastBinding stays
                // null unless nearby lines follow.
                DetailTransportNoLinesBinding.inflate(inflater, localLines, true)

            } else {
                for (j in 0 until type.lineCount) {
                    val transportLineBinding = DetailTransportLineBinding.inflate(inflater, localLines, true)
                    val transportLine = type.getLineAt(j)

                    setUpTransportLineView(inflater, group, transportLineBinding, transportLine)
                    lastBinding = transportLineBinding
                }
            }

            // Without nearby lines both headings are hidden, so the local list is shown without a
            // title.
            if (type.linesNearbyCount == 0) {
                localLinesTitle.setVisible(false)
                nearbyLinesTitle.setVisible(false)

            }

            for (j in 0 until type.linesNearbyCount) {
                val transportLineBinding = DetailTransportLineBinding.inflate(inflater, nearbyLines, true)
                val transportLine = type.getLineNearbyAt(j)

                setUpTransportLineView(inflater, group, transportLineBinding, transportLine)
                lastBinding = transportLineBinding
            }

            // The last line in the page has no separator below it
            lastBinding?.also {
                it.separator.setVisible(false)
            }
        }
    }

    /**
     * group is used only for its context when resolving the text color; rows are added to
     * binding.departures. Each departure adds one terminus and time row.
     */
    private fun setUpTransportLineView(inflater: LayoutInflater, group: ViewGroup, binding: DetailTransportLineBinding, line: NTransportLine) {
        val numberStyle = resolveNumberStyle(line)

        binding.number.let {
            it.text = line.designation
            it.setTextColor(group.context.resources.getColorCompat(numberStyle.textColor))
            it.setBackgroundResource(numberStyle.background)
        }

        for (i in 0 until line.departuresCount) {
            val departure = line.getDepartureAt(i)

            DetailTransportDepartureBinding.inflate(inflater, binding.departures, true).apply {
                terminus.text = departure.terminus
                times.text = departure.timeString
            }
        }
    }

    /**
     * For example, vehicleType "metro" with designation "B" lowercases to "b" and gives METRO_B. A
     * metro line with any other designation falls back to TRAM. The night flag is checked only for
     * lines that are not metro.
     */
    private fun resolveNumberStyle(line: NTransportLine): NumberStyle {
        val type = line.vehicleType
        val designation = line.designation
        val isNightLine = line.isNightLine

        return if ("metro" == type) {
            when (designation.toLowerCase()) {
                "a" -> NumberStyle.METRO_A
                "b" -> NumberStyle.METRO_B
                "c" -> NumberStyle.METRO_C
                else -> NumberStyle.TRAM
            }

        } else {
            if (!isNightLine) NumberStyle.TRAM else NumberStyle.TRAM_NIGHT
        }
    }

    /**
     * Pairs a badge background drawable with a number text color. Every style except TRAM uses
     * white text.
     */
    private enum class NumberStyle(@DrawableRes val background: Int, @ColorRes val textColor: Int) {
        METRO_A(R.drawable.bg_transport_metroa, R.color.color_white),
        METRO_B(R.drawable.bg_transport_metrob, R.color.color_white),
        METRO_C(R.drawable.bg_transport_metroc, R.color.color_white),
        TRAM(R.drawable.bg_transport_tram, R.color.color_mhd),
        TRAM_NIGHT(R.drawable.bg_transport_tram_night, R.color.color_white)
    }

}
