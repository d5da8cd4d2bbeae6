/*
 * Extends Android Location with spherical Web Mercator conversion, an invalid state marked by NaN
 * coordinates, value equality and text formatting. Factories build instances from Mercator metres,
 * from WGS84 degrees or as an empty location. The Mercator getters reproject the stored latitude
 * and longitude on each call. Static helpers format a location as decimal degrees, degrees-minutes
 * or degrees-minutes-seconds, and format a distance in metres or kilometres.
 */
package cz.obrirel.libmapy.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public class AnuLocation extends Location {

    private static final double C_PI_180 = Math.PI / 180.0;
    private static final double C_180_PI = 180.0 / Math.PI;
    private static final double C_PI_2   = Math.PI / 2;

    private static final double C_Earth_Radius = 6378137.0;
    /**
     * Half the radius is used because the Mercator y formula R/2 * ln((1+sin φ)/(1-sin φ)) equals
     * R * ln(tan(π/4+φ/2)).
     */
    private static final double C_Earth_Radius_2 = C_Earth_Radius / 2;

    //Constructor for invalid location
    private AnuLocation(String provider) {
        super(provider);
        setLatitude(Double.NaN);
        setLongitude(Double.NaN);
        // An accuracy of -1 marks an unknown accuracy; isValid looks only at the coordinates.
        setAccuracy(-1);
    }

    private AnuLocation(double lat, double lon, float acc) {
        super("UNKNOWN");
        setLongitude(lon);
        setLatitude(lat);
        setAccuracy(acc);
    }

    //Constructor for valid location
    public AnuLocation(Location loc){
        super(loc);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<AnuLocation> CREATOR = new Creator<AnuLocation>() {
        @Override
        public AnuLocation createFromParcel(Parcel source) {
            // Reads a plain Location and copies it into an AnuLocation. writeToParcel writes only
            // superclass fields, so both sides use the same parcel layout.
            return new AnuLocation(Location.CREATOR.createFromParcel(source));
        }

        @Override
        public AnuLocation[] newArray(int size) {
            return new AnuLocation[size];
        }
    };

    //Location from mercator coordination, need x, y, accuracy
    public static AnuLocation createLocationFromMercator(double x, double y, float accuracy) {
        // mercatorToWgs returns {latitude, longitude}, matching the constructor's argument order.
        double[] dbs = mercatorToWgs(x, y);  //lat,lon
        return new AnuLocation(dbs[0], dbs[1], accuracy);
    }

    // Location from lat,lon,accuracy returns AnuLocation object
    public static AnuLocation createLocationFromWGS(double x, double y, float accuracy) {
        // Here x is the latitude and y the longitude; they are passed through unchanged.
        return new AnuLocation(x, y, accuracy);
    }

    public static AnuLocation createEmptyLocation() {
        return new AnuLocation("UNKNOWN");
    }

    //Returns X coordinate
    public double getMercatorX() {
        // Projects both coordinates and keeps one, so reading X and then Y projects twice.
        double result[] = wgsToMercator(getLatitude(), getLongitude());
        return result[0];
    }

    //Returns Y coordinate
    public double getMercatorY() {
        double result[] = wgsToMercator(getLatitude(), getLongitude());
        return result[1];
    }


    @Override
    public void reset() {
        super.reset();
        setAccuracy(-1);
    }

    public boolean isValid() {
        double lat = getLatitude();
        double lon = getLongitude();
        // A location is valid when neither coordinate is NaN; accuracy and the other fields are
        // ignored.
        return !(Double.isNaN(lat) || Double.isNaN(lon));
    }

    public void invalidate() {
        setLatitude(Double.NaN);
        setLongitude(Double.NaN);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values that equals compares, with time widened to double, so equal
        // objects hash alike.
        return Arrays.hashCode( new double []{getLatitude() , getLongitude(), getAccuracy(), getAltitude(), getBearing(), getSpeed(), (double)getTime()});
    }

    @Override
    public boolean equals(Object obj) {
        boolean retval = false;
        if (this == obj) {
            retval = true;
        } else if (obj instanceof AnuLocation) {
            AnuLocation other = (AnuLocation) obj;
            // Arrays.equals compares doubles by their bit patterns, so two invalid locations with
            // NaN coordinates are equal if their other fields match.
            retval = Arrays.equals(new double []{getLatitude() , getLongitude(), getAccuracy(), getAltitude(), getBearing(), getSpeed(), (double)getTime()} , new double []{other.getLatitude() , other.getLongitude(), other.getAccuracy(), other.getAltitude(), other.getBearing(), other.getSpeed(), (double)other.getTime()} );
        }
        return retval;
    }

    /**
     * Works on absolute values with a hemisphere letter. Latitude -50.5125 gives S, 50 degrees,
     * minutes 0.5125*60 = 30.75, so 30, and seconds 0.75*60 = 45, giving 50°30'45.000"S.
     */
    public static String getGPSStringInSeconds(AnuLocation anuLocation) {
        String retval;

        /* Longitude */
        final String east_West;
        double longitude = anuLocation.getLongitude();
        if(longitude < 0) {
            east_West = "W";
            longitude *= -1.0;
        }
        else {
            east_West = "E";
        }
        /*Latitude*/
        final String north_South;
        double latitude = anuLocation.getLatitude();
        if(latitude < 0) {
            north_South = "S";
            latitude *= -1.0;
        }
        else {
            north_South = "N";
        }
	
        /*Latitude*/
        final int lat_degree ;
        final int lat_minutes;
        final double lat_seconds;
        // The int cast truncates the non-negative value, leaving the fraction for minutes and
        // seconds.
        lat_degree = (int)latitude;
        final double rest  = latitude - lat_degree;
        final double minutes  = rest * 60;
        lat_minutes = (int)minutes;

        lat_seconds = (minutes - lat_minutes) * 60;
	
        /* Longitude */
        final int long_degree;
        final int long_minutes;
        final double long_seconds;

        long_degree = (int)longitude;

        final double rest2 = longitude - long_degree;
        final double minutes2 = rest2 * 60;
        long_minutes = (int)minutes2;

        long_seconds = (minutes2 - long_minutes) * 60;

        retval = String.format(Locale.ENGLISH,"%d°%d'%2.3f\"%s %d°%d'%2.3f\"%s", lat_degree, lat_minutes, lat_seconds, north_South, long_degree, long_minutes, long_seconds, east_West);

        return retval;
    }

    /**
     * @param anuLocation
     * @return location in decimal.
     */
    public static String getGPSStringInDegrees(AnuLocation anuLocation) {
        String retval;
        /* Longitude */
        final String east_West;
        double longitude = anuLocation.getLongitude();
        if(longitude < 0) {
            east_West = "W";
            longitude *= -1.0;
        }
        else {
            east_West = "E";
        }
        /*Latitude*/
        final String north_South;
        double latitude = anuLocation.getLatitude();
        if(latitude < 0) {
            north_South = "S";
            latitude *= -1.0;
        }
        else {
            north_South = "N";
        }

        // Latitude 50.08 and longitude -14.42 give "50.08000N 14.42000W ", and the result ends in
        // a trailing space.
        retval = String.format(Locale.ENGLISH,"%.5f%s %.5f%s ", latitude, north_South, longitude, east_West);

        return retval;
    }

    public static String getGPSStringInMinutes(AnuLocation anuLocation) {
        String retval;
        /* Longitude */
        final String east_West;
        double longitude = anuLocation.getLongitude();
        if(longitude < 0) {
            east_West = "W";
            longitude *= -1.0;
        }
        else {
            east_West = "E";
        }
        /*Latitude*/
        final String north_South;
        double latitude = anuLocation.getLatitude();
        if(latitude < 0) {
            north_South = "S";
            latitude *= -1.0;
        }
        else {
            north_South = "N";
        }

        final int lat_degree = (int) latitude;
        final double lat_minutes = (latitude - lat_degree) * 60;

        final int long_degree = (int) longitude;
        final double long_minutes = (longitude - long_degree) * 60;

        // Unlike the other two formats, the hemisphere letter comes first: 50.5125 gives "N
        // 50°30.75000'".
        retval = String.format(Locale.ENGLISH,"%s %d°%.5f' %s %d°%.5f'", north_South, lat_degree, lat_minutes, east_West, long_degree, long_minutes);

        return retval;
    }

    public static final String distanceToStr(float distance) {
        // Up to 999 the value is shown as truncated metres, so 999.9 gives "999m". Above 999 and
        // up to 10000 it is shown as kilometres with one decimal in the default locale, so 1500
        // gives "1.5km". Above 10000 it is truncated to whole kilometres, so 12345 gives "12km".
        if (distance > 999f) {
            if (distance > 10000) {
                return Integer.toString((int) (distance / 1000)) + "km";
            }
            return String.format(Locale.getDefault(), "%.1fkm", distance / 1000f);
        }
        return Integer.toString((int) distance) + "m";
    }

    //private conversion methods
    private static double ClampWgsAngle(double degrees) {
        // Wraps any angle into [-180, 180). For 190: 370, remainder 10, result -170. For 180: 360,
        // remainder 0, result -180.
        degrees += 180.0;
        degrees = Math.IEEEremainder(degrees, 360.0);

        // IEEEremainder may return negative result, so we need positive result
        if (degrees < 0) {
            degrees += 360.0;
        }

        degrees -= 180.0;

        return degrees;
    }

    /***
     * Convert mercator coordinates to WGS84
     * @param mercatorX
     * @param mercatorY
     * @return  latitude and longitude
     */
    public static double[] mercatorToWgs(double mercatorX, double mercatorY) {
        double lon = (mercatorX / C_Earth_Radius) * C_180_PI;
        // Wraps the longitude into [-180, 180) with floor, so 190 becomes 190 - 1*360 = -170.
        lon = lon - Math.floor((180.0 + lon) / 360.0) * 360.0;
        // Inverse Mercator: y = 0 gives atan(1) = π/4, so latitude is 0.
        double lat = (C_PI_2 - 2.0 * Math.atan(Math.exp(-1 * mercatorY / C_Earth_Radius))) * C_180_PI;
        return new double[] { lat, lon };
    }

    /***
     * Convert WGS84 to Mercator.
     * @param wgsX   latitude
     * @param wgsY   longitude
     * @return mercator x and y
     */
    public static double[] wgsToMercator(double wgsX, double wgsY) {
        // wgsX is the latitude and wgsY the longitude; x comes from the longitude and y from the
        // latitude.
        wgsY = ClampWgsAngle(wgsY);
        wgsX = ClampWgsAngle(wgsX);
        double xCoor = wgsY * C_PI_180;
        xCoor *= C_Earth_Radius;

        double t = Math.sin(wgsX * C_PI_180);

        // At latitude 0, t = 0 and ln 1 = 0, so y = 0. As t approaches ±1 at the poles, y grows
        // without bound.
        double yCoor = Math.log((1.0 + t)/(1.0 - t));

        yCoor *= C_Earth_Radius_2;

        return new double[]{ xCoor, yCoor };
    }

    @Override
    public String toString() {
        return "AnuLocation{" +
                "; " + super.toString() +
                '}';
    }


}
