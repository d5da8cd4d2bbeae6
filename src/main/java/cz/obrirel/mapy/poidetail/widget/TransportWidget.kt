/*
 * Shows public-transport lines as tabs, one per vehicle type, each paired with a page in a
 * CustomStackView. setViewModel clears both and rebuilds them in the same order, so a tab's
 * position always equals its page's index in pages. createType fills a page's local and nearby
 * lists through createLine. createLine inflates a line row and its departure rows, then hands back
 * the row's separator so the last one can be hidden. Both views are found lazily, so the layout
 * must already hold R.id.tabs and R.id.pages when either is first used.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.databinding.DetailTransportDepartureBinding
import cz.obrirel.mapy.databinding.DetailTransportLineBinding
import cz.obrirel.mapy.databinding.DetailTransportLineWideBinding
import cz.obrirel.mapy.databinding.DetailTransportNoLinesBinding
import cz.obrirel.mapy.databinding.DetailTransportTypeBinding
import cz.obrirel.mapy.poidetail.viewmodel.item.TransportViewModel
import cz.obrirel.mapy.widget.CustomStackView

class TransportWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * The tab listener is attached only once, on first access, and switches the stacked page to
     * match the chosen tab.
     */
    private val tabs by lazy {
        findViewById<TabLayout>(R.id.tabs)!!.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The first addTab in setViewModel selects tab 0 while pages still has 0
                    // children, so without this check the stack would be asked for a missing page.
                    if (pages.childCount > tab.position)
                        pages.setSelectedView(tab.position)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })
        }
    }
    internal val pages by lazy { findViewById<CustomStackView>(R.id.pages)!! }

    fun setViewModel(model: TransportViewModel?) {
        // A null model leaves the current tabs and pages untouched.
        if (model == null) return

        // Clearing both lists together keeps tab positions and page indices in step.
        tabs.removeAllTabs()
        pages.removeAllViews()

        for (type in model.types) {
            tabs.addTab(tabs.newTab().setText(type.vehicle))
            createType(type)
        }
    }

    private fun createType(type: TransportViewModel.TransportType) {
        // Passing true attaches the new page to pages, so its index matches the tab just added.
        val uiBind = DetailTransportTypeBinding.inflate(inflater, pages, true)

        // A type with no lines gets a placeholder row in the local list instead.
        if (type.lines.isEmpty())
            DetailTransportNoLinesBinding.inflate(inflater, uiBind.localLines, true)

        // The separator of the last created line gets hidden.
        var skipSeparator: View? = null
        for (line in type.lines)
            skipSeparator = createLine(uiBind.localLines, line)

        // Without nearby lines there is only one list, so both section titles are dropped.
        if (type.nearbyLines.isEmpty()) {
            uiBind.localLinesTitle.visibility = View.GONE
            uiBind.nearbyLinesTitle.visibility = View.GONE
        }

        for (line in type.nearbyLines)
            skipSeparator = createLine(uiBind.nearbyLines, line)

        // This hides the separator of the last row over both lists: the last nearby line if any,
        // else the last local line, and nothing if the type has no lines.
        skipSeparator?.visibility = View.GONE
    }

    private fun createLine(group: ViewGroup, line: TransportViewModel.TransportLine): View {
        // Designations over 7 characters, for example 8, get the wide row layout.
        val binding = if (line.designation.length > 7) {
            DetailTransportLineWideBinding.inflate(inflater, group, true)
        } else {
            DetailTransportLineBinding.inflate(inflater, group, true)
        }

        // Views are found by id on the root because the two row bindings are different types.
        val number = binding.root.findViewById<TextView>(R.id.number)!!
        val departures = binding.root.findViewById<LinearLayout>(R.id.departures)!!
        val separator = binding.root.findViewById<View>(R.id.separator)!!

        number.text = line.designation
        number.setTextColor(number.resources.getColorCompat(line.numberStyle.textColor))
        number.setBackgroundResource(line.numberStyle.background)

        for (departure in line.departures) {
            val dep = DetailTransportDepartureBinding.inflate(inflater, departures, true)
            dep.terminus.text = departure.terminus
            dep.times.text = departure.timeString
        }

        return separator
    }
}
