/*
 * Ignores its review argument and returns at once.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import cz.obrirel.mapy.poirating.data.MyReview

internal val thirdPreviewOnEditReviewClick: (MyReview) -> Unit = { it: MyReview -> }
