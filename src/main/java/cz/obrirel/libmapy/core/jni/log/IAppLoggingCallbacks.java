/*
 * Receives console and error log messages with their source location.
 */
package cz.obrirel.libmapy.core.jni.log;

public interface IAppLoggingCallbacks {

    void logAppConsole(SourceLocation location, String message);

    void logAppError(SourceLocation location, String message);

}
