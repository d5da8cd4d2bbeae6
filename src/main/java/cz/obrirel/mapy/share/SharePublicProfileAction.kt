package cz.obrirel.mapy.share

/**
 * Provides the user public id for public profile sharing.
 */
internal class SharePublicProfileAction(
	private val userPublicId: String
) {
	/**
	 * Only returns the id; nothing is shared from here.
	 */
	suspend operator fun invoke() = userPublicId
}
