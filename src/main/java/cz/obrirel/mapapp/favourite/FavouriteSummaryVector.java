/*
 * Read-only binding to a native std::vector of favourite pairs, used as the data of
 * FavouriteSummaryVectorResult and indexed through at and size.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        cinclude = { "vector", "memory" },
        include = { "MapApplication/Favourite/SFavouritePair.h" },
        library = "mapcontrol_jni"
)
@Name("std::vector<MapApp::Favourite::SFavouritePair>")
public class FavouriteSummaryVector extends NPointer implements NImmutableStdVector<FavouriteSummary> {

    @Override
    public native @ByVal
    FavouriteSummary at(int i);

    @Override
    public native int size();

}
