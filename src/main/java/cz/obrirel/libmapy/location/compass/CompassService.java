package cz.obrirel.libmapy.location.compass;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;

import cz.obrirel.libmapy.location.ILocationService;

/**
 * An implementation of the compass, which allows users to easily get updates on the current orientation.
 * There are several ways the compass can report its direction - those are defined by the source strings.
 * @see #getAzimuthInfo()
 */
public class CompassService implements ICompassService {

    /**
     * The service keeps no state of its own and forwards every call to this provider.
     */
    private final IAzimuthProvider mAzimuthProvider;

    /**
     * Identifies the individual azimuth providers as well as the mixed behaviour
     * done by {@link MergedAzimuthProvider}
     */
    public enum AzimuthProvider {
        Sensor,
        Gps,
        Merged
    }

    /**
     * Creates a new instance, which uses the merged provider wrapping both individual ones.
     * @param context An android context. Note, that passing in an activity context might cause memory leaks!
     * @param locationService An implementation of the anu location service from which the gps azimuth can be derived
     *                        from location bearing.
     */
    public CompassService(Context context, ILocationService locationService) {
        // The default setup merges the sensor and GPS azimuths, as described in
        // MergedAzimuthProvider.
        this(new MergedAzimuthProvider(context, locationService));
    }

    /**
     * Creates a new instance, which uses the provided azimuth provider.
     * @param provider Some implementation of the {@link IAzimuthProvider}
     */
    public CompassService(IAzimuthProvider provider) {
        mAzimuthProvider = provider;
    }

    /**
     * Provides no-check access to the compass - make sure the given device has the appropriate sensors by using
     * the {@link #isAvailable(Context)} method
     * @return An implementation of live data, which is updated when a new azimuth is provided
     */
    @Override
    public LiveData<AzimuthInfo> getAzimuthInfo() {
        return mAzimuthProvider.getAzimuthInfo();
    }

    /**
     * Checks whether the current device supports at least one of the sensors feeding the compass service
     * @param context An android context - activity, service, whatever.
     * @return {@code true} if we can get the data in some sense, {@code false} if not.
     */
    @Override
    public boolean isAvailable(Context context) {
        return mAzimuthProvider.isAvailable(context);
    }

    /**
     * Surface rotation constants are indices 0 to 3, not degrees, so each one is mapped
     * explicitly, e.g. ROTATION_90 gives 90. The display is read once per call, so the result does
     * not follow later rotations.
     */
    public static float getInitialDisplayOrientationOffset(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final int rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_180:
                return 180;
        }
        // Any value outside the four Surface constants is treated as the natural orientation.
        return 0;
    }
}
