/*
 * Renders MyReviewWidget with the base MyReviewPreview.dummyMyReview fixture, the dummy user and
 * empty callbacks, so the widget can be displayed without a data source.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.account.UserInfoPreview
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.MyReviewPreview

internal val myReviewWidgetPreviewContent: @Composable() () -> Unit = @Composable {
    val myReview: MyReview = MyReviewPreview.dummyMyReview
    val userInfo = UserInfoPreview.dummyUserInfo
    val canUserTypeReview: Boolean = true
    // Not forced enlarged; waitingReviewWidgetPreviewContent passes true here instead, which is
    // the only difference besides the status.
    val isAlwaysEnlarged: Boolean = false
    // Each handler is an empty lambda defined in its own file, so interactions change nothing.
    val onAddReviewClick: Function1<MyReview, Unit> = myReviewOnAddReviewClick
    val onEditReviewClick: Function1<MyReview, Unit> = myReviewOnEditReviewClick
    val onDeleteReviewClick: Function0<Unit> = myReviewOnDeleteReviewClick
    MyReviewWidget(
        myReview = myReview,
        currentUser = userInfo,
        canUserTypeReview = canUserTypeReview,
        isAlwaysEnlarged = isAlwaysEnlarged,
        onAddReviewClick = onAddReviewClick,
        onEditReviewClick = onEditReviewClick,
        onDeleteReviewClick = onDeleteReviewClick,
    )
}
