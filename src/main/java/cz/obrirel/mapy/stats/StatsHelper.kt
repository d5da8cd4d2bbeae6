/*
 * Adds two boolean parameters to a stats event that say whether a route passes through the
 * signed-in account's home or work favourite. fillContainsHomeWork gets both favourite ids from
 * getFavouritePoiId and compares them with an id built from each route part's poi. If no account
 * is authorized, the event is left untouched.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.LocationPoiId
import cz.obrirel.stats.SznBaseEvent

class StatsHelper(private val favouritesProvider: IFavouritesProvider, private val accountNotifier: IAccountNotifier) {

    /**
     * Once an account is present, both params are added every time, as false when a favourite
     * cannot be resolved.
     */
    suspend fun fillContainsHomeWork(event: SznBaseEvent, route: MultiRoute) {
        val account = accountNotifier.authorizedAccount ?: return
        // The two favourites are loaded one after the other, and either one may come back null.
        val homeId = getFavouritePoiId(account, "home")
        val workId = getFavouritePoiId(account, "work")

        var containsHome = false
        var containsWork = false
        // A flag is never reset once set, so a home or work match in any route part makes it true.
        // A point by coordinates is matched by its position.
        for (route in route.routeParts.getItems()) {
            // A coordinate id is rebuilt as a LocationPoiId so it can equal the LocationPoiId that
            // getFavouritePoiId builds for a plain-location favourite.
            val poiId = route.poi.let { if (it.poiId.isCoorId) LocationPoiId(it.location.lat, it.location.lon) else it.toPoiDescription().poiId }
            // The two checks are independent, so if home and work resolve to the same id, one part
            // sets both flags.
            if (poiId == homeId)
                containsHome = true
            if (poiId == workId)
                containsWork = true
        }
        event.addParam("contain_home", containsHome)
        event.addParam("contain_work", containsWork)
    }

    /**
     * A null from either getOrLogNull step, or any dataType other than 1 or 2, gives null.
     */
    private suspend fun getFavouritePoiId(account: IAccount, workPlaceType: String): IPoiId? {
        val favourite = favouritesProvider.loadFavourite(account, workPlaceType).getOrLogNull() ?: return null
        val data = favouritesProvider.loadData(favourite).getOrLogNull() ?: return null
        // 1 = plain location, 2 = entity with its own poi id
        return when (data.dataType) {
            1 -> data.asPoint().mark.let { LocationPoiId(it.lat, it.lon) }
            2 -> data.asEntity().poiId.asSinglePoiId()
            else -> null
        }
    }
}
