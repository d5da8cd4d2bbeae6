/*
 * Exposes native app status as observable LiveData: last error, asset build progress and
 * initialization flags.
 */
package cz.obrirel.mapy.nativeapp

import androidx.lifecycle.LiveData

interface INativeAppConnector {
    fun getNativeAppError(): LiveData<Throwable?>
    fun isAssetBuildInProgress(): LiveData<Boolean>
    fun isMapSpaceInitialized(): LiveData<Boolean>
    fun isNativeAppInitialized(): LiveData<Boolean>
}
