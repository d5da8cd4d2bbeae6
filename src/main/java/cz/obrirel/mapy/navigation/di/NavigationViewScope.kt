/*
 * Declares a javax.inject scope annotation kept at runtime, marking objects shared within one
 * navigation view.
 */
package cz.obrirel.mapy.navigation.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigationViewScope
