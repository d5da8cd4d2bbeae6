/*
 * Typed view of a decoded sharing error that carries a numeric status and a message.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Native CPP class for error during sharing url processing.
 */
@Platform(
    include = "Sharing/Data/CSharedUrlError.h",
    library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedUrlError")
public class NSharedError extends NSharedUrl {

    NSharedError() {}

    /**
     * Called from NSharedUrl.asError once getSharedType has been checked.
     */
    NSharedError(NSharedUrl base) {
        super(base);
    }

    public native int getStatus();

    public native @StdString String getStatusMessage();

    @Override
    public String toString() {
        // Calls both native getters. For example, status 404 with the message "Not found" gives
        // NSharedError{404 - Not found}.
        return "NSharedError{"+getStatus()+" - "+getStatusMessage()+"}";
    }
}
