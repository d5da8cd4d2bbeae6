/*
 * Exposes a native vector of folder items through NImmutableStdVector. It offers only indexed
 * reads and a size.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("std::vector<MapApp::Sharing::CSFolderItem>")
@Platform(
        cinclude = { "vector", "memory" },
        include = "MapApplication/Sharing/Data/CFolder.h",
        library = "mapcontrol_jni"
)
public class NSharedFolderItemVector extends NPointer implements NImmutableStdVector<NFolderItem> {

    // Each element is returned as a shared pointer wrapped in an NFolderItem. The index must lie
    // between 0 and size() - 1.
    @Override
    public native @SharedPtr NFolderItem at(int index);

    // The size is read from the native vector on every call.
    @Override
    public native int size();
}
