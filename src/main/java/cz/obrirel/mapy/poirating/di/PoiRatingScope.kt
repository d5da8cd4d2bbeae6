/*
 * Marks bindings that exist once per poi rating component instance.
 */
package cz.obrirel.mapy.poirating.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PoiRatingScope
