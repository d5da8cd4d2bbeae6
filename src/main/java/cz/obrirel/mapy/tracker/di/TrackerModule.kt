/*
 * Supplies the battery saver notification to service-scoped injection. It builds a
 * BatterySaverNotification around whichever Service the Hilt service component is created for.
 */
package cz.obrirel.mapy.tracker.di

import android.app.Service

import cz.obrirel.mapy.batteryoptimization.BatterySaverNotification
import cz.obrirel.mapy.batteryoptimization.IBatterySaverNotification

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

@Module
@InstallIn(ServiceComponent::class)
object TrackerModule {

    @Provides
    fun provideBatterySaverNotification(
        service: Service
    ): IBatterySaverNotification {
        return BatterySaverNotification(service)
    }
}
