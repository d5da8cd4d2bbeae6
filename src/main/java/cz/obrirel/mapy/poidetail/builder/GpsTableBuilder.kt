/*
 * Builds the GPS section of a place detail screen: a header showing the location in the saved
 * coordinate format, above a collapsible table with one row per supported format. build inflates
 * the section and stores the binding, inflater and click listener in fields. It then calls
 * refreshGpsTable, which does nothing until those fields are set. Tapping a row saves that row's
 * format as the setting, rebuilds the table so the format moves to the top, and copies the row's
 * coordinates to the clipboard. Opening the table replaces the header with a copy hint and hides
 * the accuracy line, and closing it restores both.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailGpsBinding
import cz.obrirel.mapy.databinding.DetailGpsRowBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.view.TableOpener
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.IUnitFormats.GpsFormat
import cz.obrirel.mapy.widget.guard.GuardedClickListener

class GpsTableBuilder(
    private val location: AnuLocation,
    private val showAccuracy: Boolean,
    private val showIcon: Boolean,
    private val unitFormats: IUnitFormats,
    private val appSettings: IAppSettings
) : DetailSectionBuilder() {
    private var uiBind: DetailGpsBinding? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * One listener instance is shared by every table row; it reads the chosen format from the
     * tapped row's tag.
     */
    private var clickListener: GuardedClickListener? = null

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, expanded: Boolean): Boolean {
        val fragment = poiDetailComponent.getFragment()
        val uiBind = DetailGpsBinding.inflate(inflater, detailView.detailContent, true)
        uiBind.detailOpeningToday.text = unitFormats.formatGPS(location, appSettings.gpsFormat)
        uiBind.icon.visibility = if (showIcon) View.VISIBLE else View.INVISIBLE
        this.uiBind = uiBind
        layoutInflater = inflater
        clickListener = GuardedClickListener.create(fragment, object : View.OnClickListener {
            override fun onClick(v: View) {
                // v is the tapped row's root, so the lookup finds that row's own coordinates text.
                val coords = v.findViewById<View>(R.id.coords) as TextView
                val selectedFormat = v.tag as GpsFormat
                val prevFormat = appSettings.gpsFormat
                // The setting is written and the rows rebuilt only when the format actually
                // changes, but the copy below happens on every tap.
                if (!selectedFormat.equals(prevFormat)) {
                    appSettings.gpsFormat = selectedFormat
                    refreshGpsTable()
                }
                val context = fragment.context
                if (context != null) {
                    ContextUtils.copyToClipboard(context, "GPS", coords.text.toString())
                }
            }
        })
        // This must run after clickListener is assigned, because each row takes the listener when
        // it is inflated.
        refreshGpsTable()
        val opener = TableOpener(detailView.detailContent, uiBind.root as ViewGroup)
        opener.setOpenerListener(object : TableOpener.TableOpenerListener {
            override fun onTableOpened() {
                val uiBind = this@GpsTableBuilder.uiBind
                if (uiBind != null) {
                    uiBind.detailOpeningToday.setText(R.string.txt_click_to_copy)
                    uiBind.accuracy.visibility = View.GONE
                }
            }

            override fun onTableClosed() {
                this@GpsTableBuilder.uiBind?.let {
                    it.detailOpeningToday.text = unitFormats.formatGPS(location, appSettings.gpsFormat)
                    // Accuracy returns only when requested and greater than zero, matching the
                    // check made in build.
                    if (showAccuracy && location.accuracy > 0) {
                        it.accuracy.visibility = View.VISIBLE
                    }
                }
            }
        })
        uiBind.tableHeader.setOnClickListener(opener)
        if (showAccuracy && location.accuracy > 0) {
            uiBind.accuracy.visibility = View.VISIBLE
            uiBind.accuracy.text = fragment.getString(R.string.with_accuracy,
                    unitFormats.getLength(location.accuracy.toLong()).toString())
        }
        // Always reports that the section was added.
        return true
    }

    /**
     * Returns the supported formats with the saved one moved to the front. For example, [WGS_DMS,
     * WGS_DM, OLC] with OLC saved gives [OLC, WGS_DMS, WGS_DM]. A saved format missing from the
     * supported list is still placed first.
     */
    private fun getGpsFormats(): Collection<GpsFormat> {
        val selected = appSettings.gpsFormat
        val formats = mutableListOf<GpsFormat>()
        formats.addAll(GpsFormat.supportedGpsFormats)
        formats.remove(selected)
        formats.add(0, selected)
        return formats
    }

    private fun refreshGpsTable() {
        if (layoutInflater == null) return
        if (uiBind == null) return
        // Clearing the old rows first keeps a rebuild from appending a second set.
        uiBind!!.detailOpeningDays.removeAllViews()
        // Formats of the same family show the family name only on their first row.
        val prevFormatNames: MutableSet<String> = LinkedHashSet()
        for (format in getGpsFormats()) {
            var formatName = getFormatName(format)
            if (prevFormatNames.contains(formatName)) {
                formatName = ""
            }
            val rowBind = DetailGpsRowBinding.inflate(layoutInflater!!, uiBind!!.detailOpeningDays, true)
            rowBind.formatType.text = formatName
            rowBind.coords.text = unitFormats.formatGPS(location, format)
            rowBind.root.setOnClickListener(clickListener)
            // The tag is what the row click handler reads back as the selected format.
            rowBind.root.tag = format
            // Blank names are never recorded, so formats with no family name always show an empty
            // label.
            if (!formatName.isBlank()) {
                prevFormatNames.add(formatName)
            }
        }
    }

    /**
     * Formats outside the listed cases map to an empty string, so their rows are shown without a
     * label.
     */
    private fun getFormatName(format: GpsFormat): String {
        return when (format) {
            GpsFormat.WGS_DMS, GpsFormat.WGS_DM, GpsFormat.WGS_D -> "WGS84"
            GpsFormat.OLC -> "OLC"
            GpsFormat.JTSK, GpsFormat.JTSK_POSITIVE -> "S-JTSK"
            GpsFormat.MGRS -> "MGRS"
            else -> ""
        }
    }
}
