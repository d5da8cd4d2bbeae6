package cz.obrirel.mapy.location.motion

/**
 * Detected motion state of the device.
 */
enum class MotionActivity {
	/**
	 * Initial value, kept until a fine pass compares two averaged windows.
	 */
	Unknown,
	Standing,
	Moving
}
