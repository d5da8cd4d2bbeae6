package cz.obrirel.mapy.mymaps.image

import cz.obrirel.mapapp.common.StringResult

/**
 * Interface for providing MyMaps image URL.
 */
interface IMyMapsPictureUrl {

	/**
	 * Identifier that represents specific version of the picture.
	 */
	val cacheId: String

	/**
	 * Gets image URL for specific image dimensions.
	 * @param width  Desired image width.
	 * @param height Desired image height.
	 */
	fun getPictureUrl(width: Int, height: Int): StringResult
}
