/*
 * Runs a background sync of one account's favourites, then updates the home and work shortcuts to
 * match. requestSync puts the account and a tag into an Intent and queues it; onHandleWork reads
 * them back on a worker thread and passes them to callSync. callSync reports progress through a
 * per-tag sync state from the favourites provider and removes that state when it finishes. On an
 * authorization error it invalidates the access token and tries one more time.
 */
package cz.obrirel.mapy.favourite.sync

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.WorkerThread
import androidx.core.app.JobIntentService
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.common.NativeResultException
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.appshortcuts.IAppShortcutManager
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.IMutableFavouritesNotifier
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.utils.Log
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class FavouriteSyncService: Hilt_FavouriteSyncService() {

    companion object {

        /** our log tag */
        private const val LOGTAG = "FavouriteSyncAdapter"

        /** job id for service */
        private const val JOB_ID = 123456

        /** build user extra string param */
        private const val EXTRA_USER = "user"

        /** build tag extra string param */
        private const val EXTRA_TAG = ""

        /**
         * Request sync of user's favourites.
         *
         * @param user user whose favourites need to sync
         * @param context instance of the context
         */
        fun requestSync(context: Context, user: IAccount, tag: Long) {
            Log.i(LOGTAG, "Requesting sync for $user")
            // Every request uses the same JOB_ID, so all syncs are queued to this one service.
            enqueueWork(
                context,
                FavouriteSyncService::class.java,
                JOB_ID,
                Intent(context, FavouriteSyncService::class.java)
                    .putExtra(EXTRA_USER, user)
                    .putExtra(EXTRA_TAG, tag)
            )
        }
    }

    /**
     * These are injected by Hilt before onHandleWork runs, so they are not touched earlier.
     */
    @Inject lateinit var connectivityService: IConnectivityService
    @Inject lateinit var favouritesProvider: IFavouritesProvider
    @Inject lateinit var notifier: IMutableFavouritesNotifier
    @Inject lateinit var accountProvider: IAccountProvider
    @Inject lateinit var shortcutManager: IAppShortcutManager
    override fun onHandleWork(intent: Intent) {
        // If the extra is missing or is not an IAccount, the work is dropped without a trace; a
        // missing tag reads as -1.
        val user = intent.extras?.getParcelable<Parcelable>(EXTRA_USER)
        if (user is IAccount)
            callSync(user, intent.getLongExtra(EXTRA_TAG, -1))
    }

    /**
     * Make the sync request.
     *
     * Must be called from the worker thread.
     *
     * @param user user whose favourites should be synced
     * @param retryFailedAuthorization true if perform new call to server when authorization failed
     */
    @WorkerThread
    internal fun callSync(user: IAccount, tag: Long, retryFailedAuthorization: Boolean = true){
        // Offline returns before obtainSyncState, so no state is posted or removed for this tag.
        if (!connectivityService.isConnected()){
            Log.d(LOGTAG, "No internet connection, can't sync.")
            return
        }

        // runBlocking lets this worker-thread method call the suspend checkFavouriteShortcuts
        // while still returning only after all the work is done.
        val liveData = favouritesProvider.obtainSyncState(tag); runBlocking {
            try {
                liveData.postValue(IFavouritesNotifier.SyncState.InProgress)
                favouritesProvider.callSync(user)
                // Idle is posted before the shortcut check, and that check catches its own errors,
                // so a shortcut failure never turns a finished sync into SyncError.
                liveData.postValue(IFavouritesNotifier.SyncState.Idle)

                checkFavouriteShortcuts(user)
            }
            catch (e : Exception){
                // Only HTTP 401, 402 and 403 count as authorization failures; every other
                // exception ends in SyncError below.
                if (e is NativeResultException && listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PAYMENT_REQUIRED, HttpURLConnection.HTTP_FORBIDDEN).contains(e.status)) {
                    // The first call runs with true, invalidates the token and calls itself once
                    // with false, so there are at most two attempts and a second auth failure
                    // posts AuthorizationError.
                    if (!retryFailedAuthorization) {
                        Crashlytics.logException(Exception("Sync auth. error: $e"))
                        val state = IFavouritesNotifier.SyncState.AuthorizationError
                        liveData.postValue(state)
                        // The error goes to both this tag's state and the shared notifier state,
                        // so observers of either one see it.
                        notifier.currentSyncState.postValue(state)
                    } else {
                        //invalidate access token and try again
                        accountProvider.invalidateAccessToken(user)
                        // The nested call obtains and removes the same tag's state, and then the
                        // outer finally removes it again.
                        callSync(user, tag, false)
                    }
                }
                else {
                    Crashlytics.logException(Exception("Sync error: $e"))
                    val state = IFavouritesNotifier.SyncState.SyncError
                    liveData.postValue(state)
                    notifier.currentSyncState.postValue(state)
                }
            }
            finally {
                // This runs on success, on error and after the retry, so the tag's state is always
                // released once the server call has started.
                favouritesProvider.removeSyncState(tag)
            }
        }
    }

    /**
     * Check if favourites are available and show shortcuts to homescreen, if so.
     *
     * @param user user to check favourites for
     */
    internal suspend fun checkFavouriteShortcuts(user: IAccount){
        // For each of "home" and "work", a shortcut is added only when the favourite loads and its
        // summary is non-null; otherwise it is removed.
        try {
            val homeFav = favouritesProvider.loadFavourite(user, "home").getOrLogNull()
            Log.d("MyMaps", "Home is: $homeFav")
            val home = homeFav?.let { favouritesProvider.loadSummary(it) }

            val workFav = favouritesProvider.loadFavourite(user, "work").getOrLogNull()
            Log.d("MyMaps", "Work is: $workFav")
            val work = workFav?.let { favouritesProvider.loadSummary(it) }

            if (home != null)
                shortcutManager.addHomeNavigationShortcut()
            else shortcutManager.removeHomeNavigationShortcut()

            if (work != null)
                shortcutManager.addWorkNavigationShortcut()
            else
                shortcutManager.removeWorkNavigationShortcut()
        } catch (t: Throwable) {
            // cancellation is not reported
            if (t !is CancellationException){
                Crashlytics.logException(t)
                android.util.Log.e("TryCancellable", "$t")
            }
        }
    }
}
