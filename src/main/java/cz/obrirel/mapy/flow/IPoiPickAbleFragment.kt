package cz.obrirel.mapy.flow

import cz.obrirel.mapy.poi.PoiDescription

/**
 * Interface for fragments that can begin POI pick and can also receive the POI.
 */
interface IPoiPickAbleFragment {
    /**
     * Method that is called when POI was picked.
     *
     * @param poi POI that was picked.
     * @param pickId ID of the pick flow.
     * @param requestCode Request code that was given to the picker.
     * @param resultCode Result code that was given to the picker.
     */
    fun onPoiPicked(poi: PoiDescription, pickId: String, requestCode: Int, resultCode: Int)

    /**
     * Method that is called when POI pick was canceled.
     *
     * @param pickId ID of the pick flow.
     * @param requestCode Request code that was given to the picker.
     * @param resultCode Result code that was given to the picker.
     */
    fun onPoiPickCancel(pickId: String, requestCode: Int, resultCode: Int)
}
