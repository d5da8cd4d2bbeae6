/*
 * Binds Java to the native core map controller, which holds the view state: map position, zoom as
 * mercators per pixel, tilt, heading, camera and view setup. It also starts and stops animated
 * transitions and converts between host pixels and map positions. Every method maps to the
 * same-named native routine. Conversion methods write their result into a caller-supplied vector
 * passed by reference instead of returning one.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.jni.camera.MapCamera;
import cz.obrirel.libmapy.core.jni.camera.MapViewSetup;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.libmapy.core.jni.datatype.Vector3d;
import cz.obrirel.libmapy.core.jni.utils.AnimationEasing;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name(value = "MapControl::CMapControl")
@Platform(include = "MapControl/CMapControl.h", library = "mapcontrol_jni")
public class NMapControlCore extends Pointer {

    @ByVal
    @Name("GetMapPosition")
    public native Vector2d getMapPosition();

    @Name("SetMapPosition")
    public native void setMapPosition(@ByRef Vector2d position);

    /**
     * Sets position and zoom in a single native call rather than two separate setter calls.
     */
    @Name("SetMapPositionAndMpp")
    public native void setMapPositionAndMpp(@ByRef Vector2d position, double mercatorsPerPixel);

    @Name("GetMercatorsPerPixel")
    public native double getMercatorsPerPixel();

    @Name("SetMercatorsPerPixel")
    public native void setMercatorsPerPixel(double mercatorsPerPixel);

    @Name("GetMaxMercatorsPerPixel")
    public native double getMaxMercatorsPerPixel();

    @Name("GetMinMercatorsPerPixel")
    public native double getMinMercatorsPerPixel();

    @Name("SetTiltAngle")
    public native void setTiltAngle(double tiltAngle);

    @Name("GetTiltAngle")
    public native double getTiltAngle();

    @Name("SetHeadingAngle")
    public native void setHeadingAngle(double headingAngle);

    @Name("GetHeadingAngle")
    public native double getHeadingAngle();

    @Name("GetMapCamera")
    @ByVal
    public native MapCamera getMapCamera();

    /**
     * The setup is passed by reference, so native code reads the caller's object directly.
     */
    @Name("SetMapViewSetup")
    public native void setMapViewSetup(@ByRef MapViewSetup mapViewSetup);

    /**
     * The int is cast to the native ESetupMode enum, so it must be one of that enum's values.
     */
    @Name("GetMapViewSetup")
    @ByVal
    public native MapViewSetup getMapViewSetup(@Cast("MapControl::Camera::ESetupMode") int setupMode);

    @Name("AnimTo")
    public native void animTo(@ByRef MapViewSetup setupParameters, int animationDuration);

    // the easing type is passed to native code as its ordinal
    @Name("AnimTo")
    private native void animTo(@ByRef MapViewSetup setupParameters, int animationDuration, @Cast("Utils::Animation::EEasingType") int animType);

    /**
     * Because the ordinal is sent, changing the order of AnimationEasing constants changes which
     * native easing type is chosen.
     */
    private void animTo(MapViewSetup setupParameters, int animationDuration, AnimationEasing easingType) {
        animTo(setupParameters, animationDuration, easingType.ordinal());
    }

    @Name("AnimToPosition")
    public native void animToPosition(@ByRef Vector2d mapPosition, int animationDuration);

    @Name("AnimToPosAndMercatorsPerPixel")
    public native void animToPosAndMercatorsPerPixel(@ByRef Vector2d mapPosition, double mercatorsPerPixel, int animationDuration);

    /**
     * The second argument is an output parameter, so the caller allocates a Vector2d that is then
     * filled with the map position under the given host pixel.
     */
    @Name("HostPixelToMapPosition")
    public native void hostPixelToMapPosition(@ByRef Vector2d hostPixel, @ByRef Vector2d mapPosition);

    /**
     * Overload that takes a height and fills a Vector3d instead.
     */
    @Name("HostPixelToMapPosition")
    public native void hostPixelToMapPosition(@ByRef Vector2d hostPixel, double height, @ByRef Vector3d mapPosition);

    @Name("HostPixelToMapPosition3d")
    public native void hostPixelToMapPosition3d(@ByRef Vector2d hostPixel, @ByRef Vector3d mapPosition);

    /**
     * The reverse of hostPixelToMapPosition: the host pixel is written into the second argument.
     */
    @Name("MapPositionToHostPixel")
    public native void mapPositionToHostPixel(@ByRef Vector2d mapPosition, @ByRef Vector2d hostPixel);

    @Name("IsMapViewAnimationRunning")
    public native boolean isMapViewAnimationRunning();

    @Name("StopMapViewAnimation")
    public native void stopMapAnimations();

    @Name("SetRelativePivotPosition")
    public native void setRelativePivotPosition(@ByRef Vector2d relativePivot);

    @Name("GetHostSize")
    @ByVal
    public native Vector2d getHostSize();
}
