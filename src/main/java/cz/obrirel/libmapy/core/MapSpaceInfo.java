package cz.obrirel.libmapy.core;

import android.os.Parcel;

import cz.obrirel.libmapy.location.AnuLocation;

/**
 * Holds map state.
 */
public class MapSpaceInfo {

    /**
     * Map zoom, which zoom level is active.
     */
    private final int mZoom;

    /**
     * Float map zoom
     */
    private final float mFloatZoom;
    /**
     * Map center latitude.
     */
    private final double mLat;
    /**
     * Map center longitude.
     */
    private final double mLon;
    /**
     * Meter per pixel -- global measure of the map
     */
    private final float mMetersPerPx;
    /**
     * Clockwise rotation in degrees. Zero rotation is north-up.
     */
    private final double mRotation;
    /**
     * Rectangle of current view in mercator coordinates
     */
    private RectD mMapSpace;
    /**
     * The viewport width in pixels
     */
    private int mViewportWidth;
    /**
     * The viewport height in pixels
     */
    private int mViewportHeight;
    /**
     * The pixel density scale
     */
    private float mDensityScale;

    /**
     * The tilt angle
     */
    public final double tiltAngle;


    /**
     * Rotation is in degrees, clockwise, zero is north-up. Zoom and float zoom are stored
     * separately and are not checked against each other.
     */
    public MapSpaceInfo(int width, int height, RectD space, float densityScale, int zoom, float floatZoom, float mpp, double rotation, double tiltAngle) {
        mViewportWidth = width;
        mViewportHeight = height;
        mDensityScale = densityScale;
        mMapSpace = space;
        mZoom = zoom;
        mFloatZoom = floatZoom;
        // Lat and lon come from the center of the mercator rectangle and are fixed at
        // construction; space must not be null. Index 0 is latitude, index 1 longitude.
        double[] latLon = AnuLocation.mercatorToWgs(space.centerX(), space.centerY());
        mLat = latLon[0];
        mLon = latLon[1];
        mMetersPerPx = mpp;
        mRotation = rotation;
        this.tiltAngle = tiltAngle;
    }

    public int getZoom() {
        return mZoom;
    }

    public float getFloatZoom() {
        return mFloatZoom;
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    /**
     * Returns the rectangle passed to the constructor; lat and lon are not recomputed if it is
     * changed later.
     */
    public final RectD getMapSpace() {
        return mMapSpace;
    }

    public float getDensityScale() {
        return mDensityScale;
    }

    /**
     * Meter per pixel -- global measure of the map.
     *
     * @return meters per px
     */
    public float getMetersPerPx() {
        return mMetersPerPx;
    }

    /**
     * Map rotation in degrees.
     *
     * @return - rotation in degrees. Zero rotation is north = up. Positive values matches clockwise rotation.
     */
    public double getRotation() {
        return mRotation;
    }

    public int getViewportWidth() {
        return mViewportWidth;
    }

    public int getViewportHeight() {
        return mViewportHeight;
    }

    @Override
    public String toString() {
        // Density, float zoom and tilt are left out.
        return "MapSpaceInfo ("
                + "width: " + getViewportWidth()
                + "; height: " + getViewportHeight()
                + "; zoom: " + mZoom
                + "; metersPerPx: " + mMetersPerPx
                + "; rotation: " + mRotation
                + "; lat: " + getLat() + " lon: " + getLon()
                + "; space: " + mMapSpace
                + ")";
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: width, height, space,
     * density, zoom, float zoom, meters per pixel, rotation, tilt. Changing one side requires
     * changing the other.
     */
    public static MapSpaceInfo readFromParcel(Parcel in) {
        int width = in.readInt();
        int height = in.readInt();
        // Lat and lon are not in the parcel; the constructor derives them from this rectangle
        // again.
        RectD space = in.readParcelable(RectD.class.getClassLoader());
        float density = in.readFloat();
        int zoom = in.readInt();
        float floatZoom = in.readFloat();
        float metersPerPx = in.readFloat();
        double rotation = in.readDouble();
        double tilt = in.readDouble();
        return new MapSpaceInfo(width, height, space, density, zoom, floatZoom, metersPerPx, rotation, tilt);
    }

    /**
     * The write order must match readFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mViewportWidth);
        dest.writeInt(mViewportHeight);
        dest.writeParcelable(mMapSpace, 0);
        dest.writeFloat(mDensityScale);
        dest.writeInt(mZoom);
        dest.writeFloat(mFloatZoom);
        dest.writeFloat(mMetersPerPx);
        dest.writeDouble(mRotation);
        dest.writeDouble(tiltAngle);
    }
}
