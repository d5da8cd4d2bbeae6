/*
 * Java handle for the native map information interface; it declares no methods and serves as the
 * common type of both concrete providers.
 */
package cz.obrirel.mapapp.map;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Map::IMapInfoProvider")
@Platform(include = "MapApplication/Map/IMapInfoProvider.h", library = "mapcontrol_jni")
public class MapInfoProvider extends NPointer {
}
