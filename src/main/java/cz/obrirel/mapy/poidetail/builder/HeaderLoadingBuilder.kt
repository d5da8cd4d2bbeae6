/*
 * Renders a placeholder header with a progress bar into the detail content while the detail loads.
 * build inflates the header layout into detailContent, chooses how to show the titles, and sets a
 * click that opens the card. It then stores the binding, header and fragment so that
 * setTopPadding, getVisibleToolbarHeight and onConfigurationChanged can use them. Until build has
 * run these fields are null, so those methods return 0 or do nothing.
 */
package cz.obrirel.mapy.poidetail.builder

import android.content.res.Configuration
import android.view.LayoutInflater

import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.setPaddingTop
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailHeaderLoadingBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.kexts.setElevationWithCondition
import cz.obrirel.mapy.poidetail.PoiDetailFragment
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

/**
 * Simple header builder shown while the detail is being loaded.
 */
class HeaderLoadingBuilder(private val title: String, private val origTitle: String, private val subtitle: String) : BaseHeaderBuilder () {

    /**
     * All three are null until the end of build.
     */
    private var detailFragment: PoiDetailFragment? = null
    private var detailView: FragmentPoidetailBinding? = null
    private var headerView: DetailHeaderLoadingBinding? = null

    /**
     * Before build the binding is null, so this reports 0.
     */
    override fun getVisibleToolbarHeight() = detailView?.detailToolbar?.height ?: 0

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, hasBackground: Boolean): Boolean {
        super.build(poiDetailComponent, detailView, inflater, hasBackground)

        val headerLoadingView = DetailHeaderLoadingBinding.inflate(inflater, detailView.detailContent, true)

        // For example, title "Café" with origTitle "Kavárna" shows the quoted title with "Kavárna"
        // beneath it. An empty title, or one equal to origTitle, shows only origTitle and hides
        // the second line.
        if (title != origTitle && title.isNotEmpty()) {
            headerLoadingView.detailHeaderTitle.text = "„$title“"
            headerLoadingView.detailHeaderOrigTitle.text = origTitle
            headerLoadingView.detailHeaderOrigTitle.visible = true
        } else {
            headerLoadingView.detailHeaderTitle.text = origTitle
            headerLoadingView.detailHeaderOrigTitle.visible = false
        }

        headerLoadingView.detailHeaderSubtitle.text = subtitle
        headerLoadingView.overlayProgressBar.visible = true

        detailView.detailToolbarInvisibleShadow.visible = false
        // Elevation is applied only when the fragment is not in landscape.
        detailView.detailToolbar.setElevationWithCondition(!poiDetailComponent.fragment.isLandscape)

        // Tapping anywhere on the header opens the card through the fragment, wrapped by
        // guardAction.
        headerLoadingView.root.setOnClickListener(guardAction(poiDetailComponent.fragment) { poiDetailComponent.fragment.openCard() })

        // These must be assigned before setTopPadding, which reads headerView and detailFragment;
        // called earlier, it would pad nothing.
        this.detailView = detailView
        this.headerView = headerLoadingView
        this.detailFragment = poiDetailComponent.fragment
        setTopPadding()

        return true
    }

    private fun setTopPadding() {
        // Padding is the status bar height plus the dimension, e.g. 24 + 16 = 40 px. A missing
        // fragment gives 0 for both terms.
        val statusBarHeight = detailFragment?.appUiConstants?.statusBarHeight ?: 0
        val padding = detailFragment?.resources?.getDimensionPixelSize(R.dimen.detail_simple_header_padding) ?: 0
        headerView?.root?.setPaddingTop(statusBarHeight + padding)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The toolbar is hidden in landscape and shown otherwise, then the padding is recomputed
        // from the current values.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            detailFragment?.hideToolbar()
        } else {
            detailFragment?.showToolbar()
        }
        setTopPadding()
    }
}
