/*
 * Type predicates for favourites and their data, a route type lookup, and conversion of a
 * favourite into a map point description. The predicates on Favourite read type, and those on
 * FavouriteData read dataType with the same codes. asPoiDescription reads the same codes from a
 * Summary to choose how the point is built.
 */
package cz.obrirel.mapy.favourite

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.FavouriteData
import cz.obrirel.mapapp.favourite.data.RouteData
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.route.data.RouteType

/**
 * Each check compares the whole code with ==, so a code with several of these bits set at once
 * matches none of the predicates.
 */
val Favourite.isEntity: Boolean
    get() {
        return this.type == 2
    }

val Favourite.isFolder : Boolean
    get() {
        return this.type == 64
    }

val Favourite.isPoint : Boolean
    get() {
        return this.type == 1
    }

val Favourite.isRoute : Boolean
    get() {
        return this.type == 4
    }

val Favourite.isSet : Boolean
    get() {
        return this.type == 8
    }

val Favourite.isMeasurement : Boolean
    get() {
        return this.type == 16
    }

val Favourite.isTrack : Boolean
    get() {
        return this.type == 32
    }

val Favourite.isTrackLink : Boolean
    get() {
        return this.type == 128
    }

val Favourite.isPath : Boolean
    get() {
        return this.type == 2048
    }

val FavouriteData.isEntity : Boolean
    get() {
        return this.dataType == 2
    }

val FavouriteData.isFolder : Boolean
    get() {
        return this.dataType == 64
    }

val FavouriteData.isPoint : Boolean
    get() {
        return this.dataType == 1
    }

val FavouriteData.isRoute : Boolean
    get() {
        return this.dataType == 4
    }

val FavouriteData.isSet : Boolean
    get() {
        return this.dataType == 8
    }

val FavouriteData.isMeasurement : Boolean
    get() {
        return this.dataType == 16
    }

val FavouriteData.isTrack : Boolean
    get() {
        return this.dataType == 32
    }

val FavouriteData.isTrackLink : Boolean
    get() {
        return this.dataType == 128
    }

val FavouriteData.isPath : Boolean
    get() {
        return this.dataType == 2048
    }

/**
 * Passes the native routeType code to RouteType's resolver and returns whatever it resolves.
 */
fun RouteData.getType() : RouteType {
    return RouteType.resolveRouteTypeByNativeType(this.routeType)
}

/**
 * Returns null unless summary.dataType is 2 or 1: code 2 also sets the POI id from the entity,
 * while code 1 builds from the mark's location alone.
 */
fun Favourite.asPoiDescription(summary : Summary) : PoiDescription? {
    val favourite = this
    var descriptionBuilder : PoiDescriptionBuilder? = null
    if (summary.dataType == 2) {
        summary.asEntity().let {
            descriptionBuilder = PoiDescriptionBuilder(it.mark.anuLocation())
                .setId(it.poiId.asSinglePoiId())
        }
    } else if (summary.dataType == 1) {
        summary.asPoint().let {
            descriptionBuilder = PoiDescriptionBuilder(it.mark.anuLocation())
        }
    }

    return descriptionBuilder?.let {
        // Home is checked before work, so a favourite flagged as both gets the home icon; any
        // other favourite gets the full star.
        val icon = if (favourite.isHome) {
            R.drawable.ic_home
        } else if (favourite.isWork) {
            R.drawable.ic_work
        } else {
            R.drawable.ic_star_full
        }

        val title = favourite.resolveTitle()

        // The !! is needed because descriptionBuilder is a var captured by lambdas, so Kotlin
        // won't smart-cast it; it is the same builder that this let received.
        descriptionBuilder!!
            .setTitle(title)
            .setPoiImage(PoiImage(icon, null, null))
            .build()
    }
}
