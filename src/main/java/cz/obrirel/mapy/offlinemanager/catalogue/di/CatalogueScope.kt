/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogueScope
