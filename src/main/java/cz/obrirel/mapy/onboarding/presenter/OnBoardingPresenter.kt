/*
 * Drives the on-boarding screen: once a view is attached it builds the pages from resource arrays
 * and hands them to the view, and while resumed it follows the native asset manager's build state,
 * swapping a progress indicator for the two action buttons once assets are ready. The view
 * reference is held only between onViewCreated and onDestroyView, so every UI call is null-safe
 * and is dropped when no view is attached. postInstallFinished records that the build completed
 * and decides whether a dismiss closes the app or stores the shown flag.
 */
package cz.obrirel.mapy.onboarding.presenter

import android.app.Application
import android.content.Context
import android.os.Bundle
import cz.obrirel.libmapy.SznMaps
import cz.obrirel.libmapy.assets.AssetBuildState
import cz.obrirel.libmapy.assets.INativeAssetManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.onboarding.view.IOnBoardingPage
import cz.obrirel.mapy.onboarding.view.IOnboardingView
import cz.obrirel.mapy.onboarding.view.OnBoardingPage
import cz.obrirel.mapy.settings.IAppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Provides presentation logic for on-boarding screen
 */
class OnBoardingPresenter(private val context: Context, private val appSettings: IAppSettings) : IOnBoardingPresenter {

    /**
     * Becomes true in onAssetsBuildDone; until then onDismiss closes the app instead of saving the
     * shown flag.
     */
    private var postInstallFinished = false
    /**
     * Started in onResume and cancelled in onPause, so build-state changes are observed only while
     * resumed.
     */
    private var assetManagerJob: Job? = null
    private var view: IOnboardingView? = null
    /**
     * Obtained from the application context on first use, the first asset check in onResume or
     * onOrientationChanged.
     */
    private val nativeAssetManager: INativeAssetManager by lazy { SznMaps.obtainNativeAssetManager(context.applicationContext as Application) }

    /**
     * When true, finishing the asset build also hides the on-boarding UI.
     */
    private var dismissOnFinish = false

    override fun onCreate(savedInstanceState: Bundle?, persistentState: Bundle?) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onViewCreated(view: IView) {
        // Throws ClassCastException if the view does not implement IOnboardingView.
        this.view = view as IOnboardingView
        view.showPages(loadPages())
    }

    override fun onOrientationChanged() {
        // Re-applies progress and button visibility for the current asset state.
        checkAssetsReady()
    }

    override fun onDestroyView() {
        view = null
    }

    override fun onResume() {

        // A direct check sets the UI right away, before the flow emits anything.
        checkAssetsReady()

        // Only Ready emissions act here; other states leave the UI unchanged. flowOn placed after
        // onEach makes the onEach block run on the main dispatcher, so view calls happen on the UI
        // thread.
        assetManagerJob = nativeAssetManager.state
                .onEach {
                    if (it == AssetBuildState.Ready) {
                        onAssetsBuildDone()
                    }
                }
                .flowOn(Dispatchers.Main) // Ensure that flow is observed in the main scope.
                .launchIn(GlobalScope)


    }

    override fun onPause() {
        assetManagerJob?.cancel()
    }

    /**
     * Checks if assets are ready and updates UI
     */
    private fun checkAssetsReady() {
        if (nativeAssetManager.isAssetsReady()) {
            onAssetsBuildDone()
        } else {
            onAssetBuildInProgress()
        }
    }

    private fun onAssetBuildInProgress() {
        view?.hideDownloadMapsButton()
        view?.hideGoToAppButton()
        view?.showProgress()
    }

    private fun onAssetsBuildDone() {
        view?.hideProgress()
        view?.showDownloadMapsButton()
        view?.showGoToAppButton()
        postInstallFinished = true

        // Dismiss was requested before build was done
        if (dismissOnFinish) {
            view?.hideOnBoarding()
        }
    }

    override fun onDismiss() {
        // Dismissing before assets are built closes the app; afterwards it only records that
        // on-boarding was shown.
        if (!postInstallFinished) {
            view?.closeApp()
        } else {
            appSettings.isOnBoardingShown = true
        }
    }

    override fun onDownloadMapsButtonClicked() {
        // The catalogue is requested before on-boarding is hidden.
        view?.showCatalogue()
        view?.hideOnBoarding()
    }

    override fun onGoToMapButtonClicked() {
        view?.hideOnBoarding()
    }

    /**
     * Loads on-boarding pages
     */
    private fun loadPages(): Array<IOnBoardingPage> {

        val resources = context.resources
        // The titles array sets the page count, so descriptions and pictures need at least as many
        // entries or indexing throws; for example, 3 titles give pages 0 to 2, and a picture entry
        // with no resource gives id 0.
        val titles = resources.getStringArray(R.array.greetingTitles)
        val descriptions = resources.getStringArray(R.array.greetingDescriptions)
        val pictures = resources.obtainTypedArray(R.array.greetingPictures)

        val pages = Array<IOnBoardingPage>(titles.size) { i ->
            OnBoardingPage(pictures.getResourceId(i, 0), titles[i], descriptions[i])
        }

        // Safe to recycle here because the Array constructor has already read every resource id
        // eagerly.
        pictures.recycle()

        return pages
    }
}
