package cz.obrirel.mapy.nativeapp

import androidx.lifecycle.LiveData

/**
 * Observable initialisation, asset build and error state of the native app.
 */
interface INativeAppConnector {
    val nativeAppError: LiveData<Throwable>
    val isAssetBuildInProgress: LiveData<Boolean>
    val isMapSpaceInitialized: LiveData<Boolean>
    val isNativeAppInitialized: LiveData<Boolean>
}
