package cz.obrirel.libmapy.core;

import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.core.jni.NBBoxD;

/**
 * Rectangle in double precision (mercator or pixel space); y grows from top to bottom.
 * An unset rectangle (NaN sides) takes the first point given to setOrUnion as it is.
 */
public class RectD implements Parcelable {

    public double left;
    public double top;
    public double right;
    public double bottom;

    public RectD() {
    }

    public RectD(double left, double top, double right, double bottom) {
        set(left, top, right, bottom);
    }

    public RectD(NBBoxD box) {
        this(box.getMinX(), box.getMinY(), box.getMaxX(), box.getMaxY());
    }

    public void set(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setEmpty() {
        set(0, 0, 0, 0);
    }

    public void setUnset() {
        set(Double.NaN, Double.NaN, Double.NaN, Double.NaN);
    }

    public boolean isUnset() {
        return Double.isNaN(left) || Double.isNaN(top) || Double.isNaN(right) || Double.isNaN(bottom);
    }

    /**
     * Set, with left not past right and top not past bottom; a point is valid.
     */
    public boolean isValid() {
        return !isUnset() && left <= right && top <= bottom;
    }

    /**
     * If the rectangles overlap, this one becomes their intersection and true is returned;
     * otherwise it stays as it is.
     */
    public boolean intersect(RectD r) {
        if (left < r.right && r.left < right && top < r.bottom && r.top < bottom) {
            set(Math.max(left, r.left), Math.max(top, r.top), Math.min(right, r.right), Math.min(bottom, r.bottom));
            return true;
        }
        return false;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /**
     * Grows the rectangle to hold the point; an unset rectangle becomes the point itself.
     */
    public void setOrUnion(double x, double y) {
        if (isUnset()) {
            set(x, y, x, y);
        } else {
            set(Math.min(left, x), Math.min(top, y), Math.max(right, x), Math.max(bottom, y));
        }
    }

    public double width() {
        return right - left;
    }

    public double height() {
        return bottom - top;
    }

    public double centerX() {
        return (left + right) * 0.5;
    }

    public double centerY() {
        return (top + bottom) * 0.5;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RectD)) return false;
        RectD r = (RectD) o;
        return Double.compare(left, r.left) == 0 && Double.compare(top, r.top) == 0
                && Double.compare(right, r.right) == 0 && Double.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(left);
        result = 31 * result + Double.hashCode(top);
        result = 31 * result + Double.hashCode(right);
        return 31 * result + Double.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "RectD(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(left);
        dest.writeDouble(top);
        dest.writeDouble(right);
        dest.writeDouble(bottom);
    }

    public static final Creator<RectD> CREATOR = new Creator<RectD>() {
        @Override
        public RectD createFromParcel(Parcel in) {
            return new RectD(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
        }

        @Override
        public RectD[] newArray(int size) {
            return new RectD[size];
        }
    };
}
