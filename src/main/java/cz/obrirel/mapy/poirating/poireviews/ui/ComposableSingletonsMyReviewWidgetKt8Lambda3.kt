/*
 * Takes no arguments and does nothing when called.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

internal val thirdPreviewOnDeleteReviewClick: () -> Unit = {}
