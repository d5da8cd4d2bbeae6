/*
 * Backs a photo gallery screen for either a POI or a user, configured from fragment arguments read
 * out of saved state when the view model is constructed. The argument variant chooses which paged
 * gallery stream the cache supplies and which stats gallery type is reported, and both streams
 * live in the view model scope. Photo details come from an on-demand loader keyed by photo id that
 * fetches with the currently authorized account. Likes flip locally first, are logged, then sent,
 * and the server result either replaces or reverts the local state before being emitted to
 * actions.
 */
package cz.obrirel.mapy.gallery.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import cz.obrirel.mapapp.usergallery.GalleryPhoto
import cz.obrirel.mapapp.usergallery.PhotoId
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.gallery.PhotoGalleryFragment
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider
import cz.obrirel.mapy.gallery.data.PagedGalleryCache
import cz.obrirel.mapy.likes.LikeProvider
import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.stats.IPhotosStats
import cz.obrirel.mapy.utils.OnDemandDataLoaderWithCache

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class PhotoGalleryViewModel @Inject constructor(
    private val likeProvider: LikeProvider,
    private val photosStats: IPhotosStats,
    private val photoGalleryProvider: IPhotoGalleryProvider,
    private val accountNotifier: IAccountNotifier,
    pagedGalleryCache: PagedGalleryCache,
    state: SavedStateHandle,
) : ViewModel(), IPhotoGalleryViewModel {

    /**
     * Construction throws if this key is absent, so the fragment must store its Args under it
     * before this view model is created.
     */
    private val args = state.get<PhotoGalleryFragment.Args>("PhotoGalleryFragment_Args")
        ?: throw IllegalStateException("Cannot get PhotoGalleryFragment arguments from savedState")

    /**
     * Created without replay, so like results emitted while nobody collects are lost.
     */
    override val actions = MutableSharedFlow<LikeResult>()

    /**
     * The fetch lambda reads the authorized account on each load rather than once at construction.
     */
    private val detailLoader = OnDemandDataLoaderWithCache<PhotoId, GalleryPhoto>(
        viewModelScope,
        { id: PhotoId -> photoGalleryProvider.getPhoto(accountNotifier.authorizedAccount, id) },
    )

    override val photos: Flow<PagingData<GalleryPhotoBase>> = when (args) {
        is PhotoGalleryFragment.Args.Poi -> {
            // Only single-id POIs are supported; any other poi id kind throws during construction.
            val poiId = (args.poi.poiId as? SinglePoiId) ?: error("Cannot get SinglePoiId")
            pagedGalleryCache.getPoiGallery(accountNotifier.authorizedAccount, poiId, args.sortType, viewModelScope)
        }
        is PhotoGalleryFragment.Args.User -> {
            pagedGalleryCache.getAuthorGallery(accountNotifier.authorizedAccount, args.userPublicId, args.sortType, viewModelScope)
        }
    }

    override val initialPhotoIndex = args.initialPhotoIndex
    override val galleryType = when (args) {
        is PhotoGalleryFragment.Args.Poi -> IPhotosStats.GalleryType.Poi
        is PhotoGalleryFragment.Args.User -> args.galleryType
    }
    override val gallerySize = args.gallerySize
    override val addingPhotosAllowed = args.addingPhotosAllowed
    override val canOpenAuthorProfile = args.canOpenAuthorProfile

    override val poi: PoiDescription? = (args as? PhotoGalleryFragment.Args.Poi)?.poi

    override fun getPhotoDetail(photo: GalleryPhotoBase): Flow<GalleryPhoto?> {
        // An empty id yields a flow of a single null instead of a lookup.
        return if (photo.id.isEmpty()) flowOf(null) else detailLoader.get(photo.id)
    }

    override fun preloadPhotoDetail(photo: GalleryPhotoBase) {
        if (photo.id.isEmpty()) return
        detailLoader.preload(photo.id)
    }

    override fun togglePhotoLike(account: IAccount, photo: GalleryPhotoBase) {
        // For example, a photo not yet voted becomes voted here, and the UI sees it before the
        // network call.
        val like = photo.like.value.withToggledVoted()
        photo.like.value = like
        photosStats.logLikeButtonClicked(like.id, like.isVoted, galleryType)

        viewModelScope.launch {
            // like.isVoted already holds the new state, so this sends the desired vote.
            val result = likeProvider.sendVote(account, like.id, like.isVoted)
            // Revert the optimistic toggle when the vote was not accepted
            photo.like.value = if (result is LikeResult.Success) result.like else like.withToggledVoted()
            // Emitted for failures as well as successes, so collectors see every outcome.
            actions.emit(result)
        }
    }
}
