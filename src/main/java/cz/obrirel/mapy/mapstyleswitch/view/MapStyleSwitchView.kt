/*
 * Shows the map style picker as a sliding card that opens before its first draw and reports user
 * choices through the bound view actions. onBind subscribes to the view model's primary and
 * secondary style lists, building one clickable view per style, and ties the overlay alpha to the
 * card's visible height. Style taps, the back key, outside touches and the settings button all go
 * through closeSelectedCard. The scroll listener treats a scroll position of zero as closed, then
 * fires onMapStyleSwitchClosed and any pending closeAction. The back key callback is registered in
 * onBind and removed in onUnbind.
 */
package cz.obrirel.mapy.mapstyleswitch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.px
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.IBackKeyCallback
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.databinding.FragmentMapstyleswitchBinding
import cz.obrirel.mapy.databinding.WidgetMapStyleBinding
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleViewModel

class MapStyleSwitchView(
    private val systemEventHandler: ISystemEventHandler
) : DataBindingView<IMapStyleSwitchViewModel, FragmentMapstyleswitchBinding, IMapStyleSwitchViewActions>(
    R.layout.fragment_mapstyleswitch
), IMapStyleSwitchView, IBackKeyCallback {

    // Runs once the card has been fully closed.
    private var closeAction: (() -> Unit)? = null

    override fun onViewCreated(
        viewBinding: FragmentMapstyleswitchBinding,
        owner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        viewBinding.cardLayout.setCornersAndElevationEnabled(true)
        viewBinding.cardLayout.setCornerRadius(viewBinding.root.px(R.dimen.map_card_radius).toFloat())
        viewBinding.cardLayout.setCardElevation(viewBinding.root.px(R.dimen.map_card_elevation).toFloat())
        viewBinding.cardLayout.setHeaderHeight(0)
        viewBinding.cardLayout.addOnCardStateChangedListener(object : CardLayout.OnCardStateChangedListener {
            override fun onCardOpened(view: View?, fromUser: Boolean) {
                viewBinding.cardLayout.setAnchorsEnabled(false)
            }

            override fun onCardScrolled(
                view: View, scrolledAmount: Int, movePercentage: Float,
                hiddenCardHeight: Int, scrolledY: Int, userDriven: Boolean
            ) {
                // A scrollY of zero counts as fully closed, so every close trigger ends here.
                if (scrolledY == 0) {
                    viewBinding.viewActions?.onMapStyleSwitchClosed()
                    // Clearing after invoking makes a pending action run once; a later return to
                    // zero only repeats onMapStyleSwitchClosed.
                    closeAction?.invoke()
                    closeAction = null
                }
            }

        })
        viewBinding.cardLayout.setOutsideTouchable(false)
        // A touch outside the card closes it, reaching the same zero-scroll path as the other
        // triggers.
        viewBinding.cardLayout.setOnOutsideTouchListener {
            viewBinding.cardLayout.closeSelectedCard()
        }
        // Opening waits for the pre-draw pass, so the card is laid out before it animates.
        viewBinding.root.doOnPreDraw {
            viewBinding.cardLayout.openCard()
        }

        viewBinding.mapSettingsButton.setOnClickListener {
            // The settings request is deferred: it runs from the scroll listener only after the
            // card reaches zero, after onMapStyleSwitchClosed.
            closeAction = {
                viewBinding.viewActions?.openMapSettings()
            }
            close()
        }
    }

    override fun onBind(
        viewModel: IMapStyleSwitchViewModel,
        actions: IMapStyleSwitchViewActions?,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onBind(viewModel, actions, lifecycleOwner)

        // Paired with the removal in onUnbind, so an unbound view stops receiving back key
        // presses.
        systemEventHandler.addBackKeyCallback(this)

        // Each emitted list rebuilds its container through addStylesViews.
        viewModel.primaryStyleSets.observeNonNullBy(this::showPrimaryStyles)
        viewModel.secondaryStyleSets.observeNonNullBy(this::showSecondaryStyles)

        viewBinding?.let {
            it.cardLayout.visibleHeight.observeNonNullBy(this::setOverlayAlpha)
        }
    }

    override fun onUnbind(owner: LifecycleOwner) {
        super.onUnbind(owner)

        systemEventHandler.removeBackKeyCallback(this)
    }

    /**
     * Always closes the card and returns true, whatever state the card is in.
     */
    override fun onBackKeyPressed(): Boolean {
        close()
        return true
    }

    private fun close() {
        // Does nothing when no binding is attached.
        viewBinding?.cardLayout?.closeSelectedCard()
    }

    private fun showPrimaryStyles(primaryStyles: List<MapStyleViewModel>) {
        viewBinding?.primaryStyles?.let {
            addStylesViews(it, primaryStyles)
        }
    }

    private fun showSecondaryStyles(primaryStyles: List<MapStyleViewModel>) {
        viewBinding?.secondaryStyles?.let {
            addStylesViews(it, primaryStyles)
        }
    }

    private fun addStylesViews(container: ViewGroup, styles: List<MapStyleViewModel>) {
        // Clearing first makes a repeated emission replace the style views instead of appending
        // duplicates.
        container.removeAllViews()

        val inflater = LayoutInflater.from(container.context)
        styles.forEach { styleModel ->
            val mapStyleBinding = WidgetMapStyleBinding.inflate(inflater)
            mapStyleBinding.viewModel = styleModel

            container.addView(mapStyleBinding.root)

            mapStyleBinding.root.setOnClickListener {
                // The choice is reported before closing, so the actions get onMapStyleSelected
                // before onMapStyleSwitchClosed.
                viewActions?.onMapStyleSelected(styleModel)
                close()
            }
        }

    }

    private fun setOverlayAlpha(height: Int) {
        viewBinding?.let {
            // Alpha is the visible share of the content, capped at 1: with content height 400, a
            // visible height of 100 gives 0.25 and 500 gives 1; with content height 0, any
            // non-negative height takes the 1f branch, avoiding a division by zero.
            viewBinding?.touchableZone?.alpha = if (height >= it.content.height)
                1f
            else
                height.toFloat() / it.content.height.toFloat()
        }
    }
}
