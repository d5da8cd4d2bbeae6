/*
 * Typed view of favourite data as a native CFavouriteSet, whose content is a list of set points.
 */
package cz.obrirel.mapapp.favourite.data;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Favourite::CFavouriteSet")
@Platform(include = "MapApplication/Favourite/Data/CFavouriteSet.h", library = "mapcontrol_jni")
public class NSetData extends NFavouriteData {

    public NSetData(NFavouriteData data) {
        super(data);
    }

    /**
     * Returns a by-value copy of the point vector, so pushing into the copy leaves the stored set
     * unchanged.
     */
    public native @ByVal
    NSetPointVector getSetPoints();
}
