package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.data.FavouriteVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Result of favourite data listing perform. To fetch result data use
 * {@link #getData()}. For utility methods to fetch result values see:
 * {@link #getValue()}, {@link #hasFailure()}
 *
 * @see FavouriteVector
 */
@Name("MapApp::Common::TResult<std::vector<MapApp::Favourite::CSFavouriteBase>>")
@Platform(include = { "MapApplication/Common/TResult.h" }, library = "mapcontrol_jni")
public class FavouriteVectorResult extends GenericResult<FavouriteVector> {
    /**
     * @return The list of all available favourite records or null in case
     * of error result
     */
    @Override
    @ByVal
    public native FavouriteVector getData();
}
