package cz.obrirel.mapy.tracker.debugger.di

import javax.inject.Scope

/**
 * Scope annotation for `tracker` debugger dependencies scope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerDebuggerScope
