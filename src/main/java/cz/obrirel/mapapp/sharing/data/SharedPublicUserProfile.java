/*
 * Typed view of a decoded public-profile URL whose item is a PublicUserProfile.
 */
package cz.obrirel.mapapp.sharing.data;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = { "Sharing/Data/CSharedItem.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CSharedItem<MapApp::Sharing::CPublicUserProfile>")
public class SharedPublicUserProfile extends NSharedUrl {
    // This is the only constructor, used by NSharedUrl.asPublicUserProfile; unlike most views,
    // this class has no getMapInfo.
    SharedPublicUserProfile(NSharedUrl base) {
        super(base);
    }

    // The profile is returned by value, giving the caller a copy.
    public native @ByVal PublicUserProfile getItem();
}
