/*
 * Builds the description section of a POI detail screen: it inflates a description layout into the
 * detail content, fills it with HTML text, optionally followed by a source link, and wires expand
 * and collapse. The text view reports whether its text was ellipsized, and only then does the
 * listener attach a guarded click handler and show the expand icon. Clicks go to
 * DescriptionOpener, which switches the text between unlimited lines and three ellipsized lines.
 * Each switch animates the text clip, the icon and every later sibling in the detail content.
 * build must run first, because the opener and listener use the bindings it stores.
 */
package cz.obrirel.mapy.poidetail.builder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator

import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.mapapp.poidetail.data.NDescription
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailDescriptionBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText
import cz.obrirel.mapy.widget.CustomTextView
import cz.obrirel.mapy.widget.guard.GuardedClickListener

class DescriptionBuilder(private val description: NDescription, private val mapStats: IMapStats) : DetailSectionBuilder() {

	/**
	 * Assigned only at the end of a build that returns true, so it stays null when the description
	 * is empty.
	 */
	private var view: DetailDescriptionBinding? = null
	private var detailView: FragmentPoidetailBinding? = null
	private var clickListener: GuardedClickListener? = null
	private var descriptionOpener: DescriptionOpener? = null

	private var poi: PoiDescription? = null
	private var poiDetailPresenter: IPoiDetailPresenter? = null

