package cz.obrirel.libmapy.core.jni.poi;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Native resolver of POI icons, shared between the map application and the map controls.
 */
@Name("MapApp::Poi::CPoiIconResolver")
@Platform(include = "MapApplication/Poi/CPoiIconResolver.h", library = "mapcontrol_jni")
public class NPoiIconResolver extends NPointer {
}
