/*
 * Refreshes the favourite flag for a POI, then loads its detail on the main thread through the
 * native presenter.
 */
package cz.obrirel.mapy.poidetail.presenter

import cz.obrirel.mapapp.poidetail.NPoiDetailPresenter
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.IPoiId

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PoiDetailPresenter.loadFavouriteAndDetail(user: IAccount, poiId: IPoiId, nPresenter: NPoiDetailPresenter, width: Ref.IntRef, height: Ref.IntRef)
{
    // The id is cast to BinaryPoiId, so any other IPoiId type throws ClassCastException here.
    isInFavourites = favouritesProvider.isFavouriteEntity(user, (poiId as BinaryPoiId).id)
    withContext(Dispatchers.Main) {
        if (!nPresenter.isNull && nPresenter.isCreated) {
            nPresenter.loadDetail(width.element, height.element)
        }
    }
}
