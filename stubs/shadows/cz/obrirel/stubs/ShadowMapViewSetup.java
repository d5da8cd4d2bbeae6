package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.camera.MapViewSetup;
import cz.obrirel.libmapy.core.jni.datatype.Vector3d;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's map view setup (a camera's position, scale, heading and tilt), which can't
 * be had: holds the values it is made with or set to.
 */
@Implements(MapViewSetup.class)
public class ShadowMapViewSetup {

    @RealObject
    private MapViewSetup real;
    private Vector3d position = new Vector3d(0, 0, 0);
    private double mercatorsPerPixel;
    private double headingRad;
    private double tiltRad;

    static MapViewSetup of(double x, double y, double mercatorsPerPixel, double headingDeg, double tiltDeg) {
        return new MapViewSetup(MapViewSetup.SetupMode.Objective, new Vector3d(x, y, 0), mercatorsPerPixel, headingDeg, tiltDeg);
    }

    /**
     * The setup mode is not kept in this stub, unlike the native view setup, which is made with
     * it, so no getter can report it.
     */
    @Implementation
    protected void allocate(int setupMode, Vector3d position, double mercatorsPerPixel, double headingAngleRad, double tiltAngleRad) {
        NativeHandles.allocate(real);
        this.position = position;
        this.mercatorsPerPixel = mercatorsPerPixel;
        this.headingRad = headingAngleRad;
        this.tiltRad = tiltAngleRad;
    }

    @Implementation
    protected Vector3d getPosition() {
        return position;
    }

    @Implementation
    protected void setPosition(Vector3d position) {
        this.position = position;
    }

    @Implementation
    protected double getMercatorsPerPixel() {
        return mercatorsPerPixel;
    }

    @Implementation
    protected void setMercatorsPerPixel(double mercatorsPerPixel) {
        this.mercatorsPerPixel = mercatorsPerPixel;
    }

    @Implementation
    protected double getHeadingAngleRad() {
        return headingRad;
    }

    @Implementation
    protected void setHeadingAngleRad(double headingAngleRad) {
        headingRad = headingAngleRad;
    }

    @Implementation
    protected double getTiltAngleRad() {
        return tiltRad;
    }

    @Implementation
    protected void setTiltAngleRad(double tiltAngleRad) {
        tiltRad = tiltAngleRad;
    }
}
