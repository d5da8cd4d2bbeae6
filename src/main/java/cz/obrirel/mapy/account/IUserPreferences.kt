/*
 * Declares read-write user settings for track access, reminders and favourite folder.
 */
package cz.obrirel.mapy.account

interface IUserPreferences {

    var anonymousTrackAccessGranted: Boolean

    var remindToLinkTrack: Boolean

    var lastFavouriteFolderId: String
}
