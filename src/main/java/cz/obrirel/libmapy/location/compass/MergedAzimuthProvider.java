package cz.obrirel.libmapy.location.compass;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cz.obrirel.libmapy.location.ILocationService;

/**
 * A wrapper providing the azimuth from both sensor and location sources and prioritizing them to yield the best results.
 *
 */
public class MergedAzimuthProvider implements IAzimuthProvider {

    /**
     * Milliseconds after the last GPS azimuth during which sensor values are held back.
     */
    private static final int GPS_AZIMUTH_TIMEOUT = 5000;
    /**
     * Handed to GpsAzimuthProvider, which ignores bearings at or below this speed.
     */
    private static final int GPS_AZIMUTH_MIN_SPEED = 4; // km/h

    private boolean mUsingGpsAzimuth = false;
    private long mLastGpsAzimuthUpdate = 0;

    private final SensorAzimuthProvider mSensorAzimuthProvider;
    private final GpsAzimuthProvider mGpsAzimuthProvider;

    private final MediatorLiveData<AzimuthInfo> mAzimuthLiveData;

    /**
     * @param context         android context, preferably app context only to avoid context leaks
     * @param locationService service for providing location info, used by the {@link GpsAzimuthProvider}
     */
    public MergedAzimuthProvider(Context context, ILocationService locationService) {
        mSensorAzimuthProvider = new SensorAzimuthProvider(context);
        mGpsAzimuthProvider = new GpsAzimuthProvider(locationService, GPS_AZIMUTH_MIN_SPEED);

        mAzimuthLiveData = new MediatorLiveData<>();
        mAzimuthLiveData.addSource(mSensorAzimuthProvider.getAzimuthInfo(), azimuthInfo -> {
            // While GPS is in use, sensor values are dropped until 5000 ms pass without a GPS
            // update. The first sensor value after that clears the flag, so later sensor values
            // pass without the time check.
            if (!mUsingGpsAzimuth || getTimeSinceLastGps() > GPS_AZIMUTH_TIMEOUT) {
                mUsingGpsAzimuth = false;
                mAzimuthLiveData.postValue(azimuthInfo);
            }
        });
        mAzimuthLiveData.addSource(mGpsAzimuthProvider.getAzimuthInfo(), azimuthInfo -> {
            // A GPS value always wins at once and restarts the timeout.
            mUsingGpsAzimuth = true;
            mLastGpsAzimuthUpdate = System.currentTimeMillis();
            mAzimuthLiveData.postValue(azimuthInfo);
        });
    }

    @Override
    public LiveData<AzimuthInfo> getAzimuthInfo() {
        return mAzimuthLiveData;
    }

    @Override
    public boolean isAvailable(Context context) {
        return mSensorAzimuthProvider.isAvailable(context)
               || mGpsAzimuthProvider.isAvailable(context);
    }

    private long getTimeSinceLastGps() {
        return System.currentTimeMillis() - mLastGpsAzimuthUpdate;
    }
}
