/*
 * Derives the POI detail screen's view state from a few raw inputs: the list scroll offset, the
 * card's visible height, the screen configuration, the toolbar and status bar sizes, the POI kind
 * and a palette taken from the loaded header bitmap. Setters and the image callback write these
 * inputs into MutableLiveData, and the exposed LiveData are mapped or combined from them. The init
 * block computes the header height before any card-height or scroll event arrives. One-shot view
 * actions go out through a shared flow.
 */
package cz.obrirel.mapy.poidetail.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.palette.graphics.Palette
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.imgloading.IImageCallbacks
import cz.obrirel.mapy.livedata.LogicAndLiveData
import cz.obrirel.mapy.livedata.LogicOrLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

class PoiDetailViewController(
        private val context: Context) : IPoiDetailViewController {

    private val recyclerScrollY = MutableLiveData(0)
    private val headerImagePalette = MutableLiveData<Palette?>(null)

    /**
     * One buffer slot lets postAction's non-suspending tryEmit hand over an action while
     * collectors are busy; the Boolean result of tryEmit is ignored.
     */
    override val actions = MutableSharedFlow<PoiDetailViewAction>(extraBufferCapacity = 1)

    override val isTrafficPoi = MutableLiveData(false)
    override val isWhiteTrailPoi = MutableLiveData(false)

    override val isSmallCard = LogicOrLiveData().apply {
        addSource(isTrafficPoi)
        addSource(isWhiteTrailPoi)
    }

    /**
     * Without a palette or a dark muted swatch, the header falls back to the gray resource colour.
     */
    override val headerBackgroundColor: LiveData<Int> = headerImagePalette.map { palette ->
        palette?.darkMutedSwatch?.rgb ?: context.resources.getColorCompat(R.color.color_detail_header_gray)
    }

    override val headerImageVisibility = MutableLiveData(HeaderImageVisibility(0, 0f))
    override val headerImageHeight = MutableLiveData(0)
    /**
     * Both values are half the scroll offset, so scrolling 300 px clips and shifts the header by
     * 150 px.
     */
    override val headerImageClip: LiveData<Int> = recyclerScrollY.map { it / 2 }
    override val headerImageTranslation: LiveData<Int> = recyclerScrollY.map { it / 2 }

    /**
     * True only while the header image is less than fully visible and the POI is neither a traffic
     * nor a white-trail one.
     */
    override val compactHeaderVisible = LogicAndLiveData().apply {
        addSource(headerImageVisibility.map { it.percents < 1f })
        addSource(isTrafficPoi.map { !it })
        addSource(isWhiteTrailPoi.map { !it })
    }

    override val headerImageLoading = MutableLiveData(true)
    override val headerImageCallback = object : IImageCallbacks {

        override fun onLoadFailed(e: Throwable) {
            headerImageLoading.value = false
        }

        // Palette generation runs asynchronously, so the colours change after the image appears;
        // drawables that are not bitmaps leave the palette null and keep the fallback colours.
        override fun onResourceReady(drawable: Drawable?) {
            headerImageLoading.value = false
            (drawable as? BitmapDrawable)?.bitmap?.also { bitmap ->
                Palette.Builder(bitmap).generate { palette ->
                    headerImagePalette.value = palette
                }
            }
        }

    }

    override val toolbarHeight = MutableLiveData(0)
    /**
     * Header and toolbar heights are read, not observed, so a change to either takes effect on the
     * next scroll; with a 600 px header and 150 px toolbar the toolbar shows once scrollY exceeds
     * 450, and distinctUntilChanged emits only on flips.
     */
    override val toolbarVisible = recyclerScrollY
            .map { scrollY ->
                val headerHeight = headerImageHeight.value ?: 0
                val toolBarHeight = toolbarHeight.value ?: 0

                scrollY > headerHeight - toolBarHeight
            }
            .distinctUntilChanged()

    override val toolbarBackgroundColor: LiveData<Int> = headerImagePalette.map { palette ->
        palette?.mutedSwatch?.rgb ?: context.resources.getColorCompat(R.color.color_poidetail_toolbar)
    }

    override val statusBarHeight = MutableLiveData(0)

    init {
        onConfigurationChanged(context.resources.configuration)
    }

    override fun onRecyclerScrolled(scrollY: Int) {
        recyclerScrollY.value = scrollY
    }

    override fun onCardVisibleHeightChanged(top: Int, base: Int) {
        val headerHeight = headerImageHeight.value ?: 0
        // A zero height would make the ratio below divide by zero, so visibility resets instead.
        if (headerHeight == 0) {
            headerImageVisibility.value = HeaderImageVisibility(0, 0f)
            return
        }

        // With a 600 px header, top 900 and base 600 give 300 px and a ratio of 0.5.
        val visibleHeight = (top - base).coerceAtLeast(0)
        val visibleRatio = (visibleHeight.toFloat() / headerHeight).coerceIn(0f, 1f)

        headerImageVisibility.value = HeaderImageVisibility(visibleHeight, visibleRatio)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val density = context.resources.displayMetrics.density
        // A 400 dp tall landscape screen at density 2 gives 266 px; a 360 dp wide portrait screen
        // gives 406 px.
        val headerHeight = if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val landscapeHeightDp = newConfig.screenHeightDp.toFloat()
            (landscapeHeightDp / 3 * density).toInt()

        } else {
            val portraitHeightDp = newConfig.screenWidthDp.toFloat()
            (portraitHeightDp / 1.77 * density).toInt()
        }

        headerImageHeight.value = headerHeight
    }

    override fun setToolbarHeight(height: Int) {
        toolbarHeight.value = height
    }

    override fun setStatusBarHeight(height: Int) {
        statusBarHeight.value = height
    }

    override fun setIsTrafficPoi(isTraffic: Boolean) {
        isTrafficPoi.value = isTraffic
    }

    override fun setIsWhiteTrailPoi(isWhiteTrail: Boolean) {
        isWhiteTrailPoi.value = isWhiteTrail
    }

    override fun postAction(action: PoiDetailViewAction) {
        actions.tryEmit(action)
    }

}
