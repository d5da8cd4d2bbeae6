/*
 * Immutable compass reading that carries azimuth, pitch, roll and a tag naming the provider that
 * produced it, and can be passed between Android components as a Parcelable. The parcel
 * constructor must read the fields in the same order that writeToParcel writes them. equals and
 * hashCode use all four fields.
 */
package cz.obrirel.libmapy.location.compass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A representation of the current azimuth and additional information about where it's from.
 */
public class AzimuthInfo implements Parcelable {

    /**
     * Android's Parcelable contract needs this public static field named CREATOR; it rebuilds
     * instances through the protected parcel constructor.
     */
    public static final Creator<AzimuthInfo> CREATOR = new Creator<AzimuthInfo>() {
        @Override
        public AzimuthInfo createFromParcel(Parcel source) {
            return new AzimuthInfo(source);
        }

        @Override
        public AzimuthInfo[] newArray(int size) {
            return new AzimuthInfo[size];
        }
    };

    /**
     * Angle from north in degrees, in the range [0, 360)
     */
    public final double azimuth;
    /**
     * Pitch of the device in degrees, in the range [-90, 90]
     */
    public final float pitch;
    /**
     * Roll of the device in degrees, in the range [-180, 180)
     */
    public final float roll;
    /**
     * Provider tag, such as GpsAzimuthProvider.AZIMUTH_SOURCE or
     * SensorAzimuthProvider.AZIMUTH_SOURCE.
     */
    public final String source;

    public AzimuthInfo(double azimuth, float pitch, float roll, String source) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        this.roll = roll;
        this.source = source;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    public String getSource() {
        return source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (double, float, float, string) must match the reads in
        // AzimuthInfo(Parcel), or the fields will be read back shifted.
        dest.writeDouble(this.azimuth);
        dest.writeFloat(this.pitch);
        dest.writeFloat(this.roll);
        dest.writeString(this.source);
    }

    protected AzimuthInfo(Parcel in) {
        this.azimuth = in.readDouble();
        this.pitch = in.readFloat();
        this.roll = in.readFloat();
        this.source = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AzimuthInfo that = (AzimuthInfo) o;
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, which keeps equals consistent with the boxed hashing in hashCode.
        return Double.compare(that.azimuth, azimuth) == 0 &&
               Float.compare(that.pitch, pitch) == 0 &&
               Float.compare(that.roll, roll) == 0 &&
               that.source.equals(source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(azimuth, pitch, roll, source);
    }
}
