/*
 * Builds the header of a point-of-interest detail card. build inflates the header binding into the
 * detail content, fills the title and subtitle, and then either loads a header photo or offers a
 * photo upload. When a bitmap loads, a Palette is generated from it and its dark muted colour
 * becomes the header background. The fields holding the component, bindings and presenter are set
 * only in build. Later calls such as onConfigurationChanged, onGenerated and the click handlers
 * read them and mostly do nothing while they are still null.
 */
package cz.obrirel.mapy.poidetail.builder

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapapp.poidetail.data.NHeader
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.DetailHeaderBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.glide.GlideApp
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.poidetail.view.ImageHeaderController
import cz.obrirel.mapy.poidetail.viewmodel.IWeatherViewModel
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.widget.guard.GuardedClickListener
import java.lang.ref.WeakReference

/**
 * Builds poi detail header data.
 */
class HeaderBuilder(
        private val origTitle: String,
        private val userTitle: String?,
        private val subtitle: String,
        private val urlPanorama: String? = null,
        private val url3D: String? = null,
        private val headerImage: String? = null,
        private val isHeaderImagePanorama: Boolean = false,
        private val withMapImage: Boolean = false,
        private val photoUploadAllowed: Boolean = true,
        private val appUi: AppUi,
        private val mapStats: IMapStats,
        private val weatherViewModel: IWeatherViewModel?,
        private val isAdvertisement: Boolean): BaseHeaderBuilder(), Palette.PaletteAsyncListener, CardMapFragment.OnCardScrollListener {

    /**
     * Two factories: one maps an NHeader and an optional favourite description, the other builds a
     * pin header with no links or image and isAdvertisement false.
     */
    companion object {

        /**
         * Creates [HeaderBuilder] instance from given params.
         */
        fun createInstance(
                header: NHeader,
                withMapImage: Boolean,
                photoUploadAllowed: Boolean,
                description: FavouriteDescription?,
                appUi: AppUi,
                mapStats: IMapStats,
                weatherViewModel: IWeatherViewModel?) = HeaderBuilder(
                    header.title,
                    userTitle = description?.userTitle,
                    subtitle = header.typeName,
                    urlPanorama = header.panorama,
                    url3D = header.get3D(),
                    headerImage = header.headerImage,
                    isHeaderImagePanorama = header.isHeaderImagePanorama,
                    withMapImage = withMapImage,
                    photoUploadAllowed = photoUploadAllowed,
                    appUi = appUi,
                    mapStats = mapStats,
                    weatherViewModel = weatherViewModel,
                    isAdvertisement = header.isAdvertisement
                )

        /**
         * Creates [HeaderBuilder] instance for pin from given params.
         */
        fun createInstance(
                origTitle: String,
                userTitle: String,
                subtitle: String,
                appUi: AppUi,
                mapStats: IMapStats,
                weatherViewModel: IWeatherViewModel?) = HeaderBuilder(
                    origTitle,
                    userTitle = userTitle,
                    subtitle = subtitle,
                    appUi = appUi,
                    mapStats = mapStats,
                    weatherViewModel = weatherViewModel,
                    isAdvertisement = false
                )

        /**
         * Restored in portrait by onConfigurationChanged; for example, a 1080 px wide image gives
         * a height of about 1080 / 1.77 ≈ 610 px.
         */
        const val HEADER_IMAGE_ASPECT_RATIO = 1.77f  // aspect: width/height
    }

    /**
     * Listener to palette color change.
     */
    interface OnPhotoColorPaletteLoadListener {

        /**
         * Calls when palette is generated.
         * @param palette to be set on view
         */
        fun onPalletLoaded(palette: Palette)
    }

    /**
     * Stays false until setupLinks runs during build.
     */
    var with3D = false

    var withPanorama = false
    /**
     * Set only when a photo load starts, so onGenerated forwards the palette to the image
     * controller only in that case; the weak reference does not keep the controller alive.
     */
    private var paletteListener: WeakReference<OnPhotoColorPaletteLoadListener>? = null

    /**
     * Null until build runs; later methods use safe calls or return early while these are unset.
     */
    private var poiDetailComponent: PoiDetailComponent? = null
    private var detailView: FragmentPoidetailBinding? = null
    private var detailPresenter: IPoiDetailPresenter? = null
    private var headerView: DetailHeaderBinding? = null
    /**
     * Assigned in setupHeaderImage during build; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageHeaderController: ImageHeaderController

    override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding,
                       inflater: LayoutInflater, attachToRoot: Boolean): Boolean {
        super.build(poiDetailComponent, detailView, inflater, attachToRoot)
        // Injection happens before any field of this builder is used by the rest of build.
        poiDetailComponent.inject(this)
        this.poiDetailComponent = poiDetailComponent
        this.detailView = detailView
        this.detailPresenter = poiDetailComponent.getPresenter()

        val fragment = poiDetailComponent.getFragment()
        // Inflated with attachToRoot true, so the header is added straight into detailContent.
        val detailHeaderView = DetailHeaderBinding.inflate(inflater, detailView.detailContent, true).apply {
            lifecycleOwner = fragment
            weatherViewModel = this@HeaderBuilder.weatherViewModel
        }
        // The header image click goes through this guard to InternalClickListener, which
        // dispatches on the view id.
        val guard = GuardedClickListener.create(fragment, InternalClickListener())
        detailHeaderView.detailHeaderSubtitle.text = subtitle
        detailHeaderView.detailHeaderImage.setOnClickListener(guard)

        // For example, user title "Home" and original "Café" show „Home“ with "Café" below it; a
        // null, empty or identical user title shows only the original title.
        if (userTitle != null && userTitle.isNotEmpty() && userTitle != origTitle) {
            detailHeaderView.detailHeaderTitle.text = "„$userTitle“"
            detailHeaderView.detailHeaderOrigTitle.text = origTitle
            detailHeaderView.detailHeaderOrigTitle.setVisible(true)
        } else {
            detailHeaderView.detailHeaderTitle.text = origTitle
            detailHeaderView.detailHeaderOrigTitle.setVisible(false)
        }

        // invoke to set correct initial layout
        detailView.detailScroll.invokeOnScrollChanged()

        // hide invisible shadow in landscape
        val isLandscape = poiDetailComponent.getFragment().isLandscape()
        detailView.detailToolbarInvisibleShadow.setVisible(!isLandscape)

        // description container
        detailHeaderView.descriptionContainer.setOnClickListener(fragment.guardAction {
            // Tapping the description opens the card only when it is not already fully opened.
            if (fragment.getCardState() != ICardView.CardState.Opened) {
                fragment.openCard()
            }
        })

        detailHeaderView.advertFlag.setVisible(isAdvertisement)
        // Must be stored before setupHeaderImage and setupDescription, which read headerView and
        // would otherwise do nothing.
        this.headerView = detailHeaderView
        setupLinks()
        setupHeaderImage()
        setupDescription()
        updateLayout(fragment.getCardState())
        // The binding model is assigned last, after setupLinks has computed with3D and
        // withPanorama.
        detailHeaderView.model = this
        return true
    }

    /**
     * Returns 0 before build or when the header binding is missing.
     */
    override fun getVisibleToolbarHeight(): Int = headerView?.detailHeaderImage?.height ?: 0

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (headerView == null)
            return

        // In landscape the aspect ratio is switched off and the height is fixed to a third of the
        // screen. For example, 400 dp with density 2.0 gives 400 / 3 = 133 (integer division) and
        // 266 px. A missing context gives density 0 and therefore height 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            headerView?.detailHeaderImage?.setAspectRatio(-1f)
            val detailHeaderImageHeight = (headerView?.root?.context?.resources?.displayMetrics?.density
                    ?: 0f) * (newConfig.screenHeightDp / 3)
            headerView?.detailHeaderImage?.layoutParams?.height = detailHeaderImageHeight.toInt()
            poiDetailComponent?.getFragment()?.hideToolbar()
        } else {
            // Portrait only restores the aspect ratio; the fixed height set in landscape is not
            // reset here.
            headerView?.detailHeaderImage?.setAspectRatio(HEADER_IMAGE_ASPECT_RATIO)
        }
    }

    private fun setupLinks() {
        // Both flags are set from the links on every build; the panorama branch of
        // onHeaderImageClicked runs only when a panorama link is present.
        with3D = !TextUtils.isEmpty(url3D)
        withPanorama = !TextUtils.isEmpty(urlPanorama)
    }

    private fun setupDescription() {
        // The subtitle is hidden when the header shows a map image.
        headerView?.detailHeaderSubtitle?.setVisible(!withMapImage)
    }

    private fun setupHeaderImage() {
        // Precondition: build has already set poiDetailComponent, otherwise the !! operator
        // throws.
        val fragment = poiDetailComponent!!.getFragment()
        imageHeaderController = ImageHeaderController(fragment, headerView, detailView)

        // no header image found
        if (TextUtils.isEmpty(headerImage) || isHeaderImagePanorama) {
            setupNoImageHeader()
            return
        }

        // load header image
        loadPhotoHeaderImage()
    }

    /**
     * Load user added photo and set default header layout.
     */
    private fun loadPhotoHeaderImage() {
        // Returns early if build has not stored the header binding or the component.
        val view = headerView ?: return
        val presenter = poiDetailComponent ?: return
        view.detailHeaderProgress.setVisible(true)
        paletteListener = WeakReference(imageHeaderController)

        // requireContext throws if the fragment is not attached when the load starts.
        GlideApp.with(presenter.getFragment().requireContext())
            .load(headerImage)
            .error(R.drawable.bm_folder_placeholder)  // if image failed to load
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide continue normally, so the error placeholder is still
                // shown.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    view.detailHeaderProgress.setVisible(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                             dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                    view.detailHeaderProgress.setVisible(false)
                    // Only a BitmapDrawable yields a bitmap; any other drawable skips palette
                    // generation and keeps the default colours.
                    val bitmap = (resource as? BitmapDrawable)?.bitmap

                    if (bitmap != null) {
                        // Generation runs asynchronously and reports back through onGenerated on
                        // this builder.
                        Palette.Builder(bitmap).generate(this@HeaderBuilder)
                    }

                    return false
                }
            })
            .into(view.detailHeaderImage)
    }

    /**
     * Setup photo upload layout to header.
     */
    private fun setupNoImageHeader() {
        // When uploads are not allowed, the header stays without both photo and upload button.
        if (!photoUploadAllowed)
            return

        // setup photo upload
        headerView?.photoUploadLayout?.let {
            // The top margin of the status bar height keeps the upload button below it.
            it.photoUpload.setTopMargin(appUi.statusBarHeight)
            it.photoUpload.setVisible(true)
            it.photoUpload.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // "detailHeader" is passed to the presenter as the place the upload was
                    // started from.
                    detailPresenter?.addPoiImage("detailHeader")
                }
            })
        }
    }

    override fun onGenerated(palette: Palette?) {
        if (palette == null)
            return

        val view = headerView ?: return
        // The image controller gets the palette first, then the header colours are applied.
        paletteListener?.get()?.onPalletLoaded(palette)
        val defaultColor = view.header.context.resources.getColorCompat(R.color.color_detail_header_gray)
        // Falls back to the gray resource colour when the palette has no dark muted swatch.
        val headerColor = palette.getDarkMutedColor(defaultColor)
        view.header.setBackgroundColor(headerColor)
        view.descriptionContainer.setBackgroundColor(headerColor)
    }

    private fun onHeaderImageClicked() {
        // A panorama image without a panorama link, or a missing image, makes this click do
        // nothing. A normal photo opens the gallery at index 0.
        if (isHeaderImagePanorama && withPanorama) {
            // open panorama when clicked on panorama (dynamic header image)
            onPanoramaImageClicked()
        } else if (!TextUtils.isEmpty(headerImage) && !isHeaderImagePanorama) {
            // open gallery when clicked on normal image (no superposed panorama button)
            detailPresenter?.showGallery(0)
        }
    }

    /**
     * Called when user clicks panorama button.
     */
    fun onPanoramaButtonClicked() {
        // The click statistic is logged only when the presenter has a poi, but the panorama opens
        // either way.
        detailPresenter?.run {
            poi?.run {
                mapStats.logPOIClickPanoramaButtonEvent(this, generateStatisticsData())
            }
            showPanorama()
        }
    }

    /**
     * Called on panorama dynamic image click.
     */
    private fun onPanoramaImageClicked() {
        // Same flow as the panorama button but logged as an image click event.
        detailPresenter?.run {
            poi?.run {
                mapStats.logPOIClickPanoramaImageEvent(this, generateStatisticsData())
            }
            showPanorama()
        }
    }

    /**
     * Called when user clicks 3D.
     */
    fun on3DClicked() {
        detailPresenter?.show3DView()
    }

    /**
     * Called on weather click.
     */
    fun onWeatherClicked() {
        // The statistic is logged even when the component is not set and no weather detail opens.
        mapStats.logButtonClicked("poidetail_weather_header_icon_click")
        poiDetailComponent?.getFragment()?.showWeatherDetail()
    }

    /**
     * Called on header image clicked.
     */
    private inner class InternalClickListener: View.OnClickListener {

        /**
         * Only the header image id is handled; clicks from any other view are ignored.
         */
        override fun onClick(v: View) {
            when(v.id) {
                R.id.detailHeaderImage -> onHeaderImageClicked()
            }
        }
    }
}
