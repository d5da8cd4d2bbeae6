/*
 * Describes a native map view: its map type, mark location and zoom. Because it is itself an
 * NSharedUrl type, it can be built directly to pass to the encoder or taken from a decoded URL
 * through asMapInfo.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = { "Sharing/Data/CMapInfo.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CMapInfo")
public class NMapInfo extends NSharedUrl {
    
    // Allocates a fresh native map info. The mark is copied by value, so later changes to it do
    // not affect this object.
    public NMapInfo(final String type, final NLocation mark, int zoom) {
        super();
        allocate(type, mark, zoom);
    }

    private native void allocate(@StdString final String type, @ByVal final NLocation mark, int zoom);

    // The package-private constructors let NSharedUrl create views without going through the
    // public allocating constructor.
    NMapInfo() {}

    // Used by NSharedUrl.asMapInfo to view an already decoded object as map info instead of
    // allocating a new one.
    NMapInfo(NSharedUrl base) {
        super(base);
    }

    public native @StdString String getMapType();

    public native @ByVal NLocation getMark();

    public native int getZoom();
}
