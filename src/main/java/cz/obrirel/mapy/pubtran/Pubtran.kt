/*
 * Builds intents that hand a POI over to an external app. One intent uses a custom launch action
 * with a start and an end extra. The other opens the store page in GP_LINK so the app can be
 * installed. The end extra is a pipe-delimited string built from the POI's title, coordinates and,
 * when present, its single ID.
 */
package cz.obrirel.mapy.pubtran

import android.content.Intent
import android.net.Uri
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId

object Pubtran {

    private val GP_LINK = "https://play.google.com/store/apps/details?id=cz.fhejl.pubtran"

    fun createIntentForDestinationPoi(poi: PoiDescription): Intent {
        val endPos = createPoiPositionParam(poi)
        // The start extra is the literal marker "mylocation", and the end extra carries the
        // encoded POI position.
        return Intent("cz.fhejl.pubtran.intent.action.LAUNCH")
            .putExtra("start", "mylocation")
            .putExtra("end", endPos)
    }

    fun createInstallIntent(): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(GP_LINK)
        }
    }

    /**
     * Fields are joined with "|" in a fixed order. For a POI titled "Station" at 50.08, 14.42
     * whose poiId is a SinglePoiId with id 7, this gives "location|Station|50.08|14.42|7". Any
     * other poiId type omits the trailing "|7".
     */
    private fun createPoiPositionParam(poi: PoiDescription): String = StringBuilder().run {
        append("location")
        append("|")
        append(poi.title)
        append("|")
        append(poi.location.latitude)
        append("|")
        append(poi.location.longitude)
        (poi.poiId as? SinglePoiId)?.apply {
            // The ID segment is appended only when poiId is a SinglePoiId. Otherwise the string
            // ends at the longitude.
            append("|")
            append(id)
        }
        toString()
    }
}
