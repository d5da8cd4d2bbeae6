package cz.obrirel.mapy

import android.util.Log

import cz.obrirel.mapy.settings.IAppSettings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Base of the app's services: a lifecycle-aware service whose app settings are injected in
 * onCreate, before the subclasses' own startup code runs.
 */
@AndroidEntryPoint
abstract class BaseService : Hilt_BaseService() {

    @Inject
    lateinit var appSettings: IAppSettings

    /**
     * Writes a debug line to the log under the given tag.
     */
    protected fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
