/*
 * Reports the current time and location-fix times in milliseconds of the elapsed-realtime clock,
 * so the two values are comparable.
 */
package cz.obrirel.mapy.navigation.time

import android.annotation.TargetApi
import android.location.Location
import android.os.Build
import android.os.SystemClock

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
class NavigationTimeImpl17 : INavigationTime {

    override fun getCurrentTimeInMs() = SystemClock.elapsedRealtime()

    /**
     * Two divisions by 1000 turn nanoseconds into milliseconds, e.g. 5,000,000 ns gives 5 ms.
     */
    override fun getLocationTime(location: Location) = location.elapsedRealtimeNanos / 1000 / 1000
}
