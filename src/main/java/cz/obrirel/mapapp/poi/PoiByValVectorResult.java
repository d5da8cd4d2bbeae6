/*
 * Wraps the native TResult whose payload is a by-value vector of points of interest. getData hands
 * that vector back by value.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<std::vector<MapApp::Poi::CPoi>>")
@Platform(
        include = "MapApplication/Common/TResult.h",
        library = "mapcontrol_jni"
)
public class PoiByValVectorResult extends GenericResult<PoiByValVector> {

    @Override
    @ByVal
    public native PoiByValVector getData();

}
