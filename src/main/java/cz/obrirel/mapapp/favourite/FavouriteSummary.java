/*
 * Binds the native pair that links a favourite to its summary; both getters read public members
 * directly instead of calling functions.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.summary.Summary;

import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        include = { "MapApplication/Favourite/SFavouritePair.h" },
        library = "mapcontrol_jni"
)
@Name("MapApp::Favourite::SFavouritePair")
public class FavouriteSummary extends NPointer {

    // @MemberGetter reads the native member Base, and the next getter reads Data, each returned
    // through a shared_ptr.
    public @SharedPtr
    native @MemberGetter @Name("Base")
    Favourite getFavourite();

    public @SharedPtr
    native @MemberGetter @Name("Data")
    Summary getSummary();
}
