/*
 * Renders MyReviewWidget with the MyReviewPreview.dummyMyReviewWithReplyNoReview fixture, the
 * dummy user and empty callbacks, so this state can be displayed without any data source.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.account.UserInfoPreview
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.MyReviewPreview

internal val replyNoReviewWidgetPreviewContent: @Composable() () -> Unit = @Composable {
    val myReview: MyReview = MyReviewPreview.dummyMyReviewWithReplyNoReview
    val userInfo = UserInfoPreview.dummyUserInfo
    val canUserTypeReview: Boolean = true
    // False here, matching myReviewWidgetPreviewContent; only the waiting-state content passes
    // true.
    val isAlwaysEnlarged: Boolean = false
    // All three handlers are empty lambdas from their own files, so taps in this rendering do
    // nothing.
    val onAddReviewClick: Function1<MyReview, Unit> = replyNoReviewOnAddReviewClick
    val onEditReviewClick: Function1<MyReview, Unit> = replyNoReviewOnEditReviewClick
    val onDeleteReviewClick: Function0<Unit> = replyNoReviewOnDeleteReviewClick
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
