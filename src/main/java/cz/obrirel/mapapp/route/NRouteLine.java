/*
 * Wraps a native route line exposing its line string, length and duration through getters.
 */
package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = {"MapApplication/Route/Data/CRouteLine.h"}, library = "mapcontrol_jni")
@Name("MapApp::Route::CRouteLine")
public class NRouteLine extends NPointer {
    public native @StdString String getLineString();
    public native long getLength();
    public native long getDuration();
}
