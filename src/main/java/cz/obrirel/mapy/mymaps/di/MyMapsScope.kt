/*
 * Runtime-retained javax.inject scope annotation that marks MyMapsComponent and bindings scoped to
 * it.
 */
package cz.obrirel.mapy.mymaps.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyMapsScope
