/*
 * Read-only native description of a point of interest, exposing its title, subtitle and active
 * flag through native getters.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Poi::CPoiDescription")
@Platform(
        include = "MapApplication/Poi/CPoiDescription.h",
        library = "mapcontrol_jni"
)
public class PoiDescription extends NPointer{

    @StdString public native String getTitle();
    @StdString public native String getSubtitle();
    public native boolean isPoiActive();

}
