/*
 * Typed view of a decoded search URL. It gives the search data and the map state.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        include = { "Sharing/Data/CSharedItem.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<MapApp::Sharing::CSharedSearchData>")
public class SharedSearch extends NSharedUrl {

    // The only constructor, used by NSharedUrl.asSearchData on a decoded result.
    SharedSearch(NSharedUrl base) {
        super(base);
    }

    // The search data is returned by value, while the map info comes as a shared pointer.
    public native @ByVal SharedSearchData getItem();

    public native @SharedPtr NMapInfo getMapInfo();
}
