/*
 * Builds the swipeable photo pages for a ViewPager, with one data-bound page inflated per
 * GalleryItemViewModel. The caller sets the list, the touch listener and the scaling flags. Each
 * page's like button reports its own binding and photo back through the constructor callback.
 */
package cz.obrirel.mapy.gallery.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import cz.obrirel.mapy.databinding.ListPhotodetailBinding
import cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel
import cz.obrirel.mapy.widget.CustomImageView

class PhotoDetailAdapter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val onPhotoLikeButtonClicked: (ListPhotodetailBinding, GalleryItemViewModel) -> Unit
) : PagerAdapter() {

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the pager shows no pages until setPhotos is called.
     */
    private var photos: List<GalleryItemViewModel> = listOf()
    private var photoTouchListener: CustomImageView.OnImageViewTouchActionListener? = null
    private var scaleImageToFit = true
    private var imageScalingEnabled = true

    fun setPhotos(photos: List<GalleryItemViewModel>) {
        this.photos = photos
        // The pager only rereads getCount and rebuilds pages after this notification; without it a
        // new list would not appear.
        notifyDataSetChanged()
    }

    fun setOnPhotoTouchListener(listener: CustomImageView.OnImageViewTouchActionListener) {
        photoTouchListener = listener
    }

    /**
     * This flag, the touch listener and imageScalingEnabled are read only in instantiateItem, so
     * changing them affects pages created afterwards, not pages already on screen.
     */
    fun setScaleImageToFit(fit: Boolean) {
        scaleImageToFit = fit
    }

    fun setImageScalingEnabled(enabled: Boolean) {
        imageScalingEnabled = enabled
    }

    override fun getCount(): Int {
        return photos.size
    }

    /**
     * instantiateItem returns the page's root view as its key, so a page matches its key only by
     * identity.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Adds the page to the container itself, as PagerAdapter expects, and returns the root view so
     * destroyItem can remove that same view later.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photo = photos[position]
        val binding = ListPhotodetailBinding.inflate(layoutInflater, container, false)
        binding.viewModel = photo
        binding.lifecycleOwner = lifecycleOwner

        // configure photo
        with(binding.photoDetailImage) {
            enableScaleMode(imageScalingEnabled)
            setScaleFitView(scaleImageToFit)
            setOnImageViewTouchActionListener(photoTouchListener)
        }

        container.addView(binding.root)
        // The lambda captures this page's binding and photo, so the callback can animate the right
        // button and toggle the right photo.
        binding.likeButton.setOnClickListener {
            onPhotoLikeButtonClicked.invoke(binding, photo)
        }
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
