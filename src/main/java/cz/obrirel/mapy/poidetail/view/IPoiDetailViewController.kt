package cz.obrirel.mapy.poidetail.view

import android.content.res.Configuration

import androidx.lifecycle.LiveData

import cz.obrirel.mapy.imgloading.IImageCallbacks

import kotlinx.coroutines.flow.Flow

/**
 * State and commands shared by the POI detail view and its sections. Header, toolbar and card
 * values are LiveData so bound layouts follow them; one-off requests go through the action flow.
 */
interface IPoiDetailViewController {

	/**
	 * Image height.
	 */
	val headerImageHeight: LiveData<Int?>

	/**
	 * Toolbar background color.
	 */
	val toolbarBackgroundColor: LiveData<Int>

	/**
	 * Toolbar height.
	 */
	val toolbarHeight: LiveData<Int?>

	/**
	 * Status bar height.
	 */
	val statusBarHeight: LiveData<Int?>

	/**
	 * Header background.
	 */
	val headerBackgroundColor: LiveData<Int>

	/**
	 * Visibility of header image.
	 */
	val headerImageVisibility: LiveData<HeaderImageVisibility>

	/**
	 * Header image clip.
	 */
	val headerImageClip: LiveData<Int>

	/**
	 * Header image translation.
	 */
	val headerImageTranslation: LiveData<Int>

	/**
	 * Toolbar visibility.
	 */
	val toolbarVisible: LiveData<Boolean>

	/**
	 * Whether is a small card.
	 */
	val isSmallCard: LiveData<Boolean?>

	/**
	 * Whether is displayed Traffic POI.
	 */
	val isTrafficPoi: LiveData<Boolean?>

	/**
	 * Whether is displayed White trail POI.
	 */
	val isWhiteTrailPoi: LiveData<Boolean?>

	/**
	 * Header Visibility of compact header.
	 */
	val compactHeaderVisible: LiveData<Boolean?>

	/**
	 * Indicator of header image is loading.
	 */
	val headerImageLoading: LiveData<Boolean?>

	/**
	 * Callback for controlling loading of header image.
	 */
	val headerImageCallback: IImageCallbacks

	/**
	 * Set toolbar height.
	 */
	fun setToolbarHeight(height: Int)

	/**
	 * Set status bar height.
	 */
	fun setStatusBarHeight(height: Int)

	/**
	 * Call from manual scroll.
	 */
	fun onRecyclerScrolled(position: Int)

	/**
	 * Call when is card view layout changed.
	 */
	fun onCardVisibleHeightChanged(visibleHeight: Int, availableHeight: Int)

	/**
	 * Call the configuration change.
	 */
	fun onConfigurationChanged(configuration: Configuration)

	/**
	 * Set whether is displayed Traffic POI.
	 */
	fun setIsTrafficPoi(value: Boolean)

	/**
	 * Set whether is displayed White trail POI.
	 */
	fun setIsWhiteTrailPoi(value: Boolean)

	/**
	 * Set up scroll to weather.
	 */
	fun scrollToWeather() {
		// Weather scrolling is requested through the action flow, so it takes effect when a
		// collector of actions handles it.
		postAction(ScrollToWeatherAction())
	}

	/**
	 * Set up scroll to other review.
	 */
	fun scrollToOtherReviews() {
		// Same path as scrollToWeather: a new action object is posted on every call.
		postAction(ScrollToOtherReviewsAction())
	}

	/**
	 * Action flow.
	 */
	val actions: Flow<PoiDetailViewAction>

	/**
	 * Posts an action to the action flow.
	 */
	fun postAction(action: PoiDetailViewAction)
}
