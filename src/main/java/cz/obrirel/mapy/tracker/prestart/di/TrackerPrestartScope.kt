package cz.obrirel.mapy.tracker.prestart.di

import javax.inject.Scope

/**
 * Scope annotation for `tracker` prestart dependencies scope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackerPrestartScope
