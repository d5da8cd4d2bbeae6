/*
 * Builds a card dialog listing what is new in the app. The content has a version line, then one
 * image-and-text block for each entry of the descriptions resource array, then an optional closing
 * text. The footer's only button dismisses the dialog. The two overrides supply the content and
 * footer views to the CardDialog base, and any HTML text goes through the link handler.
 */
package cz.obrirel.mapy.onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.kommons.kexts.setText
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogAppNewsBinding
import cz.obrirel.mapy.kexts.getAppVersion
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

/**
 * Dialog ve tvaru karty zobrazujici novinky v nove verzi mapy.
 */
class AppNewsDialog(
    val activity: MapActivity,
    appSettings: IAppSettings,
    private val linkHandler: ILinkHandler
) : CardDialog(activity, appSettings) {

	/**
	 * Null until createContentView stores the binding it has finished building.
	 */
	private var viewBinding: DialogAppNewsBinding? = null

	/**
	 * @see CardDialog.createContentView
	 */
	override fun createContentView(): View {

		val viewBinding = DialogAppNewsBinding.inflate(layoutInflater)

		val resources = context.resources
		val elevation = resources.getDimensionPixelSize(R.dimen.toolbar_elevation).toFloat()
		viewBinding.appVersion.setText(R.string.app_news_version, context.getAppVersion())

		// When the listener's second argument is zero or less, the header lies flat. Otherwise it
		// takes the toolbar elevation.
		viewBinding.contentScroll.setOnScrollChangedListener { _, l, _, _ ->
			viewBinding.header.elevation = if (l <= 0) 0f else elevation
		}

		val descriptions = resources.getStringArray(R.array.app_news_descriptions)
		val images = resources.obtainTypedArray(R.array.app_news_images)

		// Each description inflates one block into the content and is paired with the image at the
		// same index of the typed array. An empty array adds no blocks.
		descriptions
			.takeIf { it.isNotEmpty() }
			?.forEachIndexed { i, description ->

				val imageTextView = viewBinding.content.inflate(R.layout.layout_appnews_image_text)

				imageTextView
					.findViewById<TextView>(R.id.text)
					.setHtmlText(description, linkHandler)

				// The divider shows on every block except the first. For example, three
				// descriptions give dividers on blocks 1 and 2.
				imageTextView
					.findViewById<View>(R.id.divider)
					.setVisible(i > 0)

				// Je mozne ze pokud vybiram obrazek se textem, tak nemusi byt resourceId zdroje platne!
				val resourceId = if (i < images.length()) images.getResourceId(i, -1) else -1

				// The value is -1 when the images array is shorter than the descriptions or the
				// entry is no resource. In that case the image view is left untouched.
				if (resourceId > -1) {
					imageTextView.findViewById<ImageView>(R.id.image).setImageResource(resourceId)
				}
			}

		// The typed array is recycled only after the loop, because getResourceId reads from it
		// inside.
		images.recycle()

		val otherNews = resources.getString(R.string.app_news_other)

		// A blank other-news string adds no closing block.
		if (otherNews.isNotBlank()) {

			val otherNewsView = viewBinding.content.inflate(R.layout.dialog_app_news_other)
			otherNewsView.findViewById<TextView>(R.id.otherNews).setHtmlText(otherNews, linkHandler)
		}

		this.viewBinding = viewBinding

		return viewBinding.root
	}

	/**
	 * @see CardDialog.createFooterView
	 */
	override fun createFooterView(): View {

		// The footer is inflated without a parent, and its map button only dismisses the dialog.
		return layoutInflater.inflate(R.layout.dialog_app_news_footer, null).apply {
			findViewById<View>(R.id.mapButton).setOnClickListener { dismiss() }
		}
	}
}
