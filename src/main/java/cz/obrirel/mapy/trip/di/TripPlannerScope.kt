package cz.obrirel.mapy.trip.di

import javax.inject.Scope

/**
 * Scope annotation for `trip` module dependencies scope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TripPlannerScope
