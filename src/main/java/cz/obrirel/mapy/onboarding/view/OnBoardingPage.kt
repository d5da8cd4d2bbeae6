package cz.obrirel.mapy.onboarding.view

/**
 * Page in on-boarding ui
 * @param imageRes page image resource id
 * @param title page title
 * @param description page description
 */
class OnBoardingPage(override val imageRes: Int, override val title: String, override val description: String) : IOnBoardingPage
