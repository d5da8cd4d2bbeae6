package cz.obrirel.mapy.onboarding.presenter

import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.onboarding.view.IOnboardingView

/**
 * Presenter for the on-boarding screen. The view reports user actions and orientation changes
 * through these callbacks.
 */
interface IOnBoardingPresenter: IPresenter<IOnboardingView> {

    /**
     * Called when dismiss request is received
     */
    fun onDismiss()

    /**
     * Called when view orientation changes
     */
    fun onOrientationChanged()

    /**
     * Called when download maps button is clicked
     */
    fun onDownloadMapsButtonClicked()

    /**
     * Called when go to map button is clicked
     */
    fun onGoToMapButtonClicked()
}
