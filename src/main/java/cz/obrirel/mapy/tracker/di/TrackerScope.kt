package cz.obrirel.mapy.tracker.di

import javax.inject.Scope

/**
 * Scope annotation for `tracker` module dependencies scope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerScope
