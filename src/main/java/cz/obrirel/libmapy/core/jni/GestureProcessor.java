/*
 * Binds Java to a native gesture handler that is created against an existing NMapControlCore and
 * then fed finished gestures. Each public method passes its points by reference straight to the
 * same-named native routine, so all gesture handling happens in native code. The class is marked
 * as a native callback class.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapControl/Helpers/CGestureProcessor.h", library = "mapcontrol_jni")
@Name("MapControl::Helpers::CGestureProcessor")
@NativeCallbackClass
@SuppressWarnings("unused")
public class GestureProcessor extends Pointer {

    /**
     * Reports the end of a manipulation with its start point, its current point and the
     * accumulated zoom proportion.
     */
    @Name("ManipulationCompleted")
    public native void manipulationCompleted(
        @ByRef Vector2d gestureOriginInMIPoint, @ByRef Vector2d gestureCurrentPointInMIPoint, float totalZoomProportion
    );

    @Name("OnDoubleTap")
    public native void onDoubleTap(@ByRef Vector2d gestureOriginInMIPoint);

    @Name("OnTwoFingerTap")
    public native void onTwoFingerTap(@ByRef Vector2d gestureOriginInMIPoint);

    /**
     * Allocation needs the core map control, so a GestureProcessor cannot exist before
     * NMapControl.getMapControl() has produced one.
     */
    public GestureProcessor(NMapControlCore mapControl) {
        allocate(mapControl);
    }

    private native void allocate(@SuppressWarnings("RedundantSuppression") @ByRef NMapControlCore pMapControlCore);
}
