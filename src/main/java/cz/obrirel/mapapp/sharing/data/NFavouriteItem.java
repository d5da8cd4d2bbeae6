/*
 * Wraps the native shared favourite item through JavaCPP: a favourite that also reports its
 * owner's name as a string.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.data.NFavourite;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Sharing/Data/CFavouriteItem.h", library = "mapcontrol_jni")
@Name("MapApp::Sharing::CFavouriteItem")
public class NFavouriteItem extends NFavourite {
    public NFavouriteItem()
    {
        super();
    }

    /**
     * Wraps an existing native pointer as a shared favourite item via the NFavourite constructor.
     */
    public NFavouriteItem(NPointer other) {
        super(other);
    }

    @StdString public native String getOwnerName();
}
