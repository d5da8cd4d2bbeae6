package cz.obrirel.mapy.dependency

import javax.inject.Qualifier

/**
 * Qualifier for a standalone route planner provider.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StandaloneRouteProvider
