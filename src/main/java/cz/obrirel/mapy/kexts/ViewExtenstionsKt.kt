@file:JvmName("ViewExtenstionsKt")

package cz.obrirel.mapy.kexts

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cz.obrirel.mapy.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import android.view.ViewGroup

/**
 * Sets the height in this view's [ViewGroup.LayoutParams].
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.setLayoutHeight(height: Int) {
	layoutParams.height = height
}

/**
 * Adds callback that is called each time any of the layout properties change.
 *
 * @param callback the callback to add
 */
fun View.addOnLayoutChangeCallback(callback: () -> Unit) {
	addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> callback() }
}

/**
 * Returns [LiveData] emitting [Dimensions] of this view whenever they change after layout.
 * The live data is cached in the view's tag.
 */
fun View.getDimensionsLiveData(): LiveData<Dimensions> {
	@Suppress("UNCHECKED_CAST")
	var data = getTag(R.id.dimensions_live_data) as? MutableLiveData<Dimensions>
	// Caching in the tag keeps one LiveData and one layout listener per view. Without it, every
	// call would add another listener.
	if (data != null) return data
	// Before the first measure this starts at 0x0.
	data = MutableLiveData(Dimensions(measuredWidth, measuredHeight))
	setTag(R.id.dimensions_live_data, data)
	addOnLayoutChangeCallback {
		val currentDimensions = data.value
		val newWidth = measuredWidth
		val newHeight = measuredHeight
		// Compares against the last published size, so layouts that keep the size emit nothing.
		if (currentDimensions == null || newWidth != currentDimensions.width || newHeight != currentDimensions.height) {
			// Publish the new dimensions right before the next draw
			OneShotPreDrawListener.add(this) {
				// Reads the size at draw time, not the values captured above.
				data.value = Dimensions(measuredWidth, measuredHeight)
			}
		}
	}
	return data
}

/**
 * Sets elevation to [elevationValue] when [condition] is `true`,
 * and to `0` when [condition] is `false`.
 * Default [elevationValue] is [R.dimen.toolbar_elevation]
 */
fun View.setElevationWithCondition(condition: Boolean, elevationValue: Float = context.resources.getDimension(R.dimen.toolbar_elevation)) {
	elevation = when (condition) {
		true -> elevationValue
		false -> 0f
	}
}

/**
 * Begins [TransitionSet] using [TransitionManager.beginDelayedTransition] and [configurationBlock].
 */
@Suppress("NOTHING_TO_INLINE")
inline fun ViewGroup.beginDelayedTransitions(
	duration: Long = 200,
	noinline configurationBlock: (TransitionSet.() -> Unit)? = null
) {
	// The duration defaults to 200 ms. configurationBlock runs after it is set, so it can override
	// it.
	val transition = AutoTransition().apply {
		this.duration = duration
		configurationBlock?.invoke(this)
	}
	TransitionManager.beginDelayedTransition(this, transition)
}

/**
 * Returns [Flow] emitting whether the keyboard is visible or not.
 */
fun View.getKeyboardVisibilityFlow(): Flow<Boolean> {
	val view = this

	return callbackFlow {
		var isKeyboardVisible = view.isKeyboardVisible
		// Collectors get the current state at once. After that, only changes are sent.
		trySend(isKeyboardVisible)
		val listener = ViewTreeObserver.OnGlobalLayoutListener {
			val keyboardVisible = view.isKeyboardVisible

			if (keyboardVisible != isKeyboardVisible) {
				trySend(keyboardVisible)
				isKeyboardVisible = keyboardVisible
			}
		}

		viewTreeObserver.addOnGlobalLayoutListener(listener)
		// The listener stays registered until the collector cancels.
		awaitClose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
	}
}

private val View.isKeyboardVisible: Boolean
	get() = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true
