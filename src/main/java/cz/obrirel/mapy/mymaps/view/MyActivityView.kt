/*
 * Shows the detail of a saved track in a card, draws its parts on the map and switches the header
 * between expanded and collapsed styles. onBind passes every track emission to the tracker map
 * controller but fits the map to the track only once, and it goes back once when the track becomes
 * invalid. createView sets up the card, registering this view as its state listener and scrollable
 * view, and hooks the app bar offset to the two header setup methods. canScrollVertically tells
 * the card whether the content can scroll given the position of the collapsing app bar.
 */
package cz.obrirel.mapy.mymaps.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.appbar.AppBarLayout

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onSinglePreDraw
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentMymapsTrackBinding
import cz.obrirel.mapy.kexts.setTintColorRes
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.viewmodel.screen.activity.IMyActivityViewModel
import cz.obrirel.mapy.tracker.TrackerMapController

/**
 * View detailu uložené trasy.
 */
class MyActivityView(
        private val appUi: AppUi,
        private val trackerMapController: TrackerMapController,
        private val favouriteActions: IMyMapsActions) : DataBindingCardView<IMyActivityViewModel, FragmentMymapsTrackBinding, CardViewActions>(R.layout.fragment_mymaps_track),
        CardLayout.OnCardStateChangedListener, CardLayout.IScrollableView {

    /**
     * This is set after the first track emission, so later updates refresh the parts without
     * moving the map again.
     */
    private var hasBeenShown = false
    /**
     * This keeps back from being called again if isValid emits false more than once.
     */
    private var isValidHandled = false

    override fun onBind(viewModel: IMyActivityViewModel, viewActions: CardViewActions?, lifecycleOwner: LifecycleOwner) {

        viewBinding?.favouriteActions = favouriteActions

        observe(viewModel.track, lifecycleOwner) {

            trackerMapController.setTrackParts(it?.parts)

            if (!hasBeenShown) {
                // Without a card view, an empty Rect is passed as the window offset.
                trackerMapController.showTrackOnMap(cardView?.computeWindowOffset() ?: Rect())
                hasBeenShown = true
            }

            viewBinding?.invalidateAll()
        }
        observe(viewModel.isValid, lifecycleOwner) {
            if (it == false && !isValidHandled) {
                isValidHandled = true
                viewActions?.back()
            }
        }
    }

    override fun createView(cardView: ICardView, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = super.createView(cardView, inflater, container, savedInstanceState)

        cardView.setHeaderResId(R.id.cardHeader)
        cardView.setCardPreviewEnabled(false)
        cardView.addOnCardStateChangedListener(this)
        cardView.setScrollableView(this)
        cardView.setStatusBarPlaceholderEnabled(false)

        viewBinding?.let { binding ->

            binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {

                    // The bar is fully collapsed when its top has moved up by its height minus the
                    // toolbar height: with a height of 300 and a toolbar of 56, that happens at a
                    // top of -244.
                    if (-binding.appBar.top == binding.appBar.height - binding.toolbar.height) {
                        setupCollapsedHeader()
                    } else {
                        setupExpandedHeader()
                    }
                }
            })

            appUi.applyTopOffset(binding.toolbar)

            // Nastavíme počáteční velikosti před vykreslením
            binding.collapsingLayout.onSinglePreDraw {
                // This runs before the first draw because the heights are known only after layout.
                // The scrim appears once the visible height falls to one pixel above the toolbar,
                // and the title starts below the toolbar.
                binding.collapsingLayout.scrimVisibleHeightTrigger = binding.toolbar.height + 1
                binding.trackTitle.setTopMargin(binding.toolbar.height)
            }
        }

        return view
    }

    override fun getView(): View {
        // Throws if the binding does not exist yet or has been cleared.
        return viewBinding!!.root
    }

    override fun canScrollVertically(direction: Int): Boolean {

        viewBinding?.let { binding ->

            val appBarHeight = binding.appBar.height
            val scrollContainerTop = binding.content.top

            return when {
                // At top 0 (collapsed) both directions scroll. At top equal to the app bar height
                // (expanded), only a positive direction does, and any position in between allows
                // both.
                scrollContainerTop == 0 || scrollContainerTop == appBarHeight -> direction > 0 || direction < 0 && scrollContainerTop == 0
                else -> true
            }
        }

        // With no binding, the view reports that it cannot scroll.
        return false
    }

    override fun onViewFocusChanged(view: View, focused: Boolean) {
        viewBinding?.let { binding ->
            binding.cardHeader?.root?.let { header ->
                header.animAlpha(toAlpha = if (focused) 0f else 1f).apply {
                    // The header fades out while the view is focused and fades in otherwise. It is
                    // made visible at the start so that the fade-in shows, and it is hidden at the
                    // end only when focused and not cancelled.
                    duration = 150
                    onStart { header.setInvisible(false) }
                    onEnd { cancelled -> if (!cancelled) header.setInvisible(focused) }
                    start()
                }
            }
        }
    }

    /**
     * Nastavení sbaleného záhlaví.
     */
    private fun setupCollapsedHeader() {

        viewBinding?.let { binding ->
            binding.toolbar.title = viewModel?.title ?: ""
            binding.closeButton.setTintColorRes(R.color.color_icon_gray)
            binding.activityMoreButton.setTintColorRes(R.color.color_icon_gray)
        }
    }

    /**
     * Nastavení rozbaleného záhlaví.
     */
    private fun setupExpandedHeader() {
        viewBinding?.let { binding ->
            binding.toolbar.title = ""
            binding.closeButton.setTintColorRes(R.color.color_white)
            binding.activityMoreButton.setTintColorRes(R.color.color_white)
        }
    }
}
