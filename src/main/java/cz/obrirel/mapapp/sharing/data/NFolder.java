/*
 * Gives read-only access to a native shared folder: its id, name, image URL and owner. It also
 * provides the folder's item list and its total length and time.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = "Sharing/Data/CFolder.h",
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CFolder")
public class NFolder extends NPointer {

    public native @StdString String getId();

    public native @StdString String getName();

    public native @StdString String getImageUrl();

    public native @StdString String getOwnerName();

    /**
     * The items are returned by value as a native vector. Its entries are read through
     * NSharedFolderItemVector.at and size.
     */
    public native @ByVal NSharedFolderItemVector getItems();

    /**
     * Both totals are read from the native folder; they are not summed from the items on the Java
     * side.
     */
    public native double getTotalLength();

    public native double getTotalTime();
}
