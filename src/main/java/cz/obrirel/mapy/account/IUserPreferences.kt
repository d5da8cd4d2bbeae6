package cz.obrirel.mapy.account

interface IUserPreferences {

    var anonymousTrackAccessGranted: Boolean

    var remindToLinkTrack: Boolean

    /**
     * Nullable, so no folder may be remembered.
     */
    var lastFavouriteFolderId: String?
}
