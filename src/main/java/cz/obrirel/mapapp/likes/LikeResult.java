/*
 * Binds the native result template instantiated for the like type, so the outcome of a like
 * operation can be read in Java, with getData returning the carried Like.
 */
package cz.obrirel.mapapp.likes;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<MapApp::Likes::CLike>")
@Platform(include = "MapApplication/Common/TResult.h", library = "mapcontrol_jni")
public class LikeResult extends GenericResult<Like> {
    @Override
    public native @ByVal Like getData();
}
