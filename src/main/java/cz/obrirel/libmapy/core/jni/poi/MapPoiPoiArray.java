/*
 * Wrapper of a native PoiArray of MapPoi: size counts the POIs, and getPoiAt returns one by value,
 * as a copy owned by the new MapPoi.
 */
package cz.obrirel.libmapy.core.jni.poi;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapControl::PoiArray<MapControl::MapPoi>")
@Platform(include = "MapControl/Poi/MapPoi.h", library = "mapcontrol_jni")
public class MapPoiPoiArray extends NPointer {

    public native int size();

    public native @ByVal MapPoi getPoiAt(int index);
}
