/*
 * Builds a card dialog that lists the app's news. It shows a version line, then one inflated item
 * per string in the descriptions array, with an optional image taken from a parallel typed array,
 * then an optional block of extra HTML news. CardDialog calls createContentView and
 * createFooterView to get the body and footer views. Links in every HTML text go to a link handler
 * taken from the activity's scope. The footer button only dismisses the dialog.
 */
package cz.obrirel.mapy.onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cz.obrirel.di.getScope
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.kommons.kexts.setText
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogAppNewsBinding
import cz.obrirel.mapy.kexts.getAppVersion
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

/**
 * Dialog that shows new features of the app.
 */
class AppNewsDialogFragment(val activity: MapActivity) : CardDialog(activity) {
    /**
     * Stays null until createContentView has built and stored the binding.
     */
    private var viewBinding: DialogAppNewsBinding? = null

    override fun createContentView(): View? {
        val binding = DialogAppNewsBinding.inflate(layoutInflater)
        val resources = context.resources
        val headerElevation =
            resources.getDimensionPixelSize(R.dimen.toolbar_elevation).toFloat()

        binding.appVersion.setText(R.string.app_news_version, context.getAppVersion())
        // Only the vertical offset matters: at y 0 the header lies flat, and any positive scroll
        // lifts it by the toolbar elevation.
        binding.contentScroll.setOnScrollChangedListener { _, y, _, _ ->
            // set header shadow through elevation
            binding.header.elevation = if (y > 0) headerElevation else 0f
        }

        val descriptionList = resources.getStringArray(R.array.app_news_descriptions)
        val imagesList = resources.obtainTypedArray(R.array.app_news_images)
        val scope = activity.getScope()
        // If the activity has no scope, linkHandler stays null and is passed on as null to every
        // setHtmlText call below.
        val linkHandler = scope?.obtain(ILinkHandler::class.java, "") as ILinkHandler?
        if (descriptionList.isNotEmpty()) {
            for (iDescription in descriptionList.withIndex()) {
                val itemView =
                    binding.content.inflate(R.layout.layout_appnews_image_text, false)
                binding.content.addView(itemView)
                val textView = itemView.findViewById<View>(R.id.text) as TextView
                val description = iDescription.value
                textView.setHtmlText(description, linkHandler)
                val dividerView = itemView.findViewById<View>(R.id.divider)
                // The first item has no divider, so dividers appear only between items.
                dividerView.setVisible(iDescription.index > 0)
                // The images array may be shorter than the descriptions, so an index past its end
                // gives -1, as does an entry with no resource. For example, with 3 descriptions
                // and 2 images, the third item keeps its layout's default image view.
                val resourceId = if (iDescription.index < imagesList.length()) imagesList.getResourceId(iDescription.index, -1) else -1
                if (resourceId > -1) {
                    val imageView = itemView.findViewById<View>(R.id.image) as ImageView
                    imageView.setImageResource(resourceId)
                }
            }
        }
        // Recycled only after the loop, because every getResourceId call must come before the
        // TypedArray is released.
        imagesList.recycle()
        // Get other news
        val htmlList = resources.getString(R.string.app_news_other)
        // A blank string adds no extra block, so the dialog then ends with the last description
        // item.
        if (!htmlList.isBlank()) {
            val otherLayout =
                binding.content.inflate(R.layout.dialog_app_news_other, false)
            binding.content.addView(otherLayout)
            val textView = otherLayout.findViewById<View>(R.id.otherNews) as TextView
            textView.setHtmlText(htmlList, linkHandler)
        }
        viewBinding = binding
        return viewBinding?.root
    }

    override fun createFooterView(): View? {
        val view =
            layoutInflater.inflate(R.layout.dialog_app_news_footer, null)
        view.findViewById<View>(R.id.mapButton).setOnClickListener { dismiss() }
        return view
    }

}
