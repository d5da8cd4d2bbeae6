/*
 * Typed view of a decoded gallery URL whose item is a string. It maps to the same native type as
 * NSharedString.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = { "Sharing/Data/CSharedItem.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<std::string>")
public class SharedGallery extends NSharedUrl {

    // This is its only constructor, so instances come only from NSharedUrl.asGallery.
    SharedGallery(NSharedUrl base) {
        super(base);
    }

    public native @StdString String getItem();
}
