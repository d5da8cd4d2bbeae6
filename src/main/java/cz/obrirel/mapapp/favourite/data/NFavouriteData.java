/*
 * Binds native CFavouriteData, the common base that the typed favourite payload wrappers extend.
 */
package cz.obrirel.mapapp.favourite.data;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFavouriteData")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteData.h", library = "mapcontrol_jni")
public class NFavouriteData extends NPointer {
    /**
     * Both constructors are package-private, so only classes in this package can create or re-wrap
     * the base type.
     */
    NFavouriteData() {}

    NFavouriteData(NFavouriteData other) {
        super(other);
    }
}
