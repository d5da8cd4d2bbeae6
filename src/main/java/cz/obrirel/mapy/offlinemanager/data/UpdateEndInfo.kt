package cz.obrirel.mapy.offlinemanager.data

/**
 *	Informaution about ended package/map update.
 *
 * @property canceled
 * @property errorCode
 * @property errorMessage
 */
data class UpdateEndInfo(
	val canceled: Boolean,
	val errorCode: Int,
	val errorMessage: String
)
