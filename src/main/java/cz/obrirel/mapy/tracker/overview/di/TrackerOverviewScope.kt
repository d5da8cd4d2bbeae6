package cz.obrirel.mapy.tracker.overview.di

import javax.inject.Scope

/**
 * Scope annotation for `tracker` overview dependencies scope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerOverviewScope
