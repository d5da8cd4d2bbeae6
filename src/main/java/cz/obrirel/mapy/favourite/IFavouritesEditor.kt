/*
 * Contract for suspending operations that change favourites: moving, deleting, creating folders,
 * duplicating, saving many kinds of map data, editing, publishing and linking tracks. Every call
 * returns a Result, so callers check for failure there. Calls whose Result carries a Favourite
 * hand back the item involved.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.FavouriteData
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.sharing.data.NFolder
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.info.DataInfo
import org.json.JSONObject

interface IFavouritesEditor {
    /**
     * Move and delete come in single and list forms; the list form reports one Result for the
     * whole request.
     */
    suspend fun move(favourite: Favourite): Result<Unit>

    suspend fun move(favourites: List<Favourite>): Result<Unit>

    suspend fun delete(favourite: Favourite): Result<Unit>

    suspend fun delete(favourites: List<Favourite>): Result<Unit>

    suspend fun createFolder(): Result<Favourite>

    suspend fun duplicate(favourite: Favourite): Result<Favourite>

    /**
     * The save overloads are chosen by the type of data passed. All but save(item) take a
     * DataInfo, and all but that one and this one accept a name that defaults to an empty string.
     */
    suspend fun save(data: NTrackExport, info: DataInfo): Result<Favourite>

    suspend fun save(path: PathData, info: DataInfo, name: String = ""): Result<Favourite>

    suspend fun save(measurement: Measurement, info: DataInfo, name: String = ""): Result<Favourite>

    suspend fun save(descriptions: List<PoiDescription>, info: DataInfo, name: String = ""): Result<Favourite>

    /**
     * Unlike the other saves, this one takes only the item source and returns no Favourite.
     */
    suspend fun save(item: IItemSource): Result<Unit>

    suspend fun save(route: MultiRoute, info: DataInfo, source: String, name: String = ""): Result<Favourite>

    /**
     * poiStatisticsData may be left null when there is no statistics payload to pass.
     */
    suspend fun save(description: PoiDescription, info: DataInfo, poiStatisticsData: JSONObject? = null, name: String = ""): Result<Favourite>

    suspend fun saveTrack(track: TrackData, info: DataInfo, name: String = ""): Result<Favourite>

    suspend fun saveSharedFolder(folder: NFolder, info: DataInfo): Result<Unit>

    suspend fun saveHome(description: PoiDescription): Result<Favourite>

    suspend fun saveWork(description: PoiDescription): Result<Favourite>

    suspend fun selectFolder(account: IAccount, parentId: String = ""): Result<Favourite>

    /**
     * Updates the favourite identified by origFavouriteId. saveChangeOrCreate below takes the same
     * id.
     */
    suspend fun saveChanges(origFavouriteId: String, route: MultiRoute, info: DataInfo, clickSource: String): Result<Favourite>

    /**
     * Unlike saveChanges, this has no clickSource parameter.
     */
    suspend fun saveChangeOrCreate(origFavouriteId: String, route: MultiRoute, info: DataInfo): Result<Favourite>

    suspend fun loadFavouriteDescription(favourite: Favourite): Result<FavouriteDescription>

    suspend fun editPublic(favourite: Favourite): Result<Unit>

    suspend fun makePublic(favourite: Favourite): Result<Favourite>

    suspend fun edit(favourite: Favourite, favouriteData: FavouriteData): Result<Favourite>

    suspend fun resetFavourite(favourite: Favourite): Result<Unit>

    suspend fun linkTrackToFolder(favourite: Favourite): Result<Favourite>
}
