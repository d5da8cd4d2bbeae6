package cz.obrirel.libmapy.core.jni.poi;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Packs a POI id (source and number) into one long and back.
 */
@Name("MapApp::Poi::CBinaryPoiIdCoder")
@Platform(include = "MapApplication/Poi/CBinaryPoiIdCoder.h", library = "mapcontrol_jni")
public class BinaryPoiIdCoder extends Pointer {

    public static native @ByVal PoiId decodeId(@Cast("int64_t") long binaryId);
}
