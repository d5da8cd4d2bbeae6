package cz.obrirel.mapy.search.history

import androidx.work.WorkInfo

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.search.history.SearchHistoryItem
import cz.obrirel.mapy.account.IAccount

import kotlinx.coroutines.flow.Flow

/**
 * Interface for provider of history data.
 */
interface ISearchHistoryProvider {

    /**
     * Method for saving search history query.
     *
     * @param query search query
     * @return [Result.success] if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun saveQuery(account: IAccount, query: String, language: String): Result<Unit>

    /**
     * Method for saving search category.
     *
     * @param category name of category
     * @return [Result.success] if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun saveCategory(account: IAccount, category: String): Result<Unit>

    /**
     * Method for saving POI item.
     *
     * @param guid of POI item
     * @return [Result.success] if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun savePoi(account: IAccount, title: String, poiId: PoiId, location: NLocation): Result<Unit>

    /**
     * Method for deleting history item.
     *
     * @param item which is going to be deleted
     * @return [Result.success] if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun deleteHistoryItem(account: IAccount, item: SearchHistoryItem): Result<Unit>

    /**
     * Method for getting [count] of history or favorite items.
     *
     * @param count number of history / favorite items which should be returned
     * @param withFavorites should this method return only [SearchHistoryItem] or [SearchHistoryFavoriteItem]
     * @return [Result.success] returns list of items if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun getLastItems(account: IAccount, count: Int, withFavorites: Boolean): Result<List<SearchHistoryItem>>

    /**
     * Method for getting [count] of destination items.
     *
     * @param count number of history / favorite items which should be returned
     * @return [Result.success] returns list of items if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun getDestinations(account: IAccount, count: Int): Result<List<SearchHistoryItem>>

    /**
     * Method for deleting all items from the list.
     *
     * @return [Result.success] if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun clear(account: IAccount): Result<Unit>

    /**
     * Method for uploading search history on the server.
     *
     * @return [Result.success] if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun performUpload(account: IAccount): Result<Unit>

    /**
     * Method for downloading favourite items from the server and synchronize them with our local storage.
     *
     * @return [Result.success] if the operation was successful or [Result.failure] with an exception indicating error
     */
    suspend fun performDownload(account: IAccount, limitCount: Int): Result<Unit>

    /**
     * Method for starting requestUpload task.
     */
    fun requestUpload(account: IAccount)

    /**
     * Method for starting full sync task.
     */
    fun requestFullSync(account: IAccount, limitCount: Int = MAX_ALL_HISTORY_COUNT)

    /**
     * Method for getting the flow of download state.
     */
    val downloadState: Flow<WorkInfo>

    companion object {
        // Default limitCount for requestFullSync when the caller passes none.
        const val MAX_ALL_HISTORY_COUNT = 50
    }
}
