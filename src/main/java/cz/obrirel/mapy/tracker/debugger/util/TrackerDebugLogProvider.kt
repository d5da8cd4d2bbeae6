/*
 * Checks for and zips the tracker log files kept in a logs folder under the app's files directory.
 * The availability check and the zip step use the same test: the folder exists and lists at least
 * one entry.
 */
package cz.obrirel.mapy.tracker.debugger.util

import android.content.Context

import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.utils.ZipUtils

import io.reactivex.Single

import java.io.File

object TrackerDebugLogProvider {

    const val FILE_PREFIX = "log"

    fun isTrackerLogsAvailable(context: Context?): Boolean {
        val logsDir = context?.filesDir?.let { File(it, "logs") }
        return (logsDir?.exists() == true && logsDir.listFiles()?.isNotEmpty() == true)
    }

    fun getZippedTrackerLogs(context: Context?): Single<List<Attachment>> {
        return Single.fromCallable {
            val result = mutableListOf<Attachment>()
            val logsDir = context?.filesDir?.let { File(it, "logs") }
            // The millisecond timestamp keeps successive archives from sharing a name. With a null
            // context both paths stay null and the returned list stays empty.
            val resultFile = context?.filesDir?.let { File(it, "logs_${System.currentTimeMillis()}.zip") }
            if (logsDir?.exists() == true && logsDir.listFiles()?.isNotEmpty() == true) {
                result += ZipUtils.pack(logsDir.absolutePath, resultFile!!.absolutePath, FILE_PREFIX)
            }

            result
        }
    }
}
