/*
 * Builds IBoundingObjectStdVector and PointCloud values from a rectangle, lists of WGS points and
 * a location, converting coordinates to Mercator where needed and pushing each as a Vector3d with
 * zero z. Every bounding vector built here holds a single PointCloud.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.GeoMath
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.core.jni.datatype.Vector3d
import cz.obrirel.libmapy.core.jni.datatype.Vector3dStdVector
import cz.obrirel.libmapy.core.jni.helpers.IBoundingObjectStdVector
import cz.obrirel.libmapy.core.jni.helpers.PointCloud
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.libmapy.location.AnuLocation

/**
 * Bounding objects collected from the top-left and bottom-right corners of the rectangle.
 */
fun RectD.asBoundingObjects(): IBoundingObjectStdVector {
    // Only two corners are pushed, and the rectangle's coordinates are used as given, without
    // Mercator conversion.
    val points = Vector3dStdVector()
    points.push_back(Vector3d(left, top, 0.0))
    points.push_back(Vector3d(right, bottom, 0.0))
    return IBoundingObjectStdVector().apply { push_back(PointCloud(points)) }
}

/**
 * Each converted Mercator point is also passed to outBounds.setOrUnion; an empty list gives an
 * empty cloud.
 */
fun List<Point>.asPointCloud(outBounds: RectD? = null): PointCloud {
    val points = map {
        GeoMath.wgsToMercator(Vector2d(it.lon, it.lat)).also { out ->
            outBounds?.setOrUnion(out.x, out.y)
        }
    }.fold(Vector3dStdVector()) { acc, point ->
        acc.apply { push_back(Vector3d(point.x, point.y, 0.0)) }
    }
    return PointCloud(points)
}

/**
 * Bounding objects defined by a list of given points.
 */
fun List<Point>.asBoundingObjects(): IBoundingObjectStdVector {
    val points = map {
        // Vector2d takes longitude first, as x.
        GeoMath.wgsToMercator(Vector2d(it.lon, it.lat))
    }.fold(Vector3dStdVector()) { acc, point ->
        acc.apply { push_back(Vector3d(point.x, point.y, 0.0)) }
    }
    return IBoundingObjectStdVector().apply { push_back(PointCloud(points)) }
}

/**
 * Uses the location's already projected mercator coordinates, so no conversion happens here.
 */
fun AnuLocation.asBoundingObjects(): IBoundingObjectStdVector {
    val points = Vector3dStdVector().also { it.push_back(Vector3d(mercatorX, mercatorY, 0.0)) }
    return IBoundingObjectStdVector().apply { push_back(PointCloud(points)) }
}
