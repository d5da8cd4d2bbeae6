/*
 * Wraps a native log message as a debug event, using the source location's text as summary and the
 * message as data.
 */
package cz.obrirel.mapy.debug.logger

import cz.obrirel.libmapy.core.jni.log.SourceLocation

class NativeLogAppConsole(
    private val sourceLocation: SourceLocation,
    private val message: String
) : IDebugEvent {

    override val summary: String
        get() = sourceLocation.toString()

    override val data: String
        get() = message

    override val type: String
        get() = "NativeLogAppEvent"
}
