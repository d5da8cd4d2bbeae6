/*
 * Parcelable value object describing one report: where it came from, its context and message, plus
 * optional POI, URL and connection details.
 */
package cz.obrirel.mapy.systemreport.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The poiId default equals SystemReportProvider.INVALID_POI_ID, so a report built without a POI is
 * treated as having none when sent.
 */
@Parcelize
data class SystemReport(val reportSource: ReportSource,
                        val context: String,
                        val message: String,
                        var poiId: Long = Long.MAX_VALUE,
                        var url: String = "",
                        var connection: Connection = Connection.Unknown): Parcelable
