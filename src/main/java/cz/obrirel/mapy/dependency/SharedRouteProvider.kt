package cz.obrirel.mapy.dependency

import javax.inject.Qualifier

/**
 * Qualifier for a shared route planner provider.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedRouteProvider
