/*
 * Writes log text to files chosen by RollingFileProvider. A FileWriter is opened in append mode
 * when none exists or when the provider reports the current file as oversized. Every write is
 * flushed immediately.
 */
package cz.obrirel.mapy.logger.writer

import java.io.File
import java.io.FileWriter

class RollingFileLogWriter(filesDir: File?, namePrefix: String) : ILogWriter {

    private val fileProvider = RollingFileProvider(filesDir, namePrefix)
    private var fileWriter: FileWriter? = null

    private fun getFileWriter(): FileWriter? {

        // isRolloverPending is also true when the provider has not chosen a file yet.
        if (fileWriter == null || fileProvider.isRolloverPending()) {

            fileWriter?.close()
            fileProvider.getFile()?.let { fileWriter = FileWriter(it, true) }
        }

        return fileWriter
    }

    @Synchronized
    override fun write(message: String) {

        getFileWriter()?.let {
            it.append(message)
            it.flush()
        }
    }

    override fun writeLine(message: String) {
        write("$message\n")
    }

    @Synchronized
    override fun close() {
        getFileWriter()?.close()
        fileWriter = null
    }
}
