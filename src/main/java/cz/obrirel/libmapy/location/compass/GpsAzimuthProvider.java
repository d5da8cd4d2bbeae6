/*
 * Turns location fixes into azimuth readings. A MediatorLiveData watches the location service's
 * LiveData, and for each fix that has both a bearing and a speed above the threshold it posts an
 * AzimuthInfo with that bearing and zero pitch and roll. Fixes that fail the check post nothing,
 * so observers keep the last GPS azimuth. Availability depends only on the fine-location
 * permission.
 */
package cz.obrirel.libmapy.location.compass;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.location.ILocationService;

public class GpsAzimuthProvider implements IAzimuthProvider {

    public static final String AZIMUTH_SOURCE = "gpsAzimuth";

    private final LiveData<AzimuthInfo> mAzimuthLiveData;

    public GpsAzimuthProvider(ILocationService locationService, final int minSpeedKmPerHour) {
        MediatorLiveData<AzimuthInfo> mediatorLiveData = new MediatorLiveData<>();
        // MediatorLiveData observes this source only while it has active observers itself.
        mediatorLiveData.addSource(locationService.getLocation(), location -> {
            if (validSpeed(location, minSpeedKmPerHour) && location.hasBearing()) {
                mediatorLiveData.postValue(
                        new AzimuthInfo(location.getBearing(), 0, 0, AZIMUTH_SOURCE));
            }
        });
        mAzimuthLiveData = mediatorLiveData;
    }

    @Override
    public LiveData<AzimuthInfo> getAzimuthInfo() {
        return mAzimuthLiveData;
    }

    @Override
    public boolean isAvailable(Context context) {
        return hasFineLocationPermission(context);
    }

    public static boolean hasFineLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
               == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean validSpeed(AnuLocation location, int minSpeedKmPerHour) {
        // The speed is multiplied by 3.6 before the strict comparison; with a threshold of 4, a
        // speed of 1.0 gives 3.6 and is rejected, while 1.2 gives 4.32 and passes. Fixes without a
        // speed are always rejected.
        return location.hasSpeed() && location.getSpeed() * 3.6 > minSpeedKmPerHour;
    }
}
