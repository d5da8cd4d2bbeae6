package cz.obrirel.libmapy.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Wrapper util for checking Google Play Services availability.
 */
public class GooglePlayServicesUtil {
    /**
     * True only when the availability check returns SUCCESS; every other result code gives false.
     */
    public static boolean hasGooglePlayServices(@NonNull  final Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            // any failure is treated as services being unavailable
            return false;
        }
    }
}
