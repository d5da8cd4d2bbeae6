package cz.obrirel.mapapp.net.requests;

import androidx.annotation.Nullable;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Binds the native result template for request vectors; getData returns the vector by value and
 * may be null.
 */
@Platform(include = "MapApplication/Common/TResult.h", library = "mapcontrol_jni")
@Name({"MapApp::Common::TResult<std::vector<MapApp::Net::CPackedRequest>>"})
public class PackedRequestVectorResult extends GenericResult<PackedRequestVector> {

    /**
     * <p>
     * Returns the data contained in this result as a PackedRequestVector
     * </p>
     *
     * @return The data contained in this result
     */
    @Override
    @ByVal @Nullable
    public native PackedRequestVector getData();
}
