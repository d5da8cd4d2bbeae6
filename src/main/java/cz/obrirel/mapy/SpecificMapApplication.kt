/*
 * Defines the app-specific dependency scope and, in init, registers it and webScope with Kodi,
 * then attaches a stats controller to activity lifecycle callbacks.
 */
package cz.obrirel.mapy

import android.app.Application

import cz.obrirel.di.Kodi
import cz.obrirel.di.instance.NewInstanceFactory
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.ContextScopeDefinition
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.WindyAccountProvider
import cz.obrirel.mapy.stats.WindyStatsController
import cz.obrirel.mapy.web.webScope

object SpecificMapApplication {

    val appSpecificScope = ContextScopeDefinition("mapApplicationScope").apply {

        // One WindyAccountProvider per scope, built from the scope's context.
        registerInstanceFactory(SingletonFactory(IAccountProvider::class.java) {
            WindyAccountProvider(context)
        }, "")

        // The account provider also serves as the user info provider.
        registerInstanceFactory(NewInstanceFactory(IUserInfoProvider::class.java) {
            // Each lookup returns that singleton, not a new object; the cast throws
            // ClassCastException if IAccountProvider is bound to another implementation.
            obtain<IAccountProvider>() as WindyAccountProvider
        }, "")


        // Every obtain call gets a fresh ActivityResultHandler.
        registerInstanceFactory(NewInstanceFactory(IActivityResultHandler::class.java) {
            ActivityResultHandler()
        }, "")

    }

    fun init(application: Application) {
        Kodi.registerScopeDefinition(appSpecificScope)

        Kodi.registerScopeDefinition(webScope)

        // Dependencies come from MapApplication.appScope, which must already resolve
        // NMapApplication and IConnectivityService when init runs.
        application.registerActivityLifecycleCallbacks(
            WindyStatsController(
                application,
                MapApplication.appScope.obtain<NMapApplication>().appSetup,
                MapApplication.appScope.obtain<IConnectivityService>()
            )
        )
    }

}
