/*
 * Renders MyReviewWidget for a review in the waiting status. It starts from the same base fixture
 * as myReviewWidgetPreviewContent and changes only the status, so any difference between the two
 * renderings comes from the status and the enlarged flag.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.account.UserInfoPreview
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.MyReviewPreview
import cz.obrirel.mapy.poirating.data.ReviewStatus

internal val waitingReviewWidgetPreviewContent: @Composable() () -> Unit = @Composable {
    // copy yields a separate value, so the shared dummyMyReview fixture keeps its own status for
    // the other renderings.
    val myReview: MyReview = MyReviewPreview.dummyMyReview.copy(
        status = ReviewStatus.Waiting,
    )
    val userInfo = UserInfoPreview.dummyUserInfo
    val canUserTypeReview: Boolean = true
    // True only here, so this rendering asks the widget for its always-enlarged form.
    val isAlwaysEnlarged: Boolean = true
    // The handlers are empty lambdas, so taps have no effect.
    val onAddReviewClick: Function1<MyReview, Unit> = waitingReviewOnAddReviewClick
    val onEditReviewClick: Function1<MyReview, Unit> = waitingReviewOnEditReviewClick
    val onDeleteReviewClick: Function0<Unit> = waitingReviewOnDeleteReviewClick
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
