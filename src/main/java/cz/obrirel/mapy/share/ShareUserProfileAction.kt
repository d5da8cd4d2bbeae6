/*
 * Shares the URL of one public profile tab: it fetches the user's public id, encodes a URL
 * specific to that tab and passes it to the share service.
 */
package cz.obrirel.mapy.share

import cz.obrirel.mapy.publicprofile.PublicProfileSection
import cz.obrirel.mapy.publicprofile.PublicProfileTab

/**
 * Shares the URL of the user's public profile section.
 */
internal class ShareUserProfileAction(
	private val userPublicIdFetcher: suspend () -> String?,
	private val section: PublicProfileTab,
	private val service: ShareService
) {

	suspend operator fun invoke() {
		// A null id throws IllegalStateException, so nothing is shared.
		val userPublicId = userPublicIdFetcher.invoke() ?: error("Cannot get user public id")

		val userUrl = when (section) {
			PublicProfileTab.Reviews ->
				service.sharedUrlEncoder.get().encodePublicProfile(userPublicId, PublicProfileSection.Reviews).getOrThrow()

			PublicProfileTab.Photos ->
				service.sharedUrlEncoder.get().encodeGallery(userPublicId).getOrThrow()
		}

		service.share(userUrl)
	}

}
