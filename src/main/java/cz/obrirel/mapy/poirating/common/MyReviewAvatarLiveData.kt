/*
 * Supplies the image source for the user's own review avatar. It shows the placeholder drawable
 * until userInfo emits. After that, each emission replaces it with a composite of the user's
 * avatar URL and the same placeholder drawable.
 */
package cz.obrirel.mapy.poirating.common

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.UserInfo
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource

class MyReviewAvatarLiveData(
	val userInfo: LiveData<UserInfo>,
) : MediatorLiveData<IImageSource>() {

	private val placeholder = ResourceImageSource(R.drawable.bg_review_avatar_placeholder, ImageView.ScaleType.CENTER, 0, -1)

	init {
		// Set before any source emits, so observers get the placeholder even if userInfo never
		// emits.
		value = placeholder

		// Update image source when userInfo changes
		addSource(userInfo) { info ->
			value = CompositeImageSource(
				UrlImageSource(info.avatarUrl), ResourceImageSource(R.drawable.bg_review_avatar_placeholder, ImageView.ScaleType.CENTER, 0, -1)
			)
		}
	}
}
