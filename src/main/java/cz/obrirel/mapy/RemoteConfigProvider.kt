/*
 * Returns the FirebaseRemoteConfig default instance after queueing XML defaults and a one-hour
 * minimum fetch interval; neither asynchronous task is awaited, so it may be returned before they
 * finish.
 */
package cz.obrirel.mapy

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters

object RemoteConfigProvider : (Scope, ScopeParameters) -> FirebaseRemoteConfig {

    override fun invoke(s: Scope, p: ScopeParameters): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().also {
            it.setDefaultsAsync(R.xml.remote_config_defaults)

            // one hour
            val updateInterval = 3600L

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(updateInterval)
                .build()
            // This runs on every invoke, so each resolution re-applies the defaults and settings
            // to the same shared instance.
            it.setConfigSettingsAsync(configSettings)
        }
    }

}
