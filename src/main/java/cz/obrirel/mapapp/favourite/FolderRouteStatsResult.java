package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.data.FolderRouteStats;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Result of computation of multi-route statistics in some folder.
 * To fetch result data use {@link #getData()}.
 * For utility methods to fetch result values see:
 * {@link #getValue()}, {@link #hasFailure()}
 */
@Name("MapApp::Common::TResult<MapApp::Favourite::CFolderMultirouteStats>")
@Platform(include = { "MapApplication/Common/TResult.h" }, library = "mapcontrol_jni")
public class FolderRouteStatsResult extends GenericResult<FolderRouteStats> {
    /**
     * @return The data that were fetched during result processing
     */
    @Override
    @ByVal
    public native FolderRouteStats getData();
}
