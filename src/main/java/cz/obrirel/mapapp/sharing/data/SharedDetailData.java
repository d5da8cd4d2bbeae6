/*
 * Gives read-only access to a native detail payload: the shared POI and a section string.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.poi.Poi;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = { "Sharing/Data/CSharedDetailData.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedDetailData")
public class SharedDetailData extends NPointer {

    // The POI is returned through a shared pointer.
    public native @SharedPtr Poi getPoi();

    public native @StdString String getSection();

}
