/*
 * Defines a scope annotation that is kept at runtime, so it can be read reflectively.
 */
package cz.obrirel.mapy.appmenu.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class MenuScope