	override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, withDivider: Boolean): Boolean {

		this.poi = poiDetailComponent.poi
		this.poiDetailPresenter = poiDetailComponent.presenter
		this.detailView = detailView

		val view = DetailDescriptionBinding.inflate(inflater, detailView.detailContent, true)
		descriptionOpener = DescriptionOpener(detailView, view)

		clickListener = GuardedClickListener.create(poiDetailComponent.fragment, View.OnClickListener { descriptionOpener?.toggleDescription() })

		// přidat rozbalovátko delšího popisu
		var html = description.text
		var sourceListener: ILinkHandler? = null
		// The source link goes after a newline, which correctTags later turns into a line break.
		if (description.hasSource()) {
			html += "\n"+view.root.context.getString(R.string.source_link, description.sourceLabel, description.sourceUrl)
			// Stats are logged only for a click whose link equals sourceUrl exactly.
			sourceListener = object : ILinkHandler {
				override fun onLinkClicked(link: String) {
					if (link == description.sourceUrl) logSourceClick()
				}
			}
		}
		// This is true for a null or empty string. Returning false reports that the section is not
		// shown, while the inflated layout stays attached with its container hidden.
		if (TextUtils.isEmpty(html)) {
			// pokud je description empty, tak skryj description header
			view.detailDescriptionContainer.visibility = View.GONE
			return false
		} else {
			if (withDivider) view.root.setBackgroundResource(R.drawable.bg_section_title)
		}

		html = correctTags(html)

		view.detailDescription.setHtmlText(html, sourceListener)


		view.detailDescription.setOnEllipsizedListener(DescriptionEllipsizedListener())

		val flowController = poiDetailComponent.fragment.flowController
		view.detailDescription.setCustomSelectionActionModeCallback(IUiFlowController.ActionModeCallback(flowController))


		// The copy gets the same HTML without a link handler. closeDescription uses its laid-out
		// height as the collapsed target height.
		view.detailDescriptionCollapsedCopy.setHtmlText(html)

		this.view = view
		return true
	}

	/**
	 * For example, "a\n<strong>b</strong>" becomes "a<br /><b>b</b>", and null becomes an empty
	 * string.
	 */
	private fun correctTags(s: String?): String {
		if (s == null) return ""
		return s.replace("\n", "<br />").replace("<strong>", "<b>").replace("</strong>", "</b>")
	}

	private fun logSourceClick() {
		// Nothing is logged if build has not set poi.
		poi?.let { mapStats.logPOIDescriptionSourceClickEvent(it, poiDetailPresenter?.generateStatisticsData()) }
	}

	class DescriptionOpener(private val detailView: FragmentPoidetailBinding,
												 private val view: DetailDescriptionBinding) {

		/**
		 * Any finite maxLines counts as collapsed, because only openDescription sets MAX_VALUE.
		 */
		val isCollapsed: Boolean
			get() = view.detailDescription.maxLines != Integer.MAX_VALUE

		fun toggleDescription() {
			if (isCollapsed) {
				openDescription()
			} else {
				closeDescription()
			}
		}

		@SuppressLint("AnimatorKeep")
		private fun closeDescription() {

			// For example, with 300 px of expanded text and a 90 px copy, the difference is 210.
			// The clip grows from 0 to 210, and the icon and later siblings move up by 210. When
			// the animation ends, maxLines becomes 3 and the transforms reset, so the real layout
			// shrink replaces them.
			val descriptionCopyHeight = view.detailDescriptionCollapsedCopy.height
			val descriptionHeightDiff = view.detailDescription.height - descriptionCopyHeight

			val indexOfThisView = detailView.detailContent.indexOfChild(view.root)
			val childCount = detailView.detailContent.childCount

			val animators = ArrayList<Animator>()

			val animClip = ObjectAnimator.ofInt(view.detailDescription, "clipFromBottom", 0, descriptionHeightDiff).apply {
				onEnd {
					view.detailDescription.clipFromBottom = 0
					view.detailDescription.ellipsize = TextUtils.TruncateAt.END
					view.detailDescription.maxLines = 3
				}
			}
			animators.add(animClip)

			val animIcon = ObjectAnimator.ofFloat(view.detailDescriptionExpandIcon, "translationY", 0f, (-descriptionHeightDiff).toFloat()).apply {
				onEnd {
					view.detailDescriptionExpandIcon.translationY = 0f
				}
			}
			animators.add(animIcon)

			val animIconRotate = ObjectAnimator.ofFloat(view.detailDescriptionExpandIcon, "rotation", 180f, 0f).apply {
				onEnd {
					view.detailDescriptionExpandIcon.rotation = 0f
				}
			}
			animators.add(animIconRotate)

			// Only siblings placed after this section move, because the views above it keep their
			// position.
			for (i in indexOfThisView + 1 until childCount) {
				val child = detailView.detailContent.getChildAt(i)
				val animChild = ObjectAnimator.ofFloat(child, "translationY", 0f, (-descriptionHeightDiff).toFloat()).apply {
					onEnd {
						child.translationY = 0f
					}
				}
				animators.add(animChild)
			}

			val set = AnimatorSet()
			set.duration = 250
			set.interpolator = DecelerateInterpolator()
			set.playTogether(animators)
			set.start()

			// The copy is hidden right away, not when the animation ends.
			view.detailDescriptionCollapsedCopy.visibility = View.GONE
		}

		private fun openDescription() {

			//zaznam scroll pred rozbalenim
			val currentScrollViewScroll = detailView.detailScroll.scrollY
			val currentDescriptionContainerHeight = view.detailDescriptionContainer.height
			val currentTextHeight = view.detailDescription.height

			val vto = detailView.detailContent.viewTreeObserver
			// The pre-draw callback runs after layout with unlimited lines, so the heights it
			// reads are the expanded ones. The scroll is restored because the relayout can shift
			// it.
			vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

				@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
				override fun onPreDraw(): Boolean {
					detailView.detailScroll.scrollY = currentScrollViewScroll

					val descriptionHeightDiff = view.detailDescriptionContainer.height - currentDescriptionContainerHeight
					val textHeightDiff = view.detailDescription.height - currentTextHeight

					val indexOfThisView = detailView.detailContent.indexOfChild(view.root)
					val childCount = detailView.detailContent.childCount

					val animators = ArrayList<Animator>()

					// For example, if the text grows from 90 px to 300 px, the clip runs from 210
					// to 0, revealing the text downward. The siblings start 210 px higher and
					// slide down to their new layout position.
					val animClip = ObjectAnimator.ofInt(view.detailDescription, "clipFromBottom", textHeightDiff, 0).apply {
						onEnd {
							view.detailDescription.clipFromBottom = 0
						}
					}
					animators.add(animClip)

					val animIcon = ObjectAnimator.ofFloat(view.detailDescriptionExpandIcon, "translationY", (-descriptionHeightDiff).toFloat(), 0f).apply {
						onEnd {
							view.detailDescriptionExpandIcon.translationY = 0f
						}
					}
					animators.add(animIcon)

					val animIconRotate = ObjectAnimator.ofFloat(view.detailDescriptionExpandIcon, "rotation", 0f, 180f).apply {
						onEnd {
							view.detailDescriptionExpandIcon.rotation = 180f
						}
					}
					animators.add(animIconRotate)

					for (i in indexOfThisView + 1 until childCount) {
						val child = detailView.detailContent.getChildAt(i)
						val animChild = ObjectAnimator.ofFloat(child, "translationY", (-descriptionHeightDiff).toFloat(), 0f).apply {
							onEnd {
								child.translationY = 0f
							}
						}
						animators.add(animChild)
					}

					val set = AnimatorSet()
					set.duration = 250
					set.interpolator = DecelerateInterpolator()
					set.playTogether(animators)
					set.start()


					// The listener is removed after its first pass, so each open animates once.
					detailView.detailContent.viewTreeObserver.removeOnPreDrawListener(this)

					return true
				}
			})

			// These changes trigger the relayout that onPreDraw measures.
			view.detailDescription.maxLines = Integer.MAX_VALUE
			view.detailDescription.ellipsize = null
			// INVISIBLE keeps the copy's layout height, which closeDescription needs. GONE would
			// make that height zero.
			view.detailDescriptionCollapsedCopy.visibility = View.INVISIBLE
		}
	}

	/**
	 * The class is inner so it can read the builder's view, clickListener and descriptionOpener.
	 */
	inner class DescriptionEllipsizedListener : CustomTextView.OnEllipsizedListener {

		override fun onEllipsized(textView: CustomTextView) {
			textView.setLongClickSelectable(false)
			view?.run {
				detailDescriptionContainer.setOnClickListener(clickListener)
				detailDescription.setOnClickListener(clickListener)

				// The visibility change is posted so it runs after the current callback.
				detailDescriptionExpandIcon.post { detailDescriptionExpandIcon.visibility = View.VISIBLE }
			}
		}

		override fun onNoEllipsized(textView: CustomTextView) {
			textView.setLongClickSelectable(true)
			// When the description is expanded, the text is not ellipsized, so this returns early
			// and keeps the click handler, which lets the user collapse it again.
			if (descriptionOpener?.isCollapsed != true) return
			view?.run {
				detailDescriptionContainer.setOnClickListener(null)
				detailDescription.setOnClickListener(null)


				detailDescriptionExpandIcon.post { detailDescriptionExpandIcon.visibility = View.GONE }
			}
		}

	}
}
