/*
 * Adds a horizontal thumbnail strip of POI photos to the detail screen, but only when at least two
 * images exist. `build` inflates the gallery layout into the detail content and attaches
 * `GalleryThumbAdapter`. The adapter never shows `gallery[0]`, so its page positions are shifted
 * by one into the array. Tapping a thumbnail passes that shifted array index to the presenter's
 * `showGallery`. Page width is derived from the fixed gallery height rather than from the pager's
 * own width.
 */
package cz.obrirel.mapy.poidetail.builder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailGalleryBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.gallery.data.ImageGalleryItem
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.widget.CustomImageView
import cz.obrirel.mapy.widget.guard.GuardedClickListener
import java.lang.ref.WeakReference

class GalleryBuilder(private val gallery: Array<ImageGalleryItem>) : DetailSectionBuilder() {

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, dividing: Boolean): Boolean {
        // More than 1 image to show
        if (gallery.size < 2) {
            return false
        }

        // Create binding
        val binding = DetailGalleryBinding.inflate(inflater, detailView.detailContent, true)

        // Set horizontal gap
        binding.gallery.pageMargin = poiDetailComponent.fragment.resources.getDimensionPixelSize(R.dimen.margin_gallery_items)
        binding.gallery.adapter = GalleryThumbAdapter(poiDetailComponent.presenter, poiDetailComponent.fragment, binding.gallery, inflater, gallery)

        return true
    }

    /**
     * Kept in step with the size check in `build`, so a section counts as dividing only when it is
     * actually shown.
     */
    override val isDividingSections: Boolean
        get() {
            return gallery.size >= 2
        }

    private class GalleryThumbAdapter(private val poiDetailPresenter: IPoiDetailPresenter, private val fragment: BaseFragment, viewPager: ViewPager, private val layoutInflater: LayoutInflater, private val photos: Array<ImageGalleryItem>) : PagerAdapter(), View.OnClickListener {

        /**
         * The pager is held weakly and is only read in `getPageWidth`.
         */
        private val viewPagerRef = WeakReference(viewPager)
        private val pagerHeight: Float = viewPager.resources.getDimensionPixelSize(R.dimen.detail_gallery_height).toFloat()
        private val clickListener = GuardedClickListener.create(fragment, this)

        /**
         * Example: 4 photos give 3 pages, covering indices 1 to 3.
         */
        override fun getCount(): Int {
            // Skip first image
            return photos.size - 1
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The object returned by `instantiateItem` is the page view itself, so identity is
            // enough.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Skip first image
            val normalizedPosition = position +1
            val (url) = photos[normalizedPosition]

            val imageView = layoutInflater.inflate(R.layout.detail_gallery_item, container, false) as CustomImageView
            imageView.setOnClickListener(clickListener)
            // The stored index is into the full array, not the pager position; page 0 stores 1,
            // which `onClick` forwards to `showGallery` unchanged.
            imageView.setTag(R.id.photo_position, normalizedPosition)
            container.addView(imageView)

            Glide.with(fragment)
                    .load(url)
                    .into(imageView)

            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getPageWidth(position: Int): Float {
            val viewPager = viewPagerRef.get()
            return if (viewPager != null) {
                // The result is the page width as a fraction of the pager's width, aiming at a 3:2
                // thumbnail. Example: a 200 px height on a 1080 px pager gives 300/1080 ≈ 0.28. A
                // result of 1 or more is capped at 0.9. Before measurement `measuredWidth` is 0,
                // the double division yields Infinity, and 0.9 is used.
                val width = (pagerHeight * 1.5 / viewPager.measuredWidth).toFloat()
                (if (width < 1) width else 0.9f)
            } else 1.0f
        }

        override fun onClick(v: View) {
            val position = v.getTag(R.id.photo_position) as Int
            poiDetailPresenter.showGallery(position)
        }
    }
}
