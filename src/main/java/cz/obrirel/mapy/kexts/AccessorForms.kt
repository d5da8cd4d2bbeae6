package cz.obrirel.mapy.kexts

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.core.NImmutableStdVector
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.NBBoxD
import cz.obrirel.mapapp.elevation.NElevation
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapapp.sharing.data.SharedSearch
import cz.obrirel.mapy.elevation.Elevation
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.share.url.SharedUrl

/*
 * The forms under which the app's code reads the extensions of this package: getter calls for extension properties,
 * properties for getter functions. Each one hands on to the extension it names.
 */

val <T> NImmutableStdVector<T>.items: MutableList<T>
    get() = getItems()

fun MultiRoute.getStart(): RoutePart? = start

fun MultiRoute.getStartPoi(): PoiDescription? = startPoi

fun MultiRoute.getEndPoi(): PoiDescription? = endPoi

fun MultiRoute.getRouteSettings(): RouteSettings? = routeSettings

fun MultiRoute.getRouteType(): RouteType = routeType

fun RouteSettings.getAvoidPaidRoutes(): Boolean = avoidPaidRoutes

fun NElevation.getElevation(): Elevation = elevation

fun NBBoxD.getRect(): RectD = rect

fun SharedSearch.getMap(): SharedUrl.MapInfo? = map

val View.dimensionsLiveData: LiveData<Dimensions>
    get() = getDimensionsLiveData()

val AppCompatActivity.themedLayoutInflater: LayoutInflater
    get() = getThemedLayoutInflater()
