package cz.obrirel.mapy.poidetail.view

/**
 * ViewAction - Scroll to other reviews
 */
class ScrollToOtherReviewsAction : PoiDetailViewAction()
