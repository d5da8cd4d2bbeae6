/*
 * Defines the scope annotation that keeps one view and view model per history component.
 */
package cz.obrirel.mapy.search.history.di

import javax.inject.Scope

@Scope
annotation class SearchHistoryDetailScope
