package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.search.NPoi;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Route Trip. Part of {@link NMultiRoute}
 * <p>
 * File should be compatible with C++ file <b>CTrip.h</b>
 */
@Name("MapApp::Route::CTrip")
@Platform(include = "MapApplication/Route/Data/CTrip.h", library = "mapcontrol_jni")
public class NTrip extends NPointer {

    public NTrip() {
        allocate();
    }

    /**
     * Allocate Trip instance in native code. Method should be in every JavaCPP class!
     */
    private native void allocate();

    public native
    int getTripIndex();

    public native
    void addTripRouteLine(@ByVal NRouteLine line);

    /**
     * Get Route line at position.
     *
     * @param idx Position in array of route lines
     * @return Get Route line at position
     */
    public native
    @ByVal
    NRouteLine getTripRouteLineAt(int idx);

    /**
     * The count is a long, but getTripRouteLineAt takes an int index.
     */
    public native
    long getTripLineCount();

    public native
    long getLength();

    public native
    long getDuration();

    /**
     * Duration comes before length here, so keep this argument order when adding variants.
     */
    public native
    void addRouteVariant(int duration, int length);

    /**
     * Returns a copy of the native variant vector, so adding variants afterwards does not change
     * an already returned vector.
     */
    public native
    @ByVal
    NTripVariantVector getRouteVariants();

    public native
    void setIndex(int index);

    public native
    @ByVal NPoi getRoutePoiAt(int position);

    public native
    int getRoutePoisSize();

}
