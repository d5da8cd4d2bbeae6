package cz.obrirel.mapy.poidetail.view

/**
 * ViewAction - Scroll to Weather
 */
class ScrollToWeatherAction : PoiDetailViewAction()
