/*
 * Binds the native result template for the user's rating, narrowing the generic data getter so
 * getData returns an NMyRating by value.
 */
package cz.obrirel.mapapp.poidetail.data;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::PoiDetail::CMyRating>")
@Platform(include = "MapApplication/Common/TResult.h", library = "mapcontrol_jni")
public class NMyRatingResult extends GenericResult<NMyRating> {

    @Override
    @ByVal
    public native NMyRating getData();

}
