/*
 * Dagger scope whose bindings live as long as one route planner component.
 */
package cz.obrirel.mapy.route.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RoutePlannerScope
