package cz.obrirel.mapy.map.contentcontroller.route

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource

/**
 * Interface that provides all images required for the route on the map.
 */
interface IRouteImageProvider {
	
	/**
	 * A start node icon of the route.
	 */
	val startImage: AbstractTextureSource
	
	/**
	 * An end node of the route.
	 */
	val endImage: AbstractTextureSource
	
	/**
	 * Pass points' images.
	 */
	fun getPassPointImage(passPointIndex: Int): AbstractTextureSource
	
	/**
	 * Line/polygon marks image.
	 */
	val lineMarkImage: AbstractTextureSource
	
	/**
	 * Point of interest image.
	 */
	val poiImage: AbstractTextureSource
	
}
