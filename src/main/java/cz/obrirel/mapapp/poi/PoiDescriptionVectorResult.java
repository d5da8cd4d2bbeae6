/*
 * Wraps the native TResult holding a vector of descriptions, as returned by the getDescriptions
 * overloads of PoiDescriptionProvider.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<std::vector<MapApp::Poi::CPoiDescription>>")
@Platform(
        include = "MapApplication/Common/TResult.h",
        library = "mapcontrol_jni"
)
public class PoiDescriptionVectorResult extends GenericResult<PoiDescriptionVector> {

    @ByVal
    @Override
    public native PoiDescriptionVector getData();
}
