/*
 * Does nothing; passed as onDeleteReviewClick by replyNoReviewWidgetPreviewContent, hence no
 * review parameter.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

internal val replyNoReviewOnDeleteReviewClick: () -> Unit = {}
