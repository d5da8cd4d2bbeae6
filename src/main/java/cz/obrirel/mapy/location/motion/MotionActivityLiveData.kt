/*
 * Turns accelerometer readings into a Moving or Standing state, published as LiveData that starts
 * at Unknown. Sensor values are summed per axis and averaged about once a second. Each average is
 * compared with the previous one. In fine mode that verdict is published at once; otherwise the
 * majority of verdicts is published about every five seconds. Sensor events are received only
 * between onActive and onInactive.
 */
package cz.obrirel.mapy.location.motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import kotlin.math.abs

/**
 * Detects user stands or is moving with passed state.
 */
class MotionActivityLiveData(
	private val context: Context,
	private var useFineDetection: Boolean = true
) : LiveData<MotionActivity>(), SensorEventListener {
	companion object {
		/** Number of milisec for rough pass detection */
		private const val ROUGH_PASS_RATE = 5000
		/**
		 * Milliseconds per averaging window of the fine pass.
		 */
		private const val FINE_SAMPLE_RATE = 1000

		/**
		 * Largest change of an axis average between two windows that still counts as standing.
		 */
		private const val MIN_ACCELERATION = 0.09
	}

	private val sensorManager: SensorManager

	private val sensor: Sensor?

	private var accelerationX = 0f
	private var accelerationY = 0f
	private var accelerationZ = 0f

	private var lastAccX = 0f
	private var lastAccY = 0f
	private var lastAccZ = 0f

	private var counter = 0

	private var movingCount = 0

	private var standingCount = 0

	private var lastFineRateTime = 0L

	private var lastRoughRateTime = 0L

	init {
		// set manager and sensor
		sensorManager = (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
		sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

		value = MotionActivity.Unknown
	}

	/**
	 * Window timers restart here, so the first window is timed from activation.
	 */
	override fun onActive() {
		lastFineRateTime = System.currentTimeMillis()
		lastRoughRateTime = lastFineRateTime

		// register to sensor
		if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
	}

	override fun onInactive() {
		sensorManager.unregisterListener(this);
	}

	override fun onSensorChanged(event: SensorEvent) {
		accelerationX += event.values[0]
		accelerationY += event.values[1]
		accelerationZ += event.values[2]
		counter++

		val now = System.currentTimeMillis()
		var newState: MotionActivity

		// do fine pass
		if (now - lastFineRateTime >= FINE_SAMPLE_RATE) {

			// The counter is at least 1 here because it was incremented above, so the division is
			// defined.
			val averageAccX = accelerationX / counter
			val averageAccY = accelerationY / counter
			val averageAccZ = accelerationZ / counter

			// The comparison is skipped while any stored average is exactly zero, as it is for the
			// first window.
			if (lastAccX != 0f && lastAccY != 0f && lastAccZ != 0f) {
				val diffX = averageAccX - lastAccX
				val diffY = averageAccY - lastAccY
				val diffZ = averageAccZ - lastAccZ

				// For example, X averages of 0.20 then 0.32 differ by 0.12, which is above 0.09,
				// so the window counts as Moving.
				if (abs(diffX) > MIN_ACCELERATION ||
					abs(diffY) > MIN_ACCELERATION ||
					abs(diffZ) > MIN_ACCELERATION
				) {
					movingCount++;
					newState = MotionActivity.Moving
				} else {
					standingCount++;
					newState = MotionActivity.Standing
				}

				if (newState != value && useFineDetection) {
					value = newState
				}
			}

			lastAccX = averageAccX
			lastAccY = averageAccY
			lastAccZ = averageAccZ

			accelerationX = 0f
			accelerationY = 0f
			accelerationZ = 0f
			counter = 0
			lastFineRateTime = now
		}

		// do rough pass
		if (now - lastRoughRateTime > ROUGH_PASS_RATE) {

			if (movingCount > 0 || standingCount > 0) {


				if (!useFineDetection) {

					// Ties go to Standing; for example, 3 moving and 2 standing windows give
					// Moving.
					newState =
						if (movingCount > standingCount) MotionActivity.Moving else MotionActivity.Standing

					if (newState != value) {
						value = newState
					}
				}
			}

			lastRoughRateTime = now
			movingCount = 0
			standingCount = 0
		}
	}

	override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

	}

}
