package cz.obrirel.mapy.onboarding.view

/**
 * Interface for data needed by page in on-boarding UI
 */
interface IOnBoardingPage {

    /**
     * Resource id of image
     */
    val imageRes: Int

    /**
     * Title of screen
     */
    val title: String

    /**
     * Description
     */
    val description: String
}
