/*
 * Dagger scope annotation that FirstAidComponent is tagged with, retained at runtime.
 */
package cz.obrirel.mapy.firstaid.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FirstAidScope
