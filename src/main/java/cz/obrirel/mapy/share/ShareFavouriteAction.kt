package cz.obrirel.mapy.share

import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.favourite.isTrackLink

/**
 * Initializes sharing action of Maplink favourite. If given favourite is not Maplink favourite, the action shares
 * standard favourite.
 */
class ShareFavouriteAction internal constructor(
	private val favourite: Favourite,
	private val service: ShareService
) {

	suspend operator fun invoke() {
		if (!favourite.isTrackLink()) {
			service.shareFavourite(favourite)
			return
		}

		// A failed load throws; missing or non-track-link data ends the action without sharing.
		val favouriteData = service.favouritesProvider.loadData(favourite).getOrThrow()
		val tracklink = favouriteData?.asTrackLink() ?: return

		// The linked Maplink is shared instead, or nothing if absent.
		val maplink = service.favouritesProvider.loadFavourite(favourite.userId, tracklink.linkId).getOrThrow() ?: return

		service.shareFavourite(maplink)
	}

}
