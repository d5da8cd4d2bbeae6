package cz.obrirel.mapy.onboarding.view

import cz.obrirel.mapy.mvp.IView

/**
 * Defines view for onboarding screen
 */
interface IOnboardingView : IView {

    /**
     * Displays on-boarding pages
     */
    fun showPages(pages: Array<IOnBoardingPage>)

    /**
     * Hides on-boarding UI
     */
    fun hideOnBoarding()

    /**
     * Shows progress indication
     */
    fun showProgress()

    /**
     * Hides progress indication
     */
    fun hideProgress()

    /**
     * Shows download maps button
     */
    fun showDownloadMapsButton()

    /**
     * Shows go to map button
     */
    fun showGoToAppButton()

    /**
     * Hides download maps button
     */
    fun hideDownloadMapsButton()

    /**
     * Hides go to map button
     */
    fun hideGoToAppButton()

    /**
     * Closes application
     */
    fun closeApp()

    /**
     * Shows catalogue
     */
    fun showCatalogue()
}
