/*
 * Builds an exception that points at a native source location rather than at the Kotlin code that
 * created it.
 */
package cz.obrirel.mapy.crashlytics

import cz.obrirel.libmapy.core.jni.log.SourceLocation

class NativeLogAppError(sourceLocation: SourceLocation, message: String) : Exception(message) {

    init {
        // Replaces the captured JVM stack with one frame taken from the native location, with
        // "Shared" as its class name.
        stackTrace = arrayOf(
            StackTraceElement(
                "Shared",
                sourceLocation.function,
                sourceLocation.filename,
                sourceLocation.line
            )
        )
    }
}
