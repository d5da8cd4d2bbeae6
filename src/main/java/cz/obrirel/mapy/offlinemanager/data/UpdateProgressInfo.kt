/*
 * Holds how far an update has downloaded against its complete size.
 */
package cz.obrirel.mapy.offlinemanager.data

data class UpdateProgressInfo(
	val downloadedSize: Long,
	val completeSize: Long
)
