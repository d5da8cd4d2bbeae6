package cz.obrirel.mapy.utils

import android.content.Context
import cz.obrirel.libmapy.controller.MapSpaceController
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiGroupId
import java.util.Collections
import java.util.Comparator

/**
 * Groups map POIs that lie within a few pixels of each other into one group entry, and match
 * selections against both single POIs and group members.
 */
object PoiUtils {

    private const val LOGTAG = "PoiUtils"

    /** Tato konstanta určuje maximální počet pixelů od prvního POI v seřazeném seznamu POI do dalších, jejichž souřadnice jsou v radiusu daného počtu pixelů a mohou být seskupeny dohromady. */
    val POI_MAX_DISTANCE_TO_GROUP = 2

    private val sIconAliases: HashMap<String, String> = HashMap()

    /**
     * Every line-specific metro icon name, with or without the "stanice_metra_" prefix, maps to
     * the single key "metro".
     */
    init {
        sIconAliases["metro_a"] = "metro"
        sIconAliases["metro_b"] = "metro"
        sIconAliases["metro_c"] = "metro"
        sIconAliases["metro_ab"] = "metro"
        sIconAliases["metro_ac"] = "metro"
        sIconAliases["metro_bc"] = "metro"
        sIconAliases["stanice_metra_a"] = "metro"
        sIconAliases["stanice_metra_b"] = "metro"
        sIconAliases["stanice_metra_c"] = "metro"
        sIconAliases["stanice_metra_ab"] = "metro"
        sIconAliases["stanice_metra_ac"] = "metro"
        sIconAliases["stanice_metra_bc"] = "metro"
    }

    /**
     * Checks whether the two [PoiDescription]s represent the same point of interest. Two POIs are the same when their ids are same or, for location ids, when they point to the same location or both are the current location.
     * @param description1 First POI description.
     * @param description2 Second POI description.
     * @return True if both POI are essentially the same.
     */
    fun isSamePoi(description1: PoiDescription?, description2: PoiDescription?): Boolean {
        if (description1 == null || description2 == null) {
            return false
        }
        // Identity is checked first so the same instance matches without comparing ids.
        if (description1 === description2) {
            return true
        }

        val id1 = description1.poiId
        val id2 = description2.poiId
        if (id1 === id2) {
            return true
        }

        // Two location ids match when their locations are equal, or when both are the current
        // location, even if the stored coordinates differ.
        if (id1.isLocation && id2.isLocation) {
            return description1.location == description2.location || (id1.isCurrentLocation && id2.isCurrentLocation)
        }

        return id1 == id2
    }

    /**
     * Checks whether the two [PoiDescription]s have the same visual appearance.
     * @param description1 First POI description.
     * @param description2 Second POI description.
     * @return True if both POI have the same visual look.
     */
    fun isSamePoiVisual(description1: PoiDescription, description2: PoiDescription): Boolean {
        return description1.poiImage == description2.poiImage &&
                description1.markerContent == description2.markerContent &&
                description1.markerSize === description2.markerSize
    }

    /**
     * Vytvoří titulek pro skupinu POI
     */
    fun createPoiGroupTitle(context: Context, count: Int): String {
        // Counts below 5 use the poi_group_two string, counts of 5 or more use poi_group_five.
        return if (count < 5) {
            context.getString(R.string.poi_group_two, count)
        }
        else context.getString(R.string.poi_group_five, count)
    }

    fun containsPoi(poiGroupId: PoiGroupId, poiDescription: PoiDescription): Boolean {
        for (poi in poiGroupId.pois) {
            if (poi.poiId == poiDescription.poiId) return true
        }
        return false
    }

