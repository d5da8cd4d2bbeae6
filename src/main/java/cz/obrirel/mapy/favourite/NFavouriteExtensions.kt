package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.poi.IPoiId

class NFavouriteExtensions {
    /**
     * Both titles stay empty until assigned at runtime.
     */
    companion object {
        /**
         * Title of the home favourite.
         */
        var HOME_TITLE: String = ""

        /**
         * Title of the work favourite.
         */
        var WORK_TITLE: String = ""
    }
}

/**
 * The favourite's POI id as a property ([getPoiId]).
 */
val NFavourite.poiId: IPoiId
    get() = getPoiId()
