/*
 * Defines the scope annotation that ties search bindings to one component instance.
 */
package cz.obrirel.mapy.search.di

import javax.inject.Scope

@Scope
annotation class SearchScope
