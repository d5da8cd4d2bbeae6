package cz.obrirel.mapy.search

import javax.inject.Qualifier

/**
 * Annotation for standalone search dependencies.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StandardSearch
