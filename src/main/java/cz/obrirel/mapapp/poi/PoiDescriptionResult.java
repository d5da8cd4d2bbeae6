/*
 * Wraps the native TResult holding one point-of-interest description. This is the single-item
 * return type of PoiDescriptionProvider.getDescription.
 */
package cz.obrirel.mapapp.poi;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Poi::CPoiDescription>")
@Platform(
        include = "MapApplication/Common/TResult.h",
        library = "mapcontrol_jni"
)
public class PoiDescriptionResult extends GenericResult<PoiDescription> {

    public PoiDescriptionResult() {  }

	@ByVal
    @Override
    public native PoiDescription getData();
}
