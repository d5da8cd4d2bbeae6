/*
 * Binds the native geometry-data type, whose only getter returns a by-value copy of a native
 * string vector wrapped as NStringVector, so each call copies the whole vector again.
 */
package cz.obrirel.mapapp.poidetail.data.geometry;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Name("MapApp::PoiDetail::CGeometryData")
@Platform(
        library = "mapcontrol_jni",
        include = "MapApplication/PoiDetail/Data/CGeometryData.h"
)
public class GeometryData extends NPointer {

    public native @ByVal NStringVector getGeometries();

}
