/*
 * Runs search-history sync as WorkManager jobs that need a network connection. The companion packs
 * the account fields and a download count into input data and enqueues unique work, upload-only
 * under one name and upload-plus-download under another, each new request replacing an unfinished
 * one of the same name. doWork rebuilds the account from that data, always uploads first,
 * downloads only after a successful upload when the count is positive, and reports any error to
 * Crashlytics.
 */
package cz.obrirel.mapy.search.history

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import cz.obrirel.mapy.account.Account
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dependency.WorkerEntryPoint

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchHistorySyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * Resolved from the application component; supplies the search history provider to doWork.
     */
    private val dependencies = EntryPointAccessors.fromApplication(context, WorkerEntryPoint::class.java)

    companion object {

        // Input-data keys; doWork must read with the same keys that requestSync writes.
        private const val DATA_DOWNLOAD_COUNT = "downloadCount"
        private const val DATA_ACCOUNT_NAME = "accountName"
        private const val DATA_ACCOUNT_TYPE = "accountType"
        private const val DATA_ACCOUNT_USER_ID = "accountUserId"

        // Separate unique names keep an upload-only request from replacing a pending download;
        // only the download name is observed by getDownloadWorkInfosLiveData.
        private const val WORK_NAME_UPLOAD = "searchHistorySyncWork-upload"
        private const val WORK_NAME_DOWNLOAD = "searchHistorySyncWork-download"

        /**
         * Request to sync search history in WorkManager
         * @param downloadCount 0 = upload only, number = upload and download
         */
        private fun requestSync(context: Context, account: IAccount, downloadCount: Int) {
            val workRequest = OneTimeWorkRequestBuilder<SearchHistorySyncWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(
                    workDataOf(
                        DATA_ACCOUNT_NAME to account.accountName,
                        DATA_ACCOUNT_TYPE to account.accountType,
                        DATA_ACCOUNT_USER_ID to account.userId,
                        DATA_DOWNLOAD_COUNT to downloadCount,
                    )
                )
                .build()

            // upload-only and download requests are enqueued under separate unique names
            try {
                val workName = if (downloadCount == 0) {
                    WORK_NAME_UPLOAD
                } else {
                    WORK_NAME_DOWNLOAD
                }

                // REPLACE cancels any unfinished work of the same name, so repeated requests
                // collapse to the latest one; getInstance throws IllegalStateException when
                // WorkManager is not initialized, which is logged instead of crashing.
                WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
            } catch (e: IllegalStateException) {
                Crashlytics.logException(
                    IllegalStateException("Error creating WorkManager instance", e)
                )
            }
        }

        /**
         * Request to upload history
         */
        fun requestUpload(context: Context, account: IAccount) = requestSync(context, account, 0)

        /**
         * Request to sync history
         * @param count number of items to download
         */
        fun requestFullSync(context: Context, account: IAccount, count: Int) = requestSync(context, account, count)

        /**
         * Get live data with work infos
         */
        fun getDownloadWorkInfosLiveData(context: Context) = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWorkLiveData(WORK_NAME_DOWNLOAD)

    }

    override suspend fun doWork(): Result {
        val provider = withContext(Dispatchers.Main) { dependencies.searchHistoryProvider }

        // Missing keys fall back to user id -1, an empty name and type 2.
        val account = Account(
            inputData.getInt(DATA_ACCOUNT_USER_ID, -1),
            inputData.getString(DATA_ACCOUNT_NAME).orEmpty(),
            inputData.getInt(DATA_ACCOUNT_TYPE, 2)
        )

        val downloadCount = inputData.getInt(DATA_DOWNLOAD_COUNT, 0)

        // first upload is always required ...
        val uploadResult = provider.performUpload(account)
        // A failed upload skips the download and is returned itself; with a count of 0 a
        // successful upload alone counts as success.
        val resultStatus = uploadResult
            // ... and then we can download if limit is defined
            .takeIf { it.isSuccess }
            ?.let { if (downloadCount > 0) provider.performDownload(account, downloadCount) else kotlin.Result.success(Unit) }
            // in other case return the failed upload Result
            ?: uploadResult

        resultStatus.exceptionOrNull()?.let {
            Crashlytics.logException(Exception("SearchHistorySyncWorker failed", it))
        }

        // Failures return Result.failure rather than retry, so WorkManager will not rerun this
        // request.
        return if (resultStatus.isSuccess) Result.success() else Result.failure()
    }

}
