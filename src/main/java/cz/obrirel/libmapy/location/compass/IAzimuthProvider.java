package cz.obrirel.libmapy.location.compass;

import android.content.Context;

import androidx.lifecycle.LiveData;

/**
 * Defines access to arbitrary source of azimuth information
 */
public interface IAzimuthProvider {

    /**
     * Represents the actual source of azimuth information
     * @return Live data with an update on new azimuth
     */
    LiveData<AzimuthInfo> getAzimuthInfo();

    /**
     * Checks if the provider can actually produce correct information.
     * For example to obtain an azimuth information from a sensor, the context needs access to a {@link android.hardware.SensorManager}
     * and a sensor.
     * @param context to access the sensor information. Be aware that passing an Activity context might cause memory leaks!
     * @return true if can provide the data
     */
    boolean isAvailable(Context context);
}
