package cz.obrirel.libmapy.movement

import cz.obrirel.libmapy.controller.MapSpaceController
import cz.obrirel.libmapy.core.jni.camera.MapViewSetup
import cz.obrirel.libmapy.core.jni.datatype.Vector3d

/**
 * Collects camera changes relative to the viewport pivot and applies them
 * through [MapSpaceController.mapViewSetup].
 */
class MapMovement(
    private val mapSpaceController: MapSpaceController,
    val viewportPivotX: Double,
    val viewportPivotY: Double,
    val tiltRange: Double
) {

    /**
     * Map point under the viewport pivot, fixed at construction; moveTo keeps this point under the
     * finger.
     */
    private val pivotInMercators =
        mapSpaceController.convertPxToMapPosition(viewportPivotX, viewportPivotY)

    /**
     * Scale, rotation and tilt are read here, before the init block cancels camera animations,
     * because property initializers run first.
     */
    private val startMercators: Double = mapSpaceController.mercatorsPerPx

    private val startRotation: Double = mapSpaceController.rotation

    private val startTilt: Double = mapSpaceController.tiltAngle

    private val maxTiltDistance: Double = tiltRange - startTilt / MapSpaceController.MAX_TILT_ANGLE * tiltRange
    private val minTiltDastence: Double = -startTilt / MapSpaceController.MAX_TILT_ANGLE * tiltRange

    private var requiredPosition: Vector3d


    private var requiredMPP: Double

    private var requiredRotation: Double

    private var requiredTilt: Double

    init {
        // Stops running animations so they do not override the setup built from these values.
        mapSpaceController.cancelCameraAnims()

        val currentMapPosition = mapSpaceController.mapPosition
        // With no map position this falls back to 0,0; the depth always comes from the pivot.
        requiredPosition = Vector3d(
            currentMapPosition?.x ?: 0.0,
            currentMapPosition?.y ?: 0.0,
            pivotInMercators?.z ?: 0.0
        )
        requiredMPP = mapSpaceController.mercatorsPerPx
        requiredRotation = mapSpaceController.rotation
        requiredTilt = mapSpaceController.tiltAngle
    }

    /**
     * Sets required scale by the final Mercators per Pixel.
     */
    fun setMPP(mpp: Float) {
        requiredMPP = mpp.toDouble()
    }


    /**
     * Sets required scale as the initial Mercators per Pixel multiplied by the factor.
     */
    fun scaleMercatorsPerPixelBy(factor: Float) {
        // Relative to the scale at construction, so each gesture event passes the total factor,
        // not an increment.
        requiredMPP = startMercators * factor
    }

    /**
     * Rotates the map by difference from initial rotation.
     */
    fun rotateBy(angle: Double) {
        // Subtracted, so a positive angle lowers the rotation value.
        requiredRotation = startRotation - angle
    }

    /**
     * Sets required position so that the initial pivot point ends up at the given pixel position.
     */
    fun moveTo(x: Double, y: Double) {
        val pivot = pivotInMercators ?: return
        val initialPosition = mapSpaceController.getMapPosition() ?: return
        // Each step returns early and keeps the previous required position if any conversion is
        // null.
        val finalPosition = mapSpaceController.convertPxToMapPosition(x, y, pivot.z) ?: return
        // Pivot plus vector from final to initial position.
        // Pivot + initial - final.
        requiredPosition = Vector3d(
            pivot.x + initialPosition.x - finalPosition.x,
            pivot.y + initialPosition.y - finalPosition.y,
            pivot.z
        )
    }


    /**
     * Sets required position so that the initial pivot point stays at the viewport pivot.
     */
    fun moveToPivot() {
        moveTo(viewportPivotX, viewportPivotY)
    }

    /**
     * Changes the required tilt by the finger pixel movement.
     * The final tilt angles would be limited in range 0..65 deg.
     */
    fun tiltBy(delta: Double) {
        // A delta of tiltRange pixels maps to 65 degrees, e.g. range 500 and delta 100 add 13
        // degrees.
        val tiltDelta = delta / tiltRange * MapSpaceController.MAX_TILT_ANGLE
        // Based on the live controller tilt, so calls build on each other once changes are
        // applied.
        requiredTilt = (mapSpaceController.tiltAngle + tiltDelta).coerceIn(0.0, MapSpaceController.MAX_TILT_ANGLE)
    }

    /**
     * Applies the required setup to the controller.
     */
    fun applyChanges() {
        val setup = MapViewSetup(MapViewSetup.SetupMode.Objective, requiredPosition, requiredMPP, requiredRotation, requiredTilt)
        // Nothing reaches the controller before this call.
        mapSpaceController.setMapViewSetup(setup)
    }

}
