package cz.obrirel.mapy.measurement.di

import javax.inject.Scope

/**
 * The measurement scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MeasurementScope
