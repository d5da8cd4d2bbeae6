/*
 * Copies native transport data, read through count-plus-index getters, into immutable Kotlin data
 * classes for a detail section. All copying happens once, at construction. It walks each transport
 * type, then its own and nearby lines, then each line's departures, in index order. Each line also
 * gets a badge style chosen from its vehicle type, designation and night flag.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NTransportDeparture
import cz.obrirel.mapapp.poidetail.data.NTransportLine
import cz.obrirel.mapapp.poidetail.data.NTransportLines
import cz.obrirel.mapapp.poidetail.data.NTransportType
import cz.obrirel.mapy.R
import java.util.Locale

class TransportViewModel(lines: NTransportLines) : IDetailSectionViewModel {

    data class TransportType constructor(
            val vehicle: String,
            val lines: List<TransportLine>,
            val nearbyLines: List<TransportLine>
    )

    data class TransportLine constructor(
            val vehicle: String,
            val designation: String,
            val night: Boolean,
            val departures: List<TransportDeparture>,
            val numberStyle: TransportViewModel.NumberStyle
    )

    data class TransportDeparture constructor(
            val terminus: String,
            val timeString: String
    )

    /**
     * background holds a drawable resource id and textColor a color resource id.
     */
    enum class NumberStyle(val background: Int, val textColor: Int)
    {
        MetroA(R.drawable.bg_transport_metroa, R.color.color_white),
        MetroB(R.drawable.bg_transport_metrob, R.color.color_white),
        MetroC(R.drawable.bg_transport_metroc, R.color.color_white),
        Tram(R.drawable.bg_transport_tram, R.color.color_mhd),
        TramNight(R.drawable.bg_transport_tram_night, R.color.color_white)
    }

    val types: List<TransportType>

    init {
        // Because the list is built here, types never changes afterwards; a transport type count
        // of zero gives an empty list.
        types = (0 until lines.transportTypeCount).map { toLocal(lines.getTransportTypeAt(it)) }
    }

    private fun toLocal(type: NTransportType): TransportType {
        val lines = (0 until type.lineCount).map { toLocal(type.getLineAt(it)) }
        // Nearby lines go through the same line conversion as the type's own lines but stay in a
        // separate list.
        val linesNearby = (0 until type.linesNearbyCount).map { toLocal(type.getLineNearbyAt(it)) }
        return TransportType(
                type.vehicleType,
                lines,
                linesNearby
        )
    }

    private fun toLocal(line: NTransportLine): TransportLine {
        val departures = (0 until line.departuresCount).map { toLocal(line.getDepartureAt(it)) }
        return TransportLine(
                line.vehicleType,
                line.designation,
                line.isNightLine,
                departures,
                resolveNumberStyle(line)
        )
    }

    /**
     * Only a vehicleType of exactly "metro" checks the designation, which is lowercased first, so
     * "A" and "a" both give MetroA. A metro "D" falls back to Tram, and metro lines ignore the
     * night flag.
     */
    private fun resolveNumberStyle(line: NTransportLine): NumberStyle {
        return if ("metro" == line.vehicleType) {
            when (line.designation.lowercase(Locale.US)) {
                "a" -> NumberStyle.MetroA
                "b" -> NumberStyle.MetroB
                "c" -> NumberStyle.MetroC
                else -> NumberStyle.Tram
            }
        } else {
            if (line.isNightLine) NumberStyle.TramNight else NumberStyle.Tram
        }
    }

    /**
     * Terminus and time text are copied as given; the time is never parsed.
     */
    private fun toLocal(departure: NTransportDeparture): TransportDeparture {
        return TransportDeparture(
                departure.terminus,
                departure.timeString
        )
    }
}
