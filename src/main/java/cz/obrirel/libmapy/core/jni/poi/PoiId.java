/*
 * Wraps a native point-of-interest identifier through JavaCPP: each constructor allocates the
 * native object, and the other methods forward to it. Two static member getters return the special
 * coordinate and current-location identifiers by value, and toBinaryId and fromBinaryId turn an
 * identifier into a single long and back.
 */
package cz.obrirel.libmapy.core.jni.poi;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Poi/CPoiId.h", library = "mapcontrol_jni")
@Name("MapApp::Poi::CPoiId")
public class PoiId extends Pointer {

    public PoiId() { allocate(); }
    private native void allocate();

    public PoiId(String source, long id) { allocate(source, id); }
    private native void allocate(String source, long id);

    @ByVal
    @MemberGetter
    public static native PoiId CoorId();

    @ByVal
    @MemberGetter
    public static native PoiId CurrentLocationId();

    /**
     * Takes a long produced by toBinaryId and returns a new identifier by value.
     */
    @ByVal
    public static native PoiId fromBinaryId(long binaryId);

    public native long toBinaryId();

    @StdString
    public native String getSource();

    public native long getId();

    public native boolean isCoorId();

    public native boolean isCurrentLocationId();

    public native boolean isEmpty();
}
