package cz.obrirel.mapapp.favourite;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.favourite.summary.Summary;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Result of summary data fetch from {@link Summary}. To fetch result data use
 * {@link #getData()}. For utility methods to fetch result values see:
 * {@link #getValue()}, {@link #hasFailure()}
 */
@Name("MapApp::Common::TResult<MapApp::Favourite::CSSummaryData>")
@Platform(include = { "MapApplication/Common/TResult.h" }, library = "mapcontrol_jni")
public class SummaryResult extends GenericResult<Summary> {
    /**
     * @return Summary data or null in case of error result
     */
    @Override
    @SharedPtr
    public native Summary getData();
}
