/*
 * Wraps a storage root directory, creating it on construction, and reports its absolute path and
 * its total and usable space. The companion formats byte counts for display using the default
 * locale.
 */
package cz.obrirel.mapy.storage

import java.io.File
import java.util.Locale

class ApplicationStorage(rootDirectory: String) {

    companion object {

        fun sizeToString(size: Long): String {
            return if (size >= 1073741824) {
                String.format(Locale.getDefault(), "%.2f GB", size / 1073741824.0)
            } else if (size >= 1048576) {
                String.format(Locale.getDefault(), "%.2f MB", size / 1048576.0)
            } else if (size >= 1024) {
                // Kilobytes are truncated to a whole number: 1536 bytes gives 1.5, shown as "1
                // kB". The larger units keep two decimals.
                String.format(Locale.getDefault(), "%d kB", (size.toDouble() / 1024).toInt())
            } else {
                String.format(Locale.getDefault(), "%d B", size.toInt())
            }
        }
    }

    private val storageFile: File? = File(rootDirectory).apply { mkdirs() }

    val storagePath: String get() = storageFile?.absolutePath.orEmpty()
    val totalSpace: Long get() = storageFile?.totalSpace ?: 0
    val freeSpace: Long get() = storageFile?.usableSpace ?: 0
    val isAvailable: Boolean get() = storageFile != null
}
