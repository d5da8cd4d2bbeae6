package cz.obrirel.libmapy.location.compass;

import android.content.Context;

import androidx.lifecycle.LiveData;

/**
 * CompassService implements this by forwarding both methods to an IAzimuthProvider.
 */
public interface ICompassService {

    /**
     * Provides no-check access to the compass - make sure the given device has the appropriate sensors by using
     * the {@link #isAvailable(Context)} method
     * @return An implementation of live data, which is updated when a new azimuth is provided
     */
    LiveData<AzimuthInfo> getAzimuthInfo();

    /**
     * Checks whether the current device supports at least one of the sensors feeding the compass service
     * @param context An android context - activity, service, whatever.
     * @return {@code true} if we can get the data in some sense, {@code false} if not.
     */
    boolean isAvailable(Context context);
}
