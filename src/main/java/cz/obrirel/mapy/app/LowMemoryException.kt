/*
 * Builds its message from two snapshots taken at construction: this process's memory use from
 * ActivityManager and the system lines of /proc/meminfo.
 */
package cz.obrirel.mapy.app

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class LowMemoryException(context: Context) :
	Exception(getProcessMemoryInfo(context) + " - " + getSystemMemoryInfo()) {

	companion object {

		fun getProcessMemoryInfo(context: Context): String {
			val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			val memoryInfo = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid()))
			// An empty result array yields a placeholder text instead of an exception.
			val process = memoryInfo.firstOrNull() ?: return "Unknown process memory"

			return "total: ${process.totalPss} kB, java: ${process.dalvikPss} kB, native ${process.nativePss} kB, others: ${process.otherPss} kB"
		}

		fun getSystemMemoryInfo(): String = try {
			val fr = FileReader("/proc/meminfo")
			val bufFr = BufferedReader(fr, 8 * 1024)
			val output = bufFr.readText()
			bufFr.close()

			// Keeps only lines beginning with Mem, such as MemTotal and MemFree, joined with
			// semicolons.
			output.split("\n").filter { it.startsWith("Mem") }.joinToString("; ")
		} catch (e: IOException) {
			"Meminfo failed: $e"
		}

	}
}
