/*
 * Defines the runtime-retained injection scope for the POI detail objects.
 */
package cz.obrirel.mapy.poidetail.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PoiDetailScope
