package cz.obrirel.mapy.gallery.viewmodel

import androidx.paging.PagingData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.usergallery.GalleryPhoto
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.gallery.PhotoGalleryFragment
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.IPhotosStats

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Reprezentuje veškerou logiku fotogalerie.
 */
interface IPhotoGalleryViewModel : IViewModel {

    /**
     * Stream akcí spojených s fotogalerií.
     */
    val actions: SharedFlow<LikeResult>

    /**
     * POI, ke kterému se galerie vztahuje.
     */
    val poi: PoiDescription?

    /**
     * Pozice počáteční fotografie.
     */
    val initialPhotoIndex: Int

    /**
     * Velikost galerie po stažení prvních fotografií.
     */
    val gallerySize: PhotoGalleryFragment.GallerySize

    /**
     * Obsah galerie.
     */
    val photos: Flow<PagingData<GalleryPhotoBase>>

    /**
     * Stahování detailu vybrané fotky.
     *
     * @param photo Vybraná fotka.
     * @return Stream výsledku s detailem fotky.
     */
    fun getPhotoDetail(photo: GalleryPhotoBase): Flow<GalleryPhoto?>

    /**
     * Předstažení detailu fotky předtím, než se fragment s fotkou vytvoří.
     *
     * @param photo Fotka k předstažení.
     */
    fun preloadPhotoDetail(photo: GalleryPhotoBase)

    /**
     * Přepnout označení fotografie jako oblíbené.
     *
     * @param account Přihlášený účet.
     * @param photo Fotografie k označení.
     */
    fun togglePhotoLike(account: IAccount, photo: GalleryPhotoBase)

    /**
     * Zda lze přidávat fotografie.
     */
    val addingPhotosAllowed: Boolean

    /**
     * Zda lze otevřít profil autora fotografie.
     */
    val canOpenAuthorProfile: Boolean

    /**
     * Typ galerie objektu.
     */
    val galleryType: IPhotosStats.GalleryType
}
