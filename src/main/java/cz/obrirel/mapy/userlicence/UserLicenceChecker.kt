/*
 * Wraps UserLicenceManager calls in coroutines, each stamped with the current time where the
 * manager needs one. syncLicences starts a background refresh of the licence documents.
 * syncUserLicenceState refreshes one account's agreement state on the IO dispatcher.
 * checkRequiredLicences reads the ids the account still has to agree with and, only when some
 * remain, asks the flow controller on the main thread to show the agreement. Both sync methods log
 * failures instead of throwing them, while checkRequiredLicences lets exceptions reach its caller.
 */
package cz.obrirel.mapy.userlicence

import android.util.Log
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.toArray
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserLicenceChecker(
    private val userLicenceManager: UserLicenceManager,
    private val flowController: IUiFlowController
) {

    companion object {
        private const val TAG = "UserLicenceChecker"
    }

    /**
     * Sync all licence documents.
     */
    fun syncLicences() {
        // GlobalScope ties the work to no caller's lifetime, so the call returns at once.
        // Cancellation is dropped silently, and any other exception is only logged.
        GlobalScope.launch {
            try {
                userLicenceManager.checkLicenceDocuments(System.currentTimeMillis())
            } catch (ex: CancellationException) {
                // ignore
            } catch (ex: Exception) {
                Log.e(TAG, ex.toString())
            }
        }
    }

    /**
     * Sync the state of the user's licence agreements.
     *
     * @param account - account to check
     */
    suspend fun syncUserLicenceState(account: IAccount) {
        withContext(Dispatchers.IO) {
            try {
                userLicenceManager.syncUserLicencesState(account.toNative(), System.currentTimeMillis())
            } catch (ex: Exception) {
                // The exception is reported but not rethrown, so the suspended caller carries on
                // as if the sync had succeeded.
                Crashlytics.logException(ex)
            }
        }
    }

    /**
     * Check if user has agreed with a required licences and ask him to agree when needed.
     *
     * @param account - account to check
     */
    suspend fun checkRequiredLicences(account: IAccount) {
        val requiredLicences = withContext(Dispatchers.IO) {
            userLicenceManager.getRequiredLicenceIds(account.toNative()).toArray()
        }
        // An empty result means nothing is pending, so no UI is shown.
        if (requiredLicences.isEmpty()) {
            return
        }

        withContext(Dispatchers.Main.immediate) {
            // If the coroutine was cancelled while switching to the main thread, the agreement
            // screen is skipped. Passing false requests the non-read-only mode.
            if (isActive) {
                flowController.showLicenceAgreement(account, requiredLicences, false)
            }
        }
    }
}
