/*
 * Typed wrapper for the native result holding a vector of favourite pairs; getData copies the
 * whole vector out by value.
 */
package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
@Name("MapApp::Common::TResult<std::vector<MapApp::Favourite::SFavouritePair>>")
public class FavouriteSummaryVectorResult extends GenericResult<FavouriteSummaryVector> {
    @Override
    public native @ByVal
    FavouriteSummaryVector getData();
}
