/*
 * Gives read-only access to a native shared favourite item: its titles, owner and parent names,
 * visibility flag, type and FavouriteData. resolveTitle combines the two title getters and prefers
 * the user's own title.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.data.FavouriteData;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = { "MapApplication/Sharing/Data/CFavouriteItem.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Sharing::CFavouriteItem")
public class FavouriteItem extends NPointer {

    public native @StdString String getTitle();

    public native @StdString String getUserTitle();

    public native @StdString String getOwnerName();

    public native @StdString String getParentName();

    public native boolean isPublic();

    // The native type is cast to a plain int; this class does not define its values.
    public native @Cast("int") int getType();

    public native @SharedPtr FavouriteData getData();

    // Returns the user title when it is non-empty, otherwise the default title. For example, a
    // user title of "Home" wins over a default of "Castle", but an empty user title gives
    // "Castle". Both native getters run on every call, even when the default title is not used.
    public String resolveTitle() {
        String defaultTitle = getTitle();
        String userTitle = getUserTitle();

        if (!userTitle.isEmpty()) {
            return userTitle;
        }

        return defaultTitle;
    }
}
