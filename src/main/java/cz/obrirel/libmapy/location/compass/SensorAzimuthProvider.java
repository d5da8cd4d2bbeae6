/*
 * Derives azimuth, pitch and roll from the accelerometer and magnetometer. A private LiveData
 * subclass registers as the sensor listener only while it has active observers. It combines the
 * latest reading of each sensor into a rotation matrix and remaps it for the current display
 * rotation. It smooths the azimuth with a circular mean of recent values and posts at most one
 * AzimuthInfo per 33 ms. isAvailable only checks that both default sensors exist, using the
 * context passed to it.
 */
package cz.obrirel.libmapy.location.compass;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;

/**
 * Wraps the process of creating azimuth information from sensors
 */
public class SensorAzimuthProvider implements IAzimuthProvider {

    public static final String AZIMUTH_SOURCE = "sensorAzimuth";

    private final AzimuthLiveData mAzimuthLiveData;

    public SensorAzimuthProvider(Context context) {
        mAzimuthLiveData = new AzimuthLiveData(context);
    }

    @Override
    public LiveData<AzimuthInfo> getAzimuthInfo() {
        return mAzimuthLiveData;
    }

    @Override
    public boolean isAvailable(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        return accelerometer != null && magneticField != null;
    }

    /**
     * Wraps the sensor manager - is notified about observers
     * and performs the math to calculate the {@link AzimuthInfo}
     */
    private static class AzimuthLiveData extends LiveData<AzimuthInfo> implements SensorEventListener {

        private static final String TAG = "AzimuthProvider:Sensor";

        /**
         * Used as the minimum gap in milliseconds between posted values, not as a rate.
         */
        static final int NOTIFICATION_FREQUENCY = 33; //ms,  FPS=30
        /**
         * The list is trimmed only after averaging, so each average uses up to 51 samples.
         */
        private static final int ANGLE_STACK_SIZE = 50;

        private Context mContext;
        private WindowManager mWindowManager;
        private SensorManager mSensorManager;
        private Sensor mAccelerometer;
        private Sensor mMagnetometer;
        /**
         * Latest values of each sensor; a matrix is computed only once both have been set.
         */
        private float[] mGravity;
        private float[] mGeomagnetic;
        private ArrayList<Float> mAzimuthStack = new ArrayList<>();

        /**
         * Starts at 0, so the first computed reading is posted at once.
         */
        private long mLastNotificationTime;
        /**
         * Lets onSensorChanged drop events that arrive after onInactive.
         */
        private boolean mActive = false;

        AzimuthLiveData(Context context) {
            // An Activity is swapped for its application context so that this object does not hold
            // the Activity; other contexts are kept as given.
            mContext = context instanceof Activity ? context.getApplicationContext() : context;
        }

        @Override
        protected void onActive() {
            // Services and sensors are looked up on each activation and released in onInactive.
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            // Set before registering so that the first events are not dropped by the mActive
            // check.
            mActive = true;
            startListeningToSensorChanges();
        }

        @Override
        protected void onInactive() {
            mActive = false;
            // Must run before mSensorManager is nulled below, because it uses that field.
            stopListeningToSensorChanges();
            mWindowManager = null;
            mSensorManager = null;
            mAccelerometer = null;
            mMagnetometer = null;
        }

        synchronized void startListeningToSensorChanges() {
            // If either sensor is missing, nothing is registered and no value is ever posted.
            if (mAccelerometer != null && mMagnetometer != null) {
                boolean accelRegistered = mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
                boolean magneticRegistered = mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_NORMAL);
                // If only one registration succeeds, both are removed, so the listener never runs
                // on a single sensor.
                if (!(accelRegistered && magneticRegistered)) {
                    mSensorManager.unregisterListener(this);
                }
            }
        }

        synchronized void stopListeningToSensorChanges() {
            mSensorManager.unregisterListener(this);
        }

        @Override
        public synchronized void onSensorChanged(SensorEvent event) {
            if (!mActive) {
                return;
            }

            // Taken before any processing, so the throttle measures time between incoming events.
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - mLastNotificationTime;

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                mGravity = event.values;
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                mGeomagnetic = event.values;
            }

