/*
 * Formats a location's latitude and longitude as text for a format code, computing OLC, UTM and
 * MGRS itself. An unknown code, or UTM or MGRS outside 80°S to 84°N, gives an empty string. UTM
 * uses series formulas on the WGS-84 ellipsoid with the Norway and Svalbard zone exceptions.
 * Eastings and northings are truncated to whole metres, and MGRS keeps only their last five
 * digits.
 */
package cz.obrirel.stubs;

import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.location.NLocationParser;

import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's location formatter, which can't be had: a WGS-84 position as text in degrees,
 * degrees and minutes, or degrees, minutes and seconds (latitude first, as the app's location parser reads them back),
 * as an Open Location Code (10 digits), in UTM or in MGRS (WGS-84 ellipsoid, between 80°S and 84°N); S-JTSK is not
 * formatted (empty).
 */
@Implements(NLocationParser.class)
public class ShadowNLocationParser {

    private static final String OLC_DIGITS = "23456789CFGHJMPQRVWX";
    private static final String[] MGRS_COLUMNS = {"ABCDEFGH", "JKLMNPQR", "STUVWXYZ"};
    private static final String MGRS_ROWS = "ABCDEFGHJKLMNPQRSTUV";
    private static final String MGRS_BANDS = "CDEFGHJKLMNPQRSTUVWXX";

    @Implementation
    protected static String getGPSString(NLocation location, int format) {
        double lat = location.getLat(), lon = location.getLon();
        switch (format) {
            case NLocationParser.WGS_D:
                return String.format(Locale.ENGLISH, "%.5f%s, %.5f%s", Math.abs(lat), lat < 0 ? "S" : "N", Math.abs(lon), lon < 0 ? "W" : "E");
            case NLocationParser.WGS_DM: case NLocationParser.WGS_DM_P:
                return degrees(lat, "NS", false) + ", " + degrees(lon, "EW", false);
            case NLocationParser.WGS_DMS: case NLocationParser.WGS_DMS_P:
                return degrees(lat, "NS", true) + ", " + degrees(lon, "EW", true);
            case NLocationParser.OLC:
                return olc(lat, lon);
            case NLocationParser.UTM: case NLocationParser.MGRS:
                return lat < -80 || lat > 84 ? "" : utm(lat, lon, format == NLocationParser.MGRS);
            default:
                return "";
        }
    }

    private static String degrees(double value, String hemispheres, boolean seconds) {
        double abs = Math.abs(value);
        int whole = (int) abs;
        double minutes = (abs - whole) * 60;
        String rest = seconds ? String.format(Locale.ENGLISH, "%d'%.3f\"", (int) minutes, (minutes - (int) minutes) * 60)
                : String.format(Locale.ENGLISH, "%.5f'", minutes);
        return whole + "°" + rest + hemispheres.charAt(value < 0 ? 1 : 0);
    }

    private static String olc(double lat, double lon) {
        // a code is a grid cell of 1/8000 degree; the nudge keeps 50.08 in its own cell despite binary fractions
        long latValue = Math.min((long) Math.floor((lat + 90) * 8000 + 1e-6), 180 * 8000 - 1);
        long lonValue = (long) Math.floor((((lon + 180) % 360 + 360) % 360) * 8000 + 1e-6) % (360 * 8000);
        char[] code = new char[11];
        for (int pair = 4; pair >= 0; pair--) {
            int at = pair < 4 ? pair * 2 : 9;
            code[at] = OLC_DIGITS.charAt((int) (latValue % 20));
            code[at + 1] = OLC_DIGITS.charAt((int) (lonValue % 20));
            latValue /= 20;
            lonValue /= 20;
        }
        code[8] = '+';
        return new String(code);
    }

    private static String utm(double lat, double lon, boolean mgrs) {
        int zone = (int) Math.floor((lon + 180) / 6) % 60 + 1;
        if (lat >= 56 && lat < 64 && lon >= 3 && lon < 12) zone = 32;
        if (lat >= 72 && lon >= 0 && lon < 42) zone = lon < 9 ? 31 : lon < 21 ? 33 : lon < 33 ? 35 : 37;
        double a = 6378137, f = 1 / 298.257223563, k0 = 0.9996, e2 = f * (2 - f), ep2 = e2 / (1 - e2);
        double phi = Math.toRadians(lat), sin = Math.sin(phi), cos = Math.cos(phi), tan = Math.tan(phi);
        double n = a / Math.sqrt(1 - e2 * sin * sin), t = tan * tan, c = ep2 * cos * cos;
        double x = Math.toRadians(lon - ((zone - 1) * 6 - 180 + 3)) * cos;
        double m = a * ((1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2 * e2 * e2 / 256) * phi
                - (3 * e2 / 8 + 3 * e2 * e2 / 32 + 45 * e2 * e2 * e2 / 1024) * Math.sin(2 * phi)
                + (15 * e2 * e2 / 256 + 45 * e2 * e2 * e2 / 1024) * Math.sin(4 * phi)
                - 35 * e2 * e2 * e2 / 3072 * Math.sin(6 * phi));
        double easting = k0 * n * (x + (1 - t + c) * Math.pow(x, 3) / 6
                + (5 - 18 * t + t * t + 72 * c - 58 * ep2) * Math.pow(x, 5) / 120) + 500000;
        double northing = k0 * (m + n * tan * (x * x / 2 + (5 - t + 9 * c + 4 * c * c) * Math.pow(x, 4) / 24
                + (61 - 58 * t + t * t + 600 * c - 330 * ep2) * Math.pow(x, 6) / 720)) + (lat < 0 ? 10000000 : 0);
        char band = MGRS_BANDS.charAt((int) Math.floor((lat + 80) / 8));
        if (!mgrs) {
            return String.format(Locale.ENGLISH, "%d%c %d %d", zone, band, (long) easting, (long) northing);
        }
        char column = MGRS_COLUMNS[(zone - 1) % 3].charAt((int) (easting / 100000) - 1);
        char row = MGRS_ROWS.charAt(((int) (northing / 100000) + (zone % 2 == 0 ? 5 : 0)) % 20);
        return String.format(Locale.ENGLISH, "%d%c %c%c %05d %05d", zone, band, column, row, (long) easting % 100000,
                (long) northing % 100000);
    }
}
