/*
 * Hosts onboarding as a dialog fragment that implements IOnboardingView. It forwards its lifecycle
 * and button clicks to an OnBoardingPresenter, which in turn drives pages, button and progress
 * visibility, dismissal, app exit and the catalogue. The presenter is created in onCreate, before
 * any view exists, and receives this view in onViewCreated. Every view callback goes through
 * uiBind, so calls made while no binding exists do nothing. On a configuration change the content
 * is rebuilt by hand and the presenter is bound to it again.
 */
package cz.obrirel.mapy.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentOnboardingBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.onboarding.presenter.IOnBoardingPresenter
import cz.obrirel.mapy.onboarding.presenter.OnBoardingPresenter
import cz.obrirel.mapy.onboarding.view.IOnBoardingPage
import cz.obrirel.mapy.onboarding.view.IOnboardingView
import cz.obrirel.mapy.settings.IAppSettings

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Dialog pro uvitani uzivatele v novem prostredi aplikace.
 */
@AndroidEntryPoint
class OnBoardingDialogFragment : Hilt_OnBoardingDialogFragment(), IOnboardingView {

	companion object {

		/**
		 * Vytvori instanci dialogu.
		 */
		fun createInstance(): OnBoardingDialogFragment {
			return OnBoardingDialogFragment()
		}
	}

	@Inject
	lateinit var appSettings: IAppSettings

	@Inject
	lateinit var flowController: IUiFlowController

	private var presenter: IOnBoardingPresenter? = null
	private var uiBind: FragmentOnboardingBinding? = null
	private var clickListener: InternalClickListener? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Uses the normal style with the app theme in place of the default dialog theme.
		setStyle(STYLE_NORMAL, R.style.MapAppTheme)

		// The presenter gets null as its first argument plus the saved state, so it can restore
		// itself before any view is bound.
		presenter = OnBoardingPresenter(requireActivity(), appSettings).apply {
			onCreate(null, savedInstanceState)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// A new listener and binding are made on every call. onConfigurationChanged calls this
		// method again, so uiBind must always point at the newest views.
		clickListener = InternalClickListener()

		val binding = FragmentOnboardingBinding.inflate(inflater, container, false).apply {
			downloadMapsButton.setOnClickListener(clickListener)
			goToMapButton.setOnClickListener(clickListener)
		}
		uiBind = binding

		return binding.root
	}

	/**
	 * Touches outside the dialog do not cancel it.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
		setCanceledOnTouchOutside(false)
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// The presenter is told only after the base class has handled the dismissal.
		presenter?.onDismiss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		presenter?.onViewCreated(this)
	}

	override fun onResume() {
		super.onResume()

		presenter?.onResume()
	}

	override fun onPause() {
		super.onPause()

		presenter?.onPause()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		presenter?.onDestroyView()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)

		presenter?.onSaveInstanceState(outState)
	}

	override fun showPages(pages: Array<IOnBoardingPage>) {

		// The adapter is set only when both the binding and the host activity exist; otherwise the
		// call has no effect.
		uiBind?.let { binding ->

			activity?.let { activity ->

				// add page adapter
				binding.viewPager.adapter = OnBoardingPagerAdapter(activity, pages)
			}
		}
	}

	override fun showDownloadMapsButton() {

		uiBind?.downloadMapsButton?.setVisible(true)
	}

	override fun hideDownloadMapsButton() {

		uiBind?.downloadMapsButton?.setVisible(false)
	}

	override fun showGoToAppButton() {

		uiBind?.goToMapButton?.setVisible(true)
	}

	override fun hideGoToAppButton() {

		uiBind?.goToMapButton?.setVisible(false)
	}

	override fun showProgress() {

		// progressWrapper is looked up by id under the root rather than taken from the binding.
		uiBind?.root?.findViewById<View>(R.id.progressWrapper)?.setVisible(true)
	}

	override fun hideProgress() {

		uiBind?.root?.findViewById<View>(R.id.progressWrapper)?.setVisible(false)
	}

	override fun closeApp() {

		activity?.finish()
	}

	override fun hideOnBoarding() {

		// dismiss runs only when the fragment is at least RESUMED. A request that arrives earlier
		// or while paused is ignored, not deferred.
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			dismiss()
		}
	}

	override fun showCatalogue() {

		flowController.showCatalogue()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)

		// The current root view serves as the container. Its children are removed and the freshly
		// inflated root is added inside it, so the old root stays as an outer wrapper.
		val container = view as? ViewGroup

		// Recreate the content for the new configuration
		container?.removeAllViews()

		val inflater = LayoutInflater.from(context)
		val v = onCreateView(inflater, container, null)
		container?.addView(v)

		// The presenter is bound again because the new views carry none of the state it set
		// earlier. Only then is it told that the orientation changed.
		presenter?.onViewCreated(this)
		presenter?.onOrientationChanged()
	}

	// region Listener

	private inner class InternalClickListener : View.OnClickListener {

		/**
		 * Clicks are dispatched by view id, and ids other than the two buttons are ignored.
		 */
		override fun onClick(view: View) {
			when (view.id) {
				R.id.downloadMapsButton -> presenter?.onDownloadMapsButtonClicked()
				R.id.goToMapButton -> presenter?.onGoToMapButtonClicked()
			}
		}
	}

	// endregion
}
