/*
 * File-backed logger that writes to rolling files in the app's internal files directory. Each
 * message is prefixed with the wall-clock time.
 */
package cz.obrirel.mapy.logger

import android.content.Context
import cz.obrirel.kommons.rx.IRxSchedulers
import cz.obrirel.mapy.logger.writer.RollingFileLogWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileLogger(context: Context, schedulers: IRxSchedulers, namePrefix: String = "log") : AbstractLogger(schedulers) {

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so this shared instance is only used inside
         * synchronized(dateFormatter).
         */
        private val dateFormatter = SimpleDateFormat("HH:mm:ss", Locale.US)
    }

    override val logWriter = RollingFileLogWriter(context.filesDir, namePrefix)

    /**
     * For example, "started" logged at 14:03:07 becomes "[14:03:07]started".
     */
    override var messageDecorator: ((String) -> String)? = { "[${synchronized(dateFormatter) { dateFormatter.format(Date()) }}]$it" }
}
