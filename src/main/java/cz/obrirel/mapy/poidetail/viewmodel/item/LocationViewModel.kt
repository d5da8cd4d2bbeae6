/*
 * Shows a place's position as coordinate strings in several formats, with the saved format listed
 * first. The mercator position is converted once into location, gpsEntries is built from it, and
 * title shows the first entry's value while collapsed or a copy hint while expanded. Selecting an
 * entry copies its value to the clipboard. If that entry's format differs from the saved one, the
 * format is saved and the list is rebuilt so it moves to the front.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapy.R
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.IUnitFormats.GpsFormat
import cz.obrirel.mapy.utils.unit.IUnitFormats.GpsFormat.*

class LocationViewModel(nLocation: NLocation,
                        showAccuracy: Boolean,
                        private val context: Context,
                        private val unitFormats: IUnitFormats,
                        private val appSettings: IAppSettings) : IDetailSectionViewModel {

    private val location = AnuLocation.createLocationFromMercator(nLocation.mercatorX, nLocation.mercatorY, nLocation.accuracy.toFloat())
    // Initializers run in declaration order, so location must come before gpsEntries, and
    // gpsEntries before title, because each one reads the previous.
    val gpsEntries = MutableLiveData<List<GpsEntry>>(createGpsEntries())

    val title = MutableLiveData<String>(firstEntryValue())
    val expanded = MutableLiveData<Boolean>(false)
    // This stays null unless accuracy was requested and is positive.
    val accuracy = if (showAccuracy && location.accuracy > 0) unitFormats.getLength(location.accuracy.toLong()).toString() else null

    fun toggleExpanded(): Boolean {
        // A null state is treated as expanded and so collapses to false.
        val expanded = this.expanded.value?.not() ?: false

        this.expanded.value = expanded
        title.value = if (expanded) {
            context.getString(R.string.txt_click_to_copy)
        } else {
            firstEntryValue()
        }

        return expanded
    }

    fun selectGps(location: GpsEntry) {
        if (location.format != appSettings.gpsFormat) {
            appSettings.gpsFormat = location.format
            gpsEntries.value = createGpsEntries()
        }

        ContextUtils.copyToClipboard(context, "GPS", location.value)
    }

    private fun firstEntryValue() = gpsEntries.value?.firstOrNull()?.value ?: ""

    private val gpsFormats: Collection<GpsFormat>
        get() {
            // current format goes first, followed by the remaining supported formats
            val formats = mutableSetOf<GpsFormat>()
            // mutableSetOf keeps insertion order and drops the duplicate when supportedGpsFormats
            // also contains the saved format.
            formats.add(appSettings.gpsFormat)
            formats.addAll(GpsFormat.supportedGpsFormats)

            return formats
        }

    private fun getFormatName(format: GpsFormat): String = when (format) {
        WGS_DMS, WGS_DM, WGS_D -> "WGS84"
        JTSK, JTSK_POSITIVE -> "S-JTSK"
        OLC -> "OLC"
        MGRS -> "MGRS"
        else -> ""
    }

    private fun createGpsEntries(): List<GpsEntry> {
        val addedNames = mutableSetOf<String>()
        val formats = gpsFormats

        val entries = ArrayList<GpsEntry>(formats.size)

        for (format in formats) {
            val formatNameRaw = getFormatName(format)
            // Only the first format of each family keeps its label; for example, WGS_DMS followed
            // by WGS_DM gives "WGS84" and then "".
            val formatName = if (addedNames.contains(formatNameRaw)) "" else formatNameRaw.also { addedNames.add(it) }

            val value = unitFormats.formatGPS(location, format)

            entries.add(GpsEntry(format, formatName, value))
        }

        return entries
    }

    // label is empty when an earlier entry already used the same family name.
    data class GpsEntry(
        val format: GpsFormat,
        val label: String,
        val value: String
    )
}
