package cz.obrirel.mapy.kexts

/**
 * String values of SinglePoiId.source, compared by equality as in isFirm.
 */
object PoiSource {
    /**
     * Regular places
     */
    const val FIRM = "firm"

    /**
     * User input coordinates and stations during public transportation navigation
     */
    const val COOR = "coor"

    /**
     * Public transportation stations
     */
    const val PUBTRAN = "pubt"

    /**
     * User input places
     */
    const val OFFLINE = "offline"
}
