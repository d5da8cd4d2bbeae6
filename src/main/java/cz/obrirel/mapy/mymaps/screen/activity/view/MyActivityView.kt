/*
 * Shows a recorded activity on a card and keeps the tracker map in step with it. After binding,
 * each track emission copies the view model's track parts into the map content. The first emission
 * also asks the map to show the track within the card's window offset. When validity turns false,
 * the card goes back. On creation the view registers with the card as state listener and
 * scrollable view. It then follows the app bar offset to switch the header between an expanded
 * style (no title, white icons) and a collapsed style (view model title, gray icons).
 */
package cz.obrirel.mapy.mymaps.screen.activity.view

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.AppBarLayout

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentMymapsActivityBinding
import cz.obrirel.mapy.kexts.setTintColorRes
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.activity.TrackPart
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel
import cz.obrirel.mapy.tracker.TrackerMapContent

import kotlinx.coroutines.launch

class MyActivityView(
	private val appUi: AppUi,
	private val trackerMapController: TrackerMapContent,
	private val favouriteActions: IMyMapsActions
) :
	DataBindingCardView<IMyActivityViewModel, FragmentMymapsActivityBinding, CardViewActions>(R.layout.fragment_mymaps_activity),
	CardLayout.OnCardStateChangedListener, IMyActivityView, CardLayout.IScrollableView {

	/**
	 * Set only after showTrackOnMap returns inside the coroutine, so emissions arriving before
	 * that can each launch another showing.
	 */
	private var hasBeenShown: Boolean = false

	override fun onBind(viewModel: IMyActivityViewModel, actions: CardViewActions?, lifecycleOwner: LifecycleOwner) {
		viewBinding?.setFavouriteActions(favouriteActions)
		// Every emission replaces the map's parts with a new mutable list, and a null track or
		// null parts gives null.
		viewModel.track.observe(lifecycleOwner) { track ->
			trackerMapController.trackParts = track?.trackParts?.items?.map { TrackPart(it.track, it.timestamps, it.altitude) }?.toMutableList()

			if (!hasBeenShown) {
				lifecycleOwner.lifecycleScope.launch {
					// Falls back to an empty RectF when there is no card view.
					trackerMapController.showTrackOnMap((cardView?.computeWindowOffset() ?: RectF()))
					hasBeenShown = true
				}
			}
			// Forces the binding expressions to re-evaluate against the newly observed track.
			viewBinding?.invalidateAll()
		}

		// distinctUntilChanged makes repeated false values call back() once per change, and null
		// never triggers it.
		viewModel.isValid.distinctUntilChanged().observe(lifecycleOwner) {
			if (it == false) actions?.back()
		}
	}

	override fun createView(
		cardView: ICardView,
		inflater: LayoutInflater,
		viewLifecycleOwner: LifecycleOwner,
		parent: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Runs first because the block below reads viewBinding.
		val result = super.createView(cardView, inflater, viewLifecycleOwner, parent, savedInstanceState)
		cardView.setHeaderResId(R.id.cardHeader)
		cardView.setCardPreviewEnabled(false)
		cardView.addOnCardStateChangedListener(this)
		cardView.setScrollableView(this)

		viewBinding?.also { binding ->
			// The app bar is fully collapsed once it has scrolled up by its whole range above the toolbar.
			binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
				if (-binding.appBar.top == binding.appBar.height - binding.toolbar.height) setupCollapsedHeader()
				else setupExpandedHeader()
			})

			appUi.applyTopOffset(binding.toolbar)
			// Toolbar height is known only after layout, and the scrim trigger sits one pixel
			// above it.
			binding.collapsingLayout.doOnPreDraw {
				binding.collapsingLayout.setScrimVisibleHeightTrigger(binding.toolbar.height + 1)
				binding.trackTitle.setTopMargin(binding.toolbar.height)
			}
		}


		return result
	}

	override fun getView(): View {
		// Throws if called while there is no binding.
		return viewBinding!!.root
	}

	override fun canScrollHorizontally(dx: Int) = false

	/**
	 * With an app bar 200 tall, content at top 0 accepts any nonzero dy, top 200 accepts only dy >
	 * 0, and top 120 accepts everything.
	 */
	override fun canScrollVertically(dy: Int): Boolean {
		val binding = viewBinding ?: return false
		val headerHeight = binding.appBar.height
		val topOffset = binding.content.top
		return if (topOffset == 0 || topOffset == headerHeight) {
			dy > 0 || (dy < 0 && topOffset == 0)
		} else {
			true
		}
	}

	private fun setupCollapsedHeader() {
		val binding = viewBinding ?: return
		binding.toolbar.title = viewModel?.title.orEmpty()
		binding.closeButton.setTintColorRes(R.color.color_icon_gray)
		binding.activityMoreButton.setTintColorRes(R.color.color_icon_gray)
	}

	private fun setupExpandedHeader() {
		val binding = viewBinding ?: return
		binding.toolbar.title = ""
		binding.closeButton.setTintColorRes(R.color.color_white)
		binding.activityMoreButton.setTintColorRes(R.color.color_white)
	}

	override fun onViewFocusChanged(view: View?, focused: Boolean) {
		val root = viewBinding?.cardHeader?.root ?: return
		// Focus fades the header out and losing focus fades it in, over 150 ms. The header is made
		// visible at start, and a false end argument leaves it invisible only when focused.
		val target = if (focused) 0.0f else 1.0f
		root.animAlpha(to = target).setDuration(150L).onStart {
			root.setInvisible(false)
		}.onEnd {
			if (!it) root.setInvisible(focused)
		}.start()
	}

	/**
	 * Left empty, since card scroll start and end change nothing here.
	 */
	override fun onCardScrollStart() {

	}

	override fun onCardScrollEnd() {

	}
}
