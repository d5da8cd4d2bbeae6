/*
 * Defines the named scope for the car navigation service and registers factories that the scope
 * resolves by type. The service itself is a singleton taken from the scope's context. Navigation,
 * location, compass and session are built anew on each request, and later factories obtain the
 * types registered before them.
 */
package cz.obrirel.mapy.auto

import androidx.car.app.Session

import cz.obrirel.di.instance.NewInstanceFactory
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.ContextScopeDefinition
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.libmapy.location.compass.CompassService
import cz.obrirel.libmapy.location.compass.GpsAzimuthProvider
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.navigation.INavigation

/**
 * The scope's context must be an AutoNavigationService, or the cast throws. Each factory is
 * registered under the same qualifier that its obtain calls use.
 */
val autoNavigationScope = ContextScopeDefinition("autoNavigationScope").also { definition ->
    definition.registerInstanceFactory(
        SingletonFactory(AutoNavigationService::class.java) { definition.getContext(this) as AutoNavigationService }, ""
    )

    definition.registerInstanceFactory(
        NewInstanceFactory(INavigation::class.java) { MapApplication.getApplicationComponent().getNavigation() }, ""
    )

    // Reads the location service from a freshly obtained navigation object.
    definition.registerInstanceFactory(
        NewInstanceFactory(ILocationService::class.java) { obtain(INavigation::class.java, "").locationService }, ""
    )

    // Wraps an azimuth provider that is fed by the location service from the factory above.
    definition.registerInstanceFactory(
        NewInstanceFactory(CompassService::class.java) { CompassService(GpsAzimuthProvider(obtain(ILocationService::class.java, ""), 10)) }, ""
    )

    definition.registerInstanceFactory(
        NewInstanceFactory(Session::class.java) {
            val scope = (definition.getContext(this) as AutoNavigationService).scope
            // Throws if the service's scope is still null when a session is requested.
            AutoNavigationSession(scope!!)
        }, ""
    )
}
