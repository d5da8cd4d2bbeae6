package cz.obrirel.mapapp.route;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Wraps a native std::pair<int, int> holding a trip variant. Both values are read through
 * NRouteHelper rather than through native methods of this class.
 */
@Name("std::pair<int, int>")
@Platform(cinclude = "utility", library = "mapcontrol_jni")
public class NTripVariant extends NPointer {

    public int getLength() {
        return NRouteHelper.getTripVariantLength(this);
    }

    public int getDuration() {
        return NRouteHelper.getTripVariantDuration(this);
    }
}
