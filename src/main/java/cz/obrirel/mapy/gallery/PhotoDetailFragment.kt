/*
 * Shows one photo of a POI gallery inside an MVVM fragment whose bindable view, view actions and
 * view model all come from the fragment's dependency scope. createInstance packs the POI, photos,
 * selected index, upload flag and a result request key into the arguments. Once the view exists,
 * the toolbar shows the add-photo item only if the view model allows it, and tapping that item
 * goes to the view actions. On back, the fragment reports whether likes changed, under the stored
 * request key.
 */
package cz.obrirel.mapy.gallery

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import cz.obrirel.di.getScope
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.gallery.data.ImageGalleryItem
import cz.obrirel.mapy.gallery.view.IPhotoDetailViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoDetailViewModel
import cz.obrirel.mapy.mvvm.MVVMFragment
import cz.obrirel.mapy.poi.PoiDescription

/**
 * Fragment showing the detail of photos from a POI gallery.
 */
class PhotoDetailFragment : MVVMFragment<IPhotoDetailViewModel, IPhotoDetailViewActions>() {

    /**
     * These keys name the fragment arguments, which the scope's saved-state factory hands to the
     * view model as SavedStateHandle defaults.
     */
    companion object {

        const val EXTRA_POI = "poi"

        const val EXTRA_SELECTED_PHOTO = "selectedPhoto"

        const val EXTRA_ADDING_PHOTOS_ALLOWED = "addingPhotosAllowed"

        const val EXTRA_LIKES_RESULT_REQUEST_KEY = "likesResultRequestKey"

        @JvmField
        val EXTRA_PHOTOS = "photoGalleryPhotoArray"

        fun createInstance(
            poi: PoiDescription,
            photos: Array<ImageGalleryItem>,
            selectedPhoto: Int,
            addingPhotosAllowed: Boolean,
            photoLikeResultListener: PhotoLikeResultListener
        ) = PhotoDetailFragment().withArgs {
            putParcelable(EXTRA_POI, poi)
            putParcelableArray(EXTRA_PHOTOS, photos)
            putInt(EXTRA_SELECTED_PHOTO, selectedPhoto)
            putBoolean(EXTRA_ADDING_PHOTOS_ALLOWED, addingPhotosAllowed)
            // Only the listener's request key is stored, not the listener itself; onBack reads
            // this key back to deliver the likes result.
            putString(EXTRA_LIKES_RESULT_REQUEST_KEY, photoLikeResultListener.requestKey)
        }
    }

    /**
     * This getter and the next two return null when getScope finds no scope for this fragment.
     */
    override fun getBindableView() = getScope(this)?.obtain<IBindableView<IPhotoDetailViewModel, IPhotoDetailViewActions>>()

    override fun getViewActions() = getScope(this)?.obtain<IPhotoDetailViewActions>()

    override fun getViewModel() = getScope(this)?.obtain<IPhotoDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        prepareToolbar(toolbar, 0, R.menu.menu_gallery)
        // With no view model the add-photo item stays hidden, because the null result falls back
        // to false.
        toolbar.menu.findItem(R.id.menuAddPhoto)?.isVisible = viewModel?.addingPhotosAllowed ?: false
        toolbar.setNavigationIcon(R.drawable.ic_back_white)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.menuAddPhoto) {
            // Returning true consumes the click; every other item goes to the base handler.
            viewActions?.showPhotoUploader()
            true
        } else super.onMenuItemClick(menuItem)
    }

    override fun onBack(system: Boolean): Boolean {
        // A result is sent only when a request key was passed in; a missing view model reports
        // unchanged likes.
        arguments?.getString(EXTRA_LIKES_RESULT_REQUEST_KEY)?.let {
            setPhotoLikeResult(this, it, PhotoLikeResult(viewModel?.isLikesChanged ?: false))
        }
        return super.onBack(system)
    }
}
