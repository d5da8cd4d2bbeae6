/*
 * Picks the log file in a "logs" subdirectory, named prefix_yyyy_MM_dd_N.txt. getFile creates the
 * directory, deletes the oldest entries above maxFiles, and continues today's most recently
 * modified part number. It moves to part+1 once that file exceeds maxFileSize. The chosen file is
 * remembered so isRolloverPending can tell the writer when to ask again.
 */
package cz.obrirel.mapy.logger.writer

import cz.obrirel.mapy.utils.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RollingFileProvider(
    private val externalFilesDir: File?,
    private val namePrefix: String = "log",
    private val maxFiles: Int = 3,
    private val maxFileSize: Int = 1024 * 1024,
    private val fileCreator: (File, String) -> File = { parent, filename -> File(parent, filename) }
) {

    companion object {

        private fun getCurrentFormattedDate(): String {
            return SimpleDateFormat("yyyy_MM_dd", Locale.US).format(Calendar.getInstance().time)
        }
    }

    // A getter rather than a stored value, so the date in the pattern is recomputed on each use
    // and follows a change of day.
    private val regex get() = "${namePrefix}_${getCurrentFormattedDate()}_(\\d+).txt".toRegex()

    private var currentFile: File? = null

    fun getFile(): File? {

        val file = externalFilesDir?.let { fileCreator.invoke(it, "logs") }?.let { dir ->

            if (dir.exists() || dir.mkdirs()) {

                // Trimming runs before the new file is created, so the directory can briefly hold
                // maxFiles+1 entries.
                checkFilesCountInDirectory(dir)

                // Continue with the part number of the most recently modified log of today.
                val part = dir.listFiles()
                    ?.filter { regex.matches(it.name) }
                    ?.maxByOrNull { it.lastModified() }
                    ?.let { latest ->
                        try {
                            // Takes the part number from the name. For "log_<today>_3.txt", group
                            // 1 is "3", which gives 3. If parsing fails, that file is deleted and
                            // part 1 is used.
                            regex.find(latest.name)?.groupValues?.get(1).orEmpty().toInt()
                        } catch (e: Exception) {
                            Log.e("RollingFileProvider", "Error parsing max part.", e)
                            latest.delete()
                            1
                        }
                    }
                    ?: 1

                val file = fileCreator.invoke(dir, getFileName(part))

                // With the default 1,048,576-byte limit, a 1,100,000-byte part 2 moves on to part
                // 3. The new part's own size is not checked.
                if (exceedsSizeLimit(file))
                    fileCreator.invoke(dir, getFileName(part + 1))
                else
                    file
            }
            else
                null
        }

        currentFile = file

        return currentFile
    }

    // Counts every entry in the directory, not only files with this prefix. For example, with 5
    // entries and maxFiles 3, the 2 least recently modified are deleted.
    fun checkFilesCountInDirectory(logsDir: File) {

        if (!logsDir.isDirectory) {
            return
        }

        logsDir.listFiles()?.let {

            val count = it.size

            if (count <= maxFiles)
                return

            if (it.size > 1)
                it.sortWith { o1, o2 -> o1.lastModified().compareTo(o2.lastModified()) }

            for (i in 0 until count - maxFiles) {
                it[i].delete()
            }
        }
    }

    private fun getFileName(i: Int = 1): String {
        return "${namePrefix}_${getCurrentFormattedDate()}_${i}.txt"
    }

    fun isRolloverPending(): Boolean {

        // Returns true when no file has been chosen, so the first write triggers getFile.
        return currentFile?.let { exceedsSizeLimit(it) } ?: true
    }

    fun exceedsSizeLimit(file: File?): Boolean {
        // A null or missing file counts as 0 bytes. Only a size strictly greater than the limit
        // counts as exceeding it.
        return (file?.length() ?: 0L) > maxFileSize
    }
}
