/*
 * Bridges the search history interface to a native provider and runs every native call on one
 * single-thread dispatcher. Each suspend operation goes through runWithInit, which initializes the
 * native provider first and returns its failure if that fails. Save, delete and clear calls
 * schedule an upload through SearchHistorySyncWorker only when the native call succeeds. Download
 * progress is exposed as a flow built from the worker's WorkInfo LiveData.
 */
package cz.obrirel.mapy.search.history

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapapp.kexts.toKotlinUnitResult
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.search.history.SearchHistoryItem
import cz.obrirel.mapapp.search.history.SearchHistoryProvider
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.coroutine.CustomDispatchers
import cz.obrirel.mapy.kexts.items
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * Implementation of [ISearchHistoryProvider] that communicates with the native lib.
 */
internal class NativeSearchHistoryProvider(
    private val context: Context,
    private val nativeProvider: SearchHistoryProvider
) : ISearchHistoryProvider {

    /**
     * Single thread dispatcher for calls into the native provider.
     */
    private val dispatcher = CustomDispatchers.newWeakSingleThreadDispatcher()

    /**
     * Emits only the last WorkInfo of each list. Empty lists are dropped because lastOrNull gives
     * null, and distinctUntilChanged suppresses repeated equal states.
     */
    override val downloadState: Flow<WorkInfo> =
        SearchHistorySyncWorker.getDownloadWorkInfosLiveData(context)
            .asFlow()
            .mapNotNull { it.lastOrNull() }
            .distinctUntilChanged()

    override suspend fun saveQuery(account: IAccount, query: String, language: String) =
        runWithInit {
            nativeProvider.saveQuery(account.toNative(), query, language).toKotlinUnitResult()
                .also {
                    // An upload is scheduled only after a successful save. A failed result is
                    // returned as is and nothing is queued, and the other mutating calls below
                    // follow the same pattern.
                    if (it.isSuccess) requestUpload(account)
                }
        }

    override suspend fun saveCategory(account: IAccount, categoryName: String) = runWithInit {
        nativeProvider.saveCategory(account.toNative(), categoryName).toKotlinUnitResult().also {
            if (it.isSuccess) requestUpload(account)
        }
    }

    override suspend fun savePoi(
        account: IAccount,
        title: String,
        poiId: PoiId,
        location: NLocation
    ) = runWithInit {
        nativeProvider.savePoi(account.toNative(), title, poiId, location).toKotlinUnitResult().also {
            if (it.isSuccess) requestUpload(account)
        }
    }

    /**
     * The account is not passed to the native delete; it is used only to schedule the upload.
     */
    override suspend fun deleteHistoryItem(account: IAccount, item: SearchHistoryItem) =
        runWithInit {
            nativeProvider.deleteHistoryItem(item).toKotlinUnitResult().also {
                if (it.isSuccess) requestUpload(account)
            }
        }

    override suspend fun clear(account: IAccount) = runWithInit {
        nativeProvider.clear(account.toNative()).toKotlinUnitResult().also {
            if (it.isSuccess) requestUpload(account)
        }
    }

    /**
     * Both history reads share getLastItemsInternal and differ only in the mask: this call passes
     * 1 or 0 from withMask, and getDestinations passes 2.
     */
    override suspend fun getLastItems(account: IAccount, count: Int, withMask: Boolean) =
        getLastItemsInternal(account, count, if (withMask) 1 else 0)

    override suspend fun getDestinations(account: IAccount, count: Int) =
        getLastItemsInternal(account, count, 2)

    /**
     * These only hand the request to SearchHistorySyncWorker and return at once; they do not call
     * the native provider.
     */
    override fun requestUpload(account: IAccount) {
        SearchHistorySyncWorker.requestUpload(context, account)
    }

    override fun requestFullSync(account: IAccount, count: Int) {
        SearchHistorySyncWorker.requestFullSync(context, account, count)
    }

    override suspend fun performUpload(account: IAccount) = runWithInit {
        nativeProvider.uploadHistory(account.toNative()).toKotlinUnitResult()
    }

    override suspend fun performDownload(account: IAccount, count: Int) = runWithInit {
        nativeProvider.downloadHistory(account.toNative(), count).toKotlinUnitResult()
    }

    /**
     * Get last [count] items from history of given [account] selected by [mask].
     */
    private suspend fun getLastItemsInternal(account: IAccount, count: Int, mask: Int) =
        runWithInit {
            // On success the native result's items are extracted; a failure passes through
            // unchanged.
            nativeProvider.getLastItems(account.toNative(), count, mask)
                .toKotlinResult()
                .map { it.items }
        }

    private suspend fun <T> runWithInit(block: suspend () -> Result<T>) = withContext(dispatcher) {
        // Init runs before every block on the same single thread, so no native call starts before
        // it finishes. If init fails, its exception becomes the result and the block is skipped.
        val initResult = nativeProvider.init().toKotlinUnitResult()
        initResult.exceptionOrNull()?.let { return@withContext Result.failure(it) }
        block()
    }
}
