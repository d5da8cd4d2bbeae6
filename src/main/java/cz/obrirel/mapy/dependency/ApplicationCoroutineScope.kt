package cz.obrirel.mapy.dependency

import javax.inject.Qualifier

/**
 * Dependency for injecting an application-lived coroutine scope.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationCoroutineScope
