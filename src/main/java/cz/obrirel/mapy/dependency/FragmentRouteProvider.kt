package cz.obrirel.mapy.dependency

import javax.inject.Qualifier

/**
 * A dependency with fragment scope. Handles displaying a route and its updating.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentRouteProvider
