/*
 * Wraps a throwable as a critical debug event whose data is the full stack trace.
 */
package cz.obrirel.mapy.crashlytics

import cz.obrirel.mapy.debug.logger.IDebugEvent

class CrashlyticsDebugEvent(private val throwable: Throwable) : IDebugEvent {

    override val type: String = "Crashlytics"

    /**
     * Uses the class name when the message is null.
     */
    override val summary: String get() = throwable.message ?: throwable::class.java.name

    override val data: String get() = throwable.stackTraceToString()

    override val isCritical: Boolean = true
}
