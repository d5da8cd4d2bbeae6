/*
 * Returns device and location times in milliseconds from the monotonic elapsed-realtime clock, so
 * both share one base.
 */
package cz.obrirel.mapy.navigation.time

import android.annotation.TargetApi
import android.location.Location
import android.os.Build
import android.os.SystemClock

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
class NavigationTimeImpl: INavigationTime {
    override fun getCurrentTimeInMs(): Long = SystemClock.elapsedRealtime()

    /**
     * 5,000,000,000 ns divided by 1,000,000 gives 5000 ms.
     */
    override fun getLocationTime(location: Location): Long = location.elapsedRealtimeNanos / 1000000L
}
