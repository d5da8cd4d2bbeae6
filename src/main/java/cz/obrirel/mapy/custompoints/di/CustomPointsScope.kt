/*
 * A runtime-retained javax.inject scope marking the custom points component.
 */
package cz.obrirel.mapy.custompoints.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomPointsScope
