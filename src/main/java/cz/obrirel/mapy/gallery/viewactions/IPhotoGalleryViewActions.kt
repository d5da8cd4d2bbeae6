package cz.obrirel.mapy.gallery.viewactions

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapapp.account.UserAvatarUrl
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase

/**
 * Reakce fragmentu detailu fotky.
 */
interface IPhotoGalleryViewActions : IViewActions {

    /**
     * Pořídit/vybrat fotografii.
     */
    fun showPhotoUploader()

    /**
     * Přepnout označení fotografie jako oblíbené.
     *
     * @param photo Fotografie k označení.
     */
    fun togglePhotoLike(photo: GalleryPhotoBase)

    /**
     * Zobrazit nabídku přihlášení pro neautorizovaný účet.
     *
     * @param account Neautorizovaný účet.
     */
    fun showAccountUnauthorized(account: IAccount)

    /**
     * Zavřít aktuální obrazovku.
     */
    fun goBack()

    /**
     * Otevřít profil uživatele, který nahrál fotografii.
     *
     * @param authorPublicId ID profilu.
     * @param authorName Jméno profilu.
     * @param authorAvatarUrl URL avatara autora.
     */
    fun openPublicProfile(authorPublicId: String, authorName: String, authorAvatarUrl: UserAvatarUrl?)

    /**
     * Reakce na otevření detailu fotky na obrazovce.
     */
    fun onOpened()

    /**
     * Reakce na zavření detailu fotky na obrazovce.
     */
    fun onClosed()
}