            if (mGravity != null && mGeomagnetic != null) {
                float rotation[] = new float[9];
                float I[] = new float[9];

                // A false result skips this reading entirely, and nothing is posted or smoothed.
                boolean success = SensorManager.getRotationMatrix(rotation,
                                                                  I,
                                                                  mGravity,
                                                                  mGeomagnetic);

                if (success) {
                    // These equal SensorManager.AXIS_X and AXIS_Y, so with ROTATION_0 the matrix
                    // is remapped unchanged.
                    int remapX = 1;
                    int remapY = 2;

                    int displayRotation = getDisplayRotation();

                    switch (displayRotation) {
                        case Surface.ROTATION_90:
                            remapX = SensorManager.AXIS_Y;
                            remapY = SensorManager.AXIS_MINUS_X;
                            break;

                        case Surface.ROTATION_180:
                            remapX = SensorManager.AXIS_MINUS_X;
                            remapY = SensorManager.AXIS_MINUS_Y;
                            break;

                        case Surface.ROTATION_270:
                            // swapX holds AXIS_X, so ROTATION_270 maps X to -Y and Y to X.
                            int swapX = remapX;

                            remapX = SensorManager.AXIS_MINUS_Y;
                            remapY = swapX;
                            break;
                    }

                    float adjustedRotation[] = new float[9];
                    SensorManager.remapCoordinateSystem(rotation, remapX, remapY, adjustedRotation);

                    float orientationValues[] = new float[3];
                    SensorManager.getOrientation(adjustedRotation, orientationValues);

                    // Smoothing runs on every computed reading, including throttled ones, so
                    // skipped samples still shape later averages.
                    final float azimuth = (float)weightedAzimuthInDeg(orientationValues[0]);

                    // Pitch and roll come straight from getOrientation's radians and are not
                    // smoothed, unlike the azimuth.
                    if (diff >= NOTIFICATION_FREQUENCY) {
                        mLastNotificationTime = currentTime;

                        // tilt
                        final float pitch = (float)Math.toDegrees(orientationValues[1]);

                        // roll
                        final float roll = (float)Math.toDegrees(orientationValues[2]);

                        postValue(new AzimuthInfo(azimuth, pitch, roll, AZIMUTH_SOURCE));
                    }
                }
            }
        }

        /**
         * If display access throws SecurityException, the display is treated as unrotated.
         */
        private int getDisplayRotation() {
            try {
                return mWindowManager.getDefaultDisplay().getRotation();
            } catch (SecurityException e) {
                return Surface.ROTATION_0;
            }
        }

        /**
         * Averages the sines and cosines of radian angles, so wraparound is handled. For example,
         * 350° and 10° give sin sums near 0 and cos sums near 1.97, and atan2 yields 0°, where a
         * plain mean would give 180°.
         */
        private double weightedAzimuthInDeg(float azimuth) {
            mAzimuthStack.add(azimuth);
            double azimuthalCoordinatesSinSum = 0.0;
            double azimuthalCoordinatesCosSum = 0.0;

            int size = mAzimuthStack.size();

            for (int i = 0; i < size; i++) {
                double azimuthValue = mAzimuthStack.get(i);
                azimuthalCoordinatesSinSum += Math.sin(azimuthValue);
                azimuthalCoordinatesCosSum += Math.cos(azimuthValue);
            }

            double azimuthalCoordinatesSinAvg = azimuthalCoordinatesSinSum / size;
            double azimuthalCoordinatesCosAvg = azimuthalCoordinatesCosSum / size;

            double result = Math.atan2(azimuthalCoordinatesSinAvg, azimuthalCoordinatesCosAvg);

            result = Math.toDegrees(result);

            // set angle from range <-180, 180> to <0, 360)
            result = (360.0 + result) % 360.0;

            // Drops the oldest sample once the list exceeds 50, keeping the window sliding.
            if (mAzimuthStack.size() > ANGLE_STACK_SIZE) {
                mAzimuthStack.remove(0);
            }

            return result;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }
}
