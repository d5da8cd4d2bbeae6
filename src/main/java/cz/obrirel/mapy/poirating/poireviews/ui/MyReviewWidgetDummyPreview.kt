/*
 * Renders MyReviewWidget from fixed MyReviewPreview and UserInfoPreview sample values, with
 * editing enabled and each click callback an empty lambda, so taps do nothing.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.account.UserInfoPreview
import cz.obrirel.mapy.poirating.data.MyReviewPreview

@Composable
internal fun myReviewWidgetDummyPreview() {
    MyReviewWidget(
        review = MyReviewPreview.dummyMyReviewWithReply,
        userInfo = UserInfoPreview.dummyUserInfoLong,
        isEditEnabled = true,
        onAuthorClicked = {},
        onEditClicked = {},
        onDeleteClicked = {}
    )
}
