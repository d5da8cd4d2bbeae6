/*
 * Ignores its review argument; passed as onAddReviewClick by waitingReviewWidgetPreviewContent.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import cz.obrirel.mapy.poirating.data.MyReview

internal val waitingReviewOnAddReviewClick: (MyReview) -> Unit = { it: MyReview -> }
