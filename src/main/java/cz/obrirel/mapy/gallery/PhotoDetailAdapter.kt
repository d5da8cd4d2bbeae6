/*
 * Supplies ViewPager pages, one per gallery photo. instantiateItem inflates a page, starts an
 * asynchronous Glide load into its zoomable image view and fills the optional author and date
 * captions. The load callback hides that page's progress view, and destroyItem removes the page.
 */
package cz.obrirel.mapy.gallery

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.R
import cz.obrirel.mapy.gallery.data.ImageGalleryItem
import cz.obrirel.mapy.glide.GlideApp
import cz.obrirel.mapy.kexts.onReady
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.widget.CustomImageView

/**
 * Adapter for creating view for one photo.
 */
class PhotoDetailAdapter(
        context: Context,
        private val photos: Array<ImageGalleryItem>,
        private val dateFormatter: IDateFormatter
) : PagerAdapter() {

    private val context = context
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Read only in instantiateItem, so a change affects pages created afterwards, not pages
     * already built.
     */
    var scaleImageToFit = true
    var imageScalingEnabled = true

    private var photoTouchListener: CustomImageView.OnImageViewTouchActionListener? = null

    fun setOnPhotoTouchListener(listener: CustomImageView.OnImageViewTouchActionListener) {
        photoTouchListener = listener
    }

    override fun getCount(): Int {
        return photos.size
    }

    /**
     * Pages are keyed by their own root view, because instantiateItem returns the inflated layout
     * as the key.
     */
    override fun isViewFromObject(view: View, tag: Any): Boolean {
        return view === tag
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // create view for one photo
        val photo = photos[position]

        // Inflated without attaching so it can be set up first; it is added to the container
        // explicitly before returning.
        val layout = layoutInflater.inflate(R.layout.list_photodetail, container, false)

        // progress
        layout.findViewById<View>(R.id.photoDetailProgress).visibility = View.VISIBLE

        // image view
        with(layout.findViewById<CustomImageView>(R.id.photoDetailImage)) {
            enableScaleMode(imageScalingEnabled)
            setScaleFitView(scaleImageToFit)
            setOnImageViewTouchActionListener(photoTouchListener)

            // The onReady handler passes the target to onImageLoaded, which hides the spinner made
            // visible above.
            GlideApp.with(this@PhotoDetailAdapter.context)
                    .load(photo.path)
                    .onReady { _, _, imageTarget, _, _ ->
                        onImageLoaded(imageTarget)
                    }
                    .into(this)
        }

        // details
        val author = if (!TextUtils.isEmpty(photo.author)) context.getString(R.string.author_name, photo.author) else ""
        // An empty string stands for an absent author or date, and the blank checks below turn it
        // into a hidden view.
        val date = if (photo.date != null) context.getString(R.string.photo_taken, dateFormatter.format(photo.date.time)) else ""

        layout.findViewById<TextView>(R.id.author).apply {
            text = author
            setVisible(!text.isBlank())
        }

        layout.findViewById<TextView>(R.id.date).apply {
            text = date
            setVisible(!text.isBlank())
        }

        // The shared info panel stays visible while at least one caption has text.
        layout.findViewById<View>(R.id.photoInfo).setVisible(!author.isBlank() || !date.isBlank())

        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the page root that instantiateItem returned as the key.
        container.removeView(obj as View?)
    }

    /**
     * The callback has only the target, so the progress view is found through the image view's
     * parent, which is taken to be the page layout.
     */
    private fun onImageLoaded(target: Target<Drawable>?): Boolean {
        (target as ImageViewTarget<*>).view.parent?.let { viewParent ->
            val viewGroup = viewParent as ViewGroup
            viewGroup.findViewById<View>(R.id.photoDetailProgress)?.apply {
                visibility = View.GONE
            }
        }

        return false
    }
}
