/*
 * Wraps a native shared pointer to traffic info lines; the only Java-side way to create one is
 * empty(), which allocates a fresh native instance.
 */
package cz.obrirel.mapapp.traffic;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/Traffic/CTrafficInfoLines.h")
@Name("SharedPtr<MapApp::Traffic::CTrafficInfoLines>")
public class TrafficInfoLines extends NPointer {

    /**
     * Each call allocates a new native object; no empty instance is shared.
     */
    public static TrafficInfoLines empty() {
        return new TrafficInfoLines();
    }

    private TrafficInfoLines() {
        super();
        allocate();
    }

    private native void allocate();
}
