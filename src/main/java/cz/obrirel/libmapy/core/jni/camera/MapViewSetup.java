/*
 * Mirrors the native map view setup, which holds a camera position, a scale in mercators per
 * pixel, and heading and tilt angles. The constructor builds the native struct from a mode, a
 * position and angles given in degrees. The getter and setter pairs then read and write the struct
 * fields directly, with the angles in radians.
 */
package cz.obrirel.libmapy.core.jni.camera;

import cz.obrirel.libmapy.core.jni.datatype.Vector3d;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.MemberSetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapControl::Camera::SMapViewSetup")
@Platform(library = "mapcontrol_jni", include = "MapControl/Camera/SMapViewSetup.h")
public class MapViewSetup extends Pointer
{
    private static final int SETUP_MODE_OBJECTIVE = 0;
    private static final int SETUP_MODE_SUBJECTIVE = 1;

    /**
     * The ordinal is cast straight to the native setup mode, so the constants must stay in this
     * order: Objective is sent as 0 and Subjective as 1.
     */
    public enum SetupMode { Objective, Subjective };

    public MapViewSetup(SetupMode setupMode, Vector3d position, double mercatorsPerPixel, double headingAngleDeg, double tiltAngleDeg)
    {
        // The constructor takes degrees but the native struct stores radians, so heading 90 is
        // stored as about 1.5708 and tilt 45 as about 0.7854.
        allocate(setupMode.ordinal(), position, mercatorsPerPixel, Math.toRadians(headingAngleDeg), Math.toRadians(tiltAngleDeg));
    }

    private native void allocate(@Cast("MapControl::Camera::ESetupMode") int setupMode,
                                 @ByRef Vector3d position,
                                 double mercatorsPerPixel,
                                 double headingAngleRad,
                                 double tiltAngleRad);

    //Position
    public native @ByVal @MemberGetter @Name("Position") Vector3d getPosition();
    /**
     * Setters write the native field in place. The angle setters below expect radians, not the
     * degrees the constructor accepts.
     */
    public native @MemberSetter @Name("Position") void setPosition(@ByVal Vector3d position);

    //MercatorsPerPixel
    public native @MemberGetter @Name("MercatorsPerPixel") double getMercatorsPerPixel();
    public native @MemberSetter @Name("MercatorsPerPixel") void setMercatorsPerPixel(double mercatorsPerPixel);

    //HeadingAngleRad
    public native @MemberGetter @Name("HeadingAngleRad") double getHeadingAngleRad();
    public native @MemberSetter @Name("HeadingAngleRad") void setHeadingAngleRad(double headingAngleRad);

    //TiltAngleRad
    public native @MemberGetter @Name("TiltAngleRad") double getTiltAngleRad();
    public native @MemberSetter @Name("TiltAngleRad") void setTiltAngleRad(double tiltAngleRad);
}
