/*
 * Supplies service-scoped dependencies for the car navigation session through Hilt. The location
 * service is taken from the navigation object, and the compass is built on GPS azimuth from that
 * service. The session combines the application, the intent resolver, location and compass. No
 * provider carries a scope annotation, so each request builds a new compass, resolver and session.
 */
package cz.obrirel.mapy.auto

import android.app.Service

import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.compass.CompassService
import cz.obrirel.libmapy.location.compass.GpsAzimuthProvider
import cz.obrirel.mapy.intent.IIntentResolver
import cz.obrirel.mapy.intent.IntentResolver
import cz.obrirel.mapy.intent.UrlClassifier
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.route.IRoutePlannerPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

@Module
@InstallIn(ServiceComponent::class)
class AutoNavigationModule {

    @Provides
    fun provideLocationService(navigation: INavigation): ILocationService {
        return navigation.locationService
    }

    @Provides
    fun provideCompassService(locationService: ILocationService): CompassService {
        return CompassService(GpsAzimuthProvider(locationService, 10))
    }

    @Provides
    fun provideIntentResolver(routePreferences: IRoutePlannerPreferences): IIntentResolver {
        return IntentResolver(UrlClassifier(), routePreferences)
    }

    @Provides
    fun provideAutoSession(
        context: Service,
        intentResolver: IIntentResolver,
        locationService: ILocationService,
        compassService: CompassService
    ): AutoNavigationSession = AutoNavigationSession(
        context.application,
        intentResolver,
        locationService,
        compassService
    )

}
