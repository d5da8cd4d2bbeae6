/*
 * Lets code that Hilt does not inject itself, such as WorkManager workers, pull bindings from the
 * singleton component. A caller gets an accessor through create and then reads only the properties
 * it needs.
 */
package cz.obrirel.mapy.dependency

import android.content.Context

import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.covid.tracker.CovidTrackerController
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher
import cz.obrirel.mapy.requestdispatcher.handlers.ReviewRequestHandler
import cz.obrirel.mapy.search.history.ISearchHistoryProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Entry point for extracting dependencies in WorkManager workers.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WorkerEntryPoint {

    companion object {
        /**
         * fromApplication resolves the application from whatever context is passed, so a worker's
         * own context is enough. The application must be set up for Hilt, or the lookup fails.
         */
        fun create(context: Context): WorkerEntryPoint {
            return EntryPointAccessors.fromApplication(context, WorkerEntryPoint::class.java)
        }
    }

    /**
     * Each property is a provision method. Reading it asks the singleton component for that type,
     * so a repeated read returns the same object only if the type's binding is scoped.
     */
    val offlineRequestDispatcher: OfflineRequestDispatcher

    val appSetup: NAppSetup

    val accountProvider: IAccountProvider

    val searchHistoryProvider: ISearchHistoryProvider

    val reviewRequestProvider: IReviewRequestProvider

    val covidTrackerController: CovidTrackerController

    val reviewRequestStats: IReviewRequestStats

    val requestDispatcher: RequestDispatcher

    val dataCollectorController: DataCollectorController

    val reviewRequestHandler: ReviewRequestHandler

    /**
     * The native application object is exposed alongside the Kotlin services.
     */
    val mapApp: NMapApplication
}
