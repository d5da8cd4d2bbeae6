/*
 * Drives a path card. It observes the view model to hand track parts and measured line points to
 * map content, and to frame that content using the card view's window offset. It calls back() once
 * the path stops being valid. createView sets up the card host and the collapsing app bar, whose
 * offset switches the header between collapsed and expanded styling. canScrollVertically tells the
 * card layout when the inner content should take vertical scrolls. Both onBind and createView read
 * viewBinding and cardView through null checks.
 */
package cz.obrirel.mapy.mymaps.screen.path.view

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentMymapsPathBinding
import cz.obrirel.mapy.kexts.setTintColorRes
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.content.measurement.MeasurementMapContent
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel
import cz.obrirel.mapy.tracker.TrackerMapContent
import kotlinx.coroutines.launch

class PathView(
        private val appUi: AppUi,
        internal val trackerMapController: TrackerMapContent,
        internal val measurementMapController: MeasurementMapContent,
        private val favouriteActions: IMyMapsActions,
        private val locationController: LocationController)
    : DataBindingCardView<IPathViewModel, FragmentMymapsPathBinding, IPathViewActions>(R.layout.fragment_mymaps_path),
        IPathView, CardLayout.OnCardStateChangedListener, CardLayout.IScrollableView {

    /**
     * Limits framing of the track to the first trackParts emission. It becomes true only after
     * showTrackOnMap returns inside the coroutine, so emissions arriving before then each launch a
     * framing.
     */
    private var hasBeenShown = false

    override fun onBind(viewModel: IPathViewModel, actions: IPathViewActions?, lifecycleOwner: LifecycleOwner) {
        viewBinding?.apply {
            setFavouriteActions(this@PathView.favouriteActions)
        }

        // Every emission replaces the tracker's parts, but the camera is only moved until
        // hasBeenShown is set.
        viewModel.trackParts.observe(lifecycleOwner) {
            trackerMapController.trackParts = it

            if (!hasBeenShown) {
                lifecycleOwner.lifecycleScope.launch {
                    // Uses the card view's window offset, or an empty RectF when cardView is null.
                    val offset = cardView?.computeWindowOffset() ?: RectF()
                    trackerMapController.showTrackOnMap(offset)
                    hasBeenShown = true
                }
            }
        }

        viewModel.linePoints.observe(lifecycleOwner) {
            // Clears first, so a null emission leaves no line. Non-null points are drawn again and
            // the position lock is disabled.
            measurementMapController.clear()

            it?.let {
                measurementMapController.setLine(it)
                locationController.disablePositionLock()
            }

            // Runs on every emission, including null ones, after the line has been replaced.
            lifecycleOwner.lifecycleScope.launch {
                measurementMapController.showOnMap(cardView?.computeWindowOffset() ?: RectF())
            }
        }

        // distinctUntilChanged keeps repeated false values from calling back() more than once.
        // Null and true do nothing.
        viewModel.isValid.distinctUntilChanged().observe(lifecycleOwner) {
            if (it == false) {
                actions?.back()
            }
        }

        // Only true removes the app bar's state list animator. False leaves it as it is.
        viewModel.isMeasurement.observe(lifecycleOwner) { measurement ->
            if (measurement) {
                viewBinding?.appBar?.stateListAnimator = null
            }
        }
    }

    override fun createView(cardView: ICardView, inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.createView(cardView, inflater, viewLifecycleOwner, container, savedInstanceState)

        cardView.apply {
            setHeaderResId(R.id.cardHeader)
            setCardPreviewEnabled(false)
            addOnCardStateChangedListener(this@PathView)
            setScrollableView(this@PathView)
        }

        viewBinding?.apply {
            // The header counts as collapsed only when the app bar has scrolled its full range.
            // For example, with height 600 and toolbar 150, that is when top is -450. Any partial
            // offset uses the expanded styling.
            appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                when (-appBar.top) {
                    appBar.height - toolbar.height -> {
                        setupCollapsedHeader()
                    }
                    else -> {
                        setupExpandedHeader()
                    }
                }
            }

            appUi.applyTopOffset(toolbar)

            // set scrim trigger to 1px after top bar height
            OneShotPreDrawListener.add(collapsingLayout) {
                // Deferred to pre-draw so that toolbar.height is measured. The activity icon is
                // pushed down by the same height so it sits below the toolbar.
                collapsingLayout.setScrimVisibleHeightTrigger(toolbar.height + 1)
                activityIcon.setTopMargin(toolbar.height)
            }
        }

        return view
    }

    override fun getView(): View {
        // Throws when viewBinding is null.
        return viewBinding!!.root
    }

    /**
     * content.top is compared with the app bar height. With total 600: at 300 it returns true in
     * any direction. At 600 it returns true only for positive directions. At 0 it returns true for
     * any non-zero direction.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        val viewBinding = viewBinding ?: return false

        val total: Int = viewBinding.appBar.height
        val current: Int = viewBinding.content.top

        return when {
            current != 0 && current != total -> true
            direction > 0 -> true // scrolling down
            direction < 0 && current == 0 -> true // scrolling up

            else -> false
        }
    }

    /**
     * Horizontal scrolling is never claimed.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    override fun onCardScrollStart() {
    }

    override fun onCardScrollEnd() {
    }

    /**
     * Fades the header out over 150 ms when focused and back in when not. The header is made
     * visible at the start, and its visibility is set to match focus only when the end callback's
     * flag is false.
     */
    override fun onViewFocusChanged(view: View, focused: Boolean) {
        viewBinding?.cardHeader?.root?.let { v ->
            v.animAlpha(to = if (focused) 0f else 1f)
                    .setDuration(150L)
                    .onStart { v.setInvisible(false) }
                    .onEnd { if (!it) v.setInvisible(focused) }
                    .start()
        }
    }

    private fun setupCollapsedHeader() {
        val viewBinding = viewBinding ?: return
        // Shows the view model title, or an empty string when it is null, with gray icons.
        viewBinding.toolbar.title = viewModel?.title?.value ?: ""

        viewBinding.closeButton.setTintColorRes(R.color.color_icon_gray)
        viewBinding.activityMoreButton.setTintColorRes(R.color.color_icon_gray)
    }

    private fun setupExpandedHeader() {
        val viewBinding = viewBinding ?: return
        // Clears the title and tints the icons white for the expanded header.
        viewBinding.toolbar.title = ""

        viewBinding.closeButton.setTintColorRes(R.color.color_white)
        viewBinding.activityMoreButton.setTintColorRes(R.color.color_white)
    }
}
