/*
 * Native service that builds descriptions for points of interest. Its overloads take either
 * identifiers or full Poi objects, singly or as vectors. Each call returns a result object, and
 * the description or vector of descriptions is read through that result's getData.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.libmapy.core.jni.poi.PoiIdVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Poi::CPoiDescriptionProvider")
@Platform(
        include = "MapApplication/Poi/CPoiDescriptionProvider.h",
        library = "mapcontrol_jni"
)
public class PoiDescriptionProvider extends NPointer {

    public PoiDescriptionProvider() { /* empty */ }

    /**
     * The id and Poi overloads forward infoType and infoLevel unchanged to the native call; the
     * same holds for the vector overloads below.
     */
    @ByVal public native PoiDescriptionResult getDescription(@ByVal PoiId poi, int infoType, int infoLevel);
    @ByVal public native PoiDescriptionResult getDescription(@ByVal Poi poi, int infoType, int infoLevel);
    @ByVal public native PoiDescriptionVectorResult getDescriptions(@ByVal PoiIdVector pois, int infoType, int infoLevel);
    @ByVal public native PoiDescriptionVectorResult getDescriptions(@ByVal PoiByValVector pois, int infoType, int infoLevel);

}
