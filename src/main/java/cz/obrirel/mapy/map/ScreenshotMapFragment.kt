/*
 * Shows the map for framing, captures it as a bitmap, saves it as a PNG in the directory passed in
 * the arguments and reports the outcome. A tap on the screenshot button shows a progress dialog
 * and requests a bitmap from the map view. The file is then written off the main thread, and the
 * flow ends in screenshotTaken or screenshotTakeError. Both of these dismiss the dialog, navigate
 * back and send a ScreenshotResult under the listener's request key.
 */
package cz.obrirel.mapy.map

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.libmapy.MapRender
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMapScreenshoterBinding
import cz.obrirel.mapy.flow.FullScreenController
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fragment for showing the map, so user can see what will be captured
 * in the screenshot.
 */
@AndroidEntryPoint
class ScreenshotMapFragment : Hilt_ScreenshotMapFragment() {
	companion object {
		private const val EXTRA_SCREENSHOT_REQUEST_KEY = "screenshotRequestKey"
		private const val EXTRA_SCREENSHOT_DIR = "screenshotDir"

		/**
		 * Create instance of the ScreenshotMapFragment.
		 */
		fun createInstance(title: String, screenshotDir: String, listener: ScreenshotResultListener) =
			ScreenshotMapFragment()
				.withArgs {
					putString("eTitle", title)
					putString(EXTRA_SCREENSHOT_DIR, screenshotDir)
					putString(EXTRA_SCREENSHOT_REQUEST_KEY, listener.requestKey)
				}
	}

	/**
	 * Read once on first use; if the argument is absent it is null and neither outcome sends a
	 * result.
	 */
	private val screenshotRequestKey by lazy { arguments?.getString(EXTRA_SCREENSHOT_REQUEST_KEY) }

	private var uiBind: FragmentMapScreenshoterBinding? = null
	private var progressDialog: ProgressDialog? = null

	@Inject
	lateinit var fullscreenController: FullScreenController

	override fun onCreateMapFragmentView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val bind = FragmentMapScreenshoterBinding.inflate(inflater)

		uiBind = bind

		bind.cancel.setOnClickListener { flowController.back() }
		bind.screenshot.setOnClickListener { takeScreenshot() }

		// Disabled here and re-enabled in onDestroyView, where the bottom padding is reset to 0,
		// so both settings stay paired with the view's lifetime.
		fullscreenController.setFullScreenSwitchEnabled(false)
		windowPadding.bottomPadding = resources.getDimensionPixelSize(R.dimen.height_card_toolbar)

		return bind.root
	}

	override fun onDestroyView() {
		super.onDestroyView()

		uiBind?.unbind()
		uiBind = null

		// The dialog is dismissed and its reference dropped together with the view.
		progressDialog?.dismiss()
		progressDialog = null

		fullscreenController.setFullScreenSwitchEnabled(true)
		windowPadding.bottomPadding = 0
	}

	/**
	 * Get screenshot from current mapView and process it.
	 */
	private fun takeScreenshot() {
		// Kept in a field so the outcome methods and onDestroyView can dismiss it.
		progressDialog = ProgressDialog.show(activity, "", getString(R.string.saving_screenshot))

		// The elvis after this call runs screenshotTakeError when mapView is null or the call
		// yields null, so the dialog is still dismissed and a failure is reported.
		mapViewController.mapView?.takeScreenshot(object : MapRender.IMapScreenshotListener {
			override fun onScreenshotTaken(bitmap: Bitmap) {
				saveScreenshot(bitmap)
			}

			override fun onScreenshotTakeError() {
				screenshotTakeError()
			}
		}) ?: screenshotTakeError()
	}

	/**
	 * Save bitmap from user taken screenshot.
	 *
	 * @param screenshot bitmap from user screenshot
	 */
	private fun saveScreenshot(screenshot: Bitmap) {
		// The block waits until the fragment is resumed; the write runs on the IO dispatcher and
		// the outcome is handled back in lifecycleScope.
		lifecycleScope.launchWhenResumed {
			val path = withContext(Dispatchers.IO) {
				val screenFileName = "mapscreenshot_" + System.currentTimeMillis() + ".png"
				val screenDirectory = requireNotNull(requireArguments().getString(EXTRA_SCREENSHOT_DIR))
				val screenPath = File(screenDirectory)
				var outputPath: String? = null

				// If the directory neither exists nor can be created, outputPath stays null and
				// the caller reports failure.
				if (screenPath.exists() || screenPath.mkdirs()) {
					val screenFile = File(screenPath, screenFileName)
					// Directory /data/shots and time 1234 give /data/shots/mapscreenshot_1234.png.
					outputPath = "$screenDirectory/$screenFileName"

					try {
						FileOutputStream(screenFile).use { fileOutputStream ->
							screenshot.compress(
								Bitmap.CompressFormat.PNG,
								100,
								fileOutputStream
							)
							fileOutputStream.flush()
						}
					} catch (e: Exception) {
						Log.e(javaClass.simpleName, "Error writing bitmap", e)
						// A failure while opening, compressing or flushing clears the path, so the
						// outcome becomes a failure.
						outputPath = null
					}
				}

				outputPath
			}

			if (path != null) screenshotTaken(path) else screenshotTakeError()
		}
	}

	/**
	 * Dismiss the progress, go back and send the saved screenshot path.
	 */
	private fun screenshotTaken(path: String) {
		progressDialog?.dismiss()
		progressDialog = null
		// Navigation back happens before the result is set under the request key.
		flowController.back()
		screenshotRequestKey?.let { setScreenshotResult(it, ScreenshotResult.Success(path)) }
	}

	/**
	 * Dismiss the progress, go back and send the failure result.
	 */
	private fun screenshotTakeError() {
		progressDialog?.dismiss()
		progressDialog = null
		flowController.back()
		screenshotRequestKey?.let { setScreenshotResult(it, ScreenshotResult.Failure) }
	}
}