    /**
     * Označení všech POI které jsou blízko sebe za sebe.
     * @return ArrayList<PoiDescription> ve kterém jsou POI v seznamech s POI skupinami.
     */
    fun filterPois(context: Context, pois: List<PoiDescription>): ArrayList<PoiDescription> {
        var grouped: ArrayList<PoiDescription>? = null
        val poiGroups = ArrayList<PoiDescription>()

        // This sorts the caller's list in place. After sorting, only neighbours in the list are
        // compared, so grouping works along the Y order.
        Collections.sort(pois, YCoordComparator())
        var lastPoi: PoiDescription? = null

        for (poi in pois) {

            // Each POI is compared only with the previous one, so groups chain. With POIs spaced 1
            // apart, three in a row form one group even though the first and last are 2 apart.
            if(lastPoi!=null&&
                (poi.location.distanceTo(lastPoi.location) < POI_MAX_DISTANCE_TO_GROUP)
            ){
                // A group starts lazily and takes in the previous POI, which was not emitted on
                // its own.
                if(grouped==null){
                    grouped=ArrayList<PoiDescription>()
                    grouped.add(lastPoi)
                }
                grouped.add(poi)
            }else if(grouped!=null){
                // The group takes the location and subtitle of its first member. The POI that
                // broke the group becomes lastPoi and is handled on the next pass.
                val poiGroupDescription = PoiDescriptionBuilder(grouped!!.first().location)
                    .setTitle(
                        createPoiGroupTitle(context, grouped!!.size)
                    )
                    .setSubtitle(grouped!!.first().subtitle)
                    .setId(PoiGroupId(grouped))
                    .build()

                poiGroups.add(poiGroupDescription)
                grouped=null
            }else if(lastPoi!=null){
                poiGroups.add(lastPoi)
            }
            lastPoi=poi
        }
        // The open group or the last single POI is flushed here. An empty input returns an empty
        // list.
        if(grouped!=null){
            val poiGroupDescription = PoiDescriptionBuilder(grouped!!.first().location)
                .setTitle(
                    createPoiGroupTitle(context, grouped!!.size)
                )
                .setSubtitle(grouped!!.first().subtitle)
                .setId(PoiGroupId(grouped))
                .build()
            poiGroups.add(poiGroupDescription)
        }else if(lastPoi!=null){
            poiGroups.add(lastPoi)
        }
        return poiGroups
    }

    /**
     * Najdi POI v seznamu obsažených POI a v těch obsažených POI v případě že jsou seskupená POI za sebou.
     * @param listOfPoi seznamy POI
     * @return POI které odpovídá selectedPoi
     */
    fun findPoiInPois(selectedPoi: PoiDescription, listOfPoi: List<PoiDescription>): PoiDescription? {

        for (poi in listOfPoi) {

            if(isSamePoi(selectedPoi,poi)){
                return poi
            }
            // A group entry also matches when the selected POI's id is among its members.
            if(poi.poiId is PoiGroupId&&containsPoi(poi.poiId as PoiGroupId, selectedPoi)){
                return poi
            }
        }
        return null
    }

    fun createPoiReport(poiDescription: PoiDescription?): String {
        if (poiDescription == null)
            return "No Poi!"
        return (PoiDescription::class.java.name
                + " (id: " + poiDescription.poiId
                + ";  title: " + poiDescription.title
                + "; location:"+poiDescription.location
                + "; zoom:"+poiDescription.zoom
                + ")")
    }

    /**
     *
     * @return porovnatel poi podle Y souradnice
     */
    class YCoordComparator : Comparator<PoiDescription> {
        override fun compare(o1: PoiDescription, o2: PoiDescription): Int {

            val location1 = o1.location
            val location2 = o2.location
            // Order is descending by mercatorY, so the POI with the largest Y comes first.
            val diff = (location2.mercatorY - location1.mercatorY)
            return if (diff > 0.0) 1 else if (diff < 0.0) -1 else 0
        }
    }

    /**
     * Seřadi seznam [PoiDescription] podle vzdálenosti od zadané pozice v pixelech.
     * @param pois Seznam POI.
     * @return Seřazený seznam.
     */
    fun sortByPxDistanceTo(mapSpaceController: MapSpaceController, pois: List<PoiDescription>, x: Double, y: Double): List<PoiDescription> {
        Collections.sort(pois) { description1, description2 ->
            val loc1 = description1.location
            val loc2 = description2.location

            // If a conversion returns null, that POI sorts after those with a known distance.
            val px1: DoubleArray? = mapSpaceController.convertMercatorToPx(loc1.mercatorX, loc1.mercatorY)
            val px2: DoubleArray? = mapSpaceController.convertMercatorToPx(loc2.mercatorX, loc2.mercatorY)
            // Squared pixel distances are compared exactly. The caller's list is sorted in
            // place and returned.
            val dist1 = if (px1 != null) pwr(x - px1.get(0)) + pwr(y - px1.get(1)) else Double.POSITIVE_INFINITY
            val dist2 = if (px2 != null) pwr(x - px2.get(0)) + pwr(y - px2.get(1)) else Double.POSITIVE_INFINITY
            dist1.compareTo(dist2)

        }
        return pois
    }

    private fun pwr(`val`: Double): Double {
        return `val` * `val`
    }
}
