package cz.obrirel.libmapy.core.jni.poi;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * A list of POI ids kept in the map control (such as the hidden POIs); Invoke applies the edits.
 */
@Name("MapControl::SyncedPoiList")
@Platform(include = "MapControl/Poi/SyncedPoiList.h", library = "mapcontrol_jni")
public class NSyncedPoiList extends NPointer {

    public native void Clear();

    public native void Add(@Cast("int64_t") long poiId);

    public native void Remove(@Cast("int64_t") long poiId);

    public native void Invoke();
}
