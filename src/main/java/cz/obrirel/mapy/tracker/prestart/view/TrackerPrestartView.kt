/*
 * Drives the tracker pre-start panel by wiring the start, cancel and autopause controls to the
 * view model and flow controller, and by building three animations. The enter transition grows the
 * panel in a circle from the map's tracker button (or from just above the top centre), shifts its
 * colour, fades in the controls, then slides the autopause row up. Start plays a collapse
 * animation whose end tells the view model to start tracking and then navigates back. Cancel sets
 * cancelAnimationPending before navigating back, so the exit transition becomes the shrink
 * animation instead of none.
 */
package cz.obrirel.mapy.tracker.prestart.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.databinding.FragmentTrackerPrestartBinding
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import cz.obrirel.mapy.widget.reveal.CircularRevealAnimationUtils
import kotlin.math.hypot
import kotlin.math.max

/**
 * Implementation of [ITrackerPrestartView].
 */
class TrackerPrestartView(
	private val fragment: TrackerPrestartFragment,
	private val flowController: FlowController,
	private val mapStats: IMapStats,
	private val appSettings: IAppSettings,
	private val appUiConstants: AppUiConstants,
	private val startSource: String
) :
	DataBindingView<ITrackerViewModel, FragmentTrackerPrestartBinding, IViewActions>(R.layout.fragment_tracker_prestart),
	ITrackerPrestartView {

	/**
	 * Set only by back(). The start path calls flowController.back() directly and leaves this flag
	 * untouched, so it gets no exit animation from onCreateExitTransition.
	 */
	private var cancelAnimationPending = false

	/** @see IView.createView */
	override fun createView(
		inflater: LayoutInflater,
		viewLifecycleOwner: LifecycleOwner,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return super.createView(inflater, viewLifecycleOwner, container, savedInstanceState).apply {
			viewBinding?.apply {
				startButton.setOnClickListener {
					// The guarded action runs only when guardAction hands back a lambda. With no
					// lifecycle owner or lifecycle, the click does nothing.
					lifecycleOwner?.lifecycle?.guardAction {
						animateTrackerStart()
					}?.invoke()
				}
				cancelButton.setOnClickListener {
					back()
				}
				autopauseSwitch.setOnCheckedChangeListener { _, isChecked ->
					this@TrackerPrestartView.viewModel?.apply {
						// onAutopauseEnabledChanged sets isChecked from the view model, which
						// fires this listener too. Comparing with the current value stops those
						// echoes from being logged and sent back, so only user toggles that differ
						// get through.
						if (autopauseEnabled.value != isChecked) {
							// Log event.
							mapStats.logButtonClicked(if (isChecked) "tracker_prestart_autostop_turn_on" else "tracker_prestart_autostop_turn_off")
							onSetAutopausedEnabledClicked(isChecked)
						}
					}
				}
			}
		}
	}

	/** @see DataBindingView.onBind */
	override fun onBind(
		viewModel: ITrackerViewModel,
		actions: IViewActions?,
		lifecycleOwner: LifecycleOwner
	) {
		super.onBind(viewModel, actions, lifecycleOwner)
		// Keeps the switch in step with the view model for as long as lifecycleOwner is active.
		viewModel.autopauseEnabled.observe(lifecycleOwner, ::onAutopauseEnabledChanged)
	}

	/** @see ITrackerPrestartView.back */
	override fun back() {
		lifecycleOwner?.lifecycle?.guardAction {
			mapStats.logTrackerPrestartCancelClickEvent()
			// Raised before navigating, so that onCreateExitTransition, if asked during this
			// navigation, returns the cancel animation.
			cancelAnimationPending = true
			flowController.back()
		}?.invoke()
	}

	/**
	 * Listens for change in autopause setting.
	 */
	private fun onAutopauseEnabledChanged(enabled: Boolean?) {
		// A null value unchecks the switch.
		viewBinding?.autopauseSwitch?.isChecked = (enabled == true)
	}

	/**
	 * Plays an animation when starting a tracking.
	 */
	internal fun animateTrackerStart() {
		// With no context or binding the method returns without animating. The view model's start
		// call also never happens, because it lives only in the clip animator's end listener.
		val context = fragment.context ?: return
		val binding = viewBinding ?: return
		val clippableLayout = binding.clippableLayout
		val prestartLayout = binding.prestartLayout
		val title = binding.title
		val message = binding.message
		val startButton = binding.startButton
		val cancelButton = binding.cancelButton
		val autopauseSettings = binding.autopauseSettings
		// These three views fade together, while the start button shrinks in step with them.
		val infoViews = arrayListOf(title, message, cancelButton)

		//
		// dialog window animation
		// - fade text items (from 1 to 0)
		// - shrink start button (from 1 to 0)
		//

		val infoAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
			interpolator = FastOutSlowInInterpolator()
			duration = 400
			addUpdateListener {
				val progress = it.animatedValue as Float

				for (view in infoViews) {
					view.alpha = progress
				}

				startButton.setScale(progress)
			}
		}


		//
		// autopause hiding (translate down)
		//

		val autopauseContainerHeight = autopauseSettings.measuredHeight.toFloat()
		// Moves the autopause row down by its own measured height, taking it out of the panel's
		// visible area. The end listener pins the final offset in case the last frame fell short.
		val autopauseAnimation = ValueAnimator.ofFloat(0f, autopauseContainerHeight).apply {
			interpolator = AccelerateInterpolator()
			duration = 266
			addUpdateListener {
				autopauseSettings.translationY = it.animatedValue as Float
			}
			onEnd {
				autopauseSettings.translationY = autopauseContainerHeight
			}
		}

		//
		// tracker background coloring
		//

		val isAutoStopEnabled = viewModel?.autopauseEnabled?.value ?: false
		// The target colour depends on autopause: when it is enabled the panel ends on
		// tracker_autopaused, otherwise on the full accent colour.
		val colorFrom =
			context.resources.getColorCompat(R.color.color_mapy_accent_85)
		val colorTo = context.resources.getColorCompat(
			if (isAutoStopEnabled) R.color.tracker_autopaused
			else R.color.color_mapy_accent
		)
		val argbEvaluator = ArgbEvaluator()
		val colorAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
			interpolator = FastOutSlowInInterpolator()
			duration = 400
			addUpdateListener {
				// ArgbEvaluator mixes the two colours channel by channel using the animated value
				// from 0 to 1.
				prestartLayout.setBackgroundColor(argbEvaluator.evaluate(it.animatedValue as Float, colorFrom, colorTo) as Int)
			}
			onEnd {
				prestartLayout.setBackgroundColor(colorTo)
			}
		}


		//
		// dialog clipping animation
		//

		val collapsedInfoHeight =
			context.resources.getDimensionPixelSize(R.dimen.tracker_overview_collapsed_panel_height)
		val statusBarHeight = appUiConstants.statusBarHeight
		// Clips from the bottom until only the collapsed panel plus the status bar remain. For
		// example, a 2000 px layout with a 300 px panel and an 80 px status bar clips 1620 px,
		// leaving 380 px.
		val clipAnimator =
			ValueAnimator
				.ofFloat(
					0f,
					(clippableLayout.measuredHeight - collapsedInfoHeight - statusBarHeight).toFloat()
				)
				.apply {
					addUpdateListener {
						val progress = it.animatedValue as Float
						clippableLayout.setClipFromBottom(progress.toInt())
					}
					onEnd {
						// Tracking starts only after the clip finishes, and only then does the
						// screen navigate back. Cancelling the animation set would still trigger
						// the end listener.
						viewModel?.onStartTrackerClicked(startSource)
						flowController.back()
					}
					interpolator = FastOutSlowInInterpolator()
					duration = 400
					// With Long division 800 / 3 is 266 ms, the same length as the autopause
					// slide. The clip therefore runs from 266 ms to 666 ms, making it the longest
					// part of the set.
					startDelay = ANIM_DURATION / 3
				}

		// start animation
		AnimatorSet().apply {
			playTogether(infoAnimator, autopauseAnimation, colorAnimation, clipAnimator)
			start()
		}
	}

	/** @see IView.onCreateEnterTransition */
	override fun onCreateEnterTransition(view: View): Animator? {
		val context = fragment.context ?: return null
		val binding = viewBinding ?: return null
		// If the activity has no tracker start button, no enter transition is played.
		val trackerButton = fragment.requireActivity().findViewById<View>(R.id.trackerStartButton) ?: return null
		val prestartLayout = binding.prestartLayout
		val trackerButtonOnMapAllowed = appSettings.getBoolPreference("trackerButtonOnMapAllowed", false)
		val centerX: Int
		val centerY: Int

		// When the button is on the map, the centre is placed half the button's height to the
		// right of its left edge and half its height below the status bar. Otherwise it sits at
		// the horizontal middle, 48dp above the top edge, so the circle grows from off-screen.
		if (trackerButtonOnMapAllowed) {
			val statusBarHeight = appUiConstants.statusBarHeight
			centerX = trackerButton.left + trackerButton.measuredHeight / 2
			centerY = statusBarHeight + trackerButton.measuredHeight / 2
		} else {
			centerX = binding.root.measuredWidth / 2
			centerY =
				-binding.root.context.resources.getDimensionPixelSize(R.dimen.dim_48dp)
		}

		// These are the distances from the centre to the farthest vertical and horizontal edges,
		// and hypot turns them into the radius that covers the farthest corner. For example, width
		// 1080 and centreX 540 give 540; height 1920 and centreY -144 give 2064; the radius is
		// about 2133.
		val centerRemotestX = max(centerX, prestartLayout.width - centerX)
		val centerRemotestY = max(centerY, prestartLayout.height - centerY)
		// The reveal starts from a quarter of the button's height, so it begins roughly at the
		// button's size.
		val buttonRadius = trackerButton.height.toFloat()

		//
		// sizing (circular reveal)
		//
		val animateTransitionSizing = CircularRevealAnimationUtils.createCircularReveal(
			prestartLayout,
			centerX,
			centerY,
			buttonRadius / 4F,
			hypot(centerRemotestX.toDouble(), centerRemotestY.toDouble()).toFloat()
		).apply {
			// The timeline runs as follows: reveal 0–400 ms, colour and controls 400–800 ms,
			// autopause slide 800–1066 ms.
			duration = ANIM_DURATION / 2
		}


		//
		// background color transition (accent -> accent 85%)
		//

		val collapsedColor = context.resources.getColorCompat(R.color.color_mapy_accent)
		val backgroundColor =
			context.resources.getColorCompat(R.color.color_mapy_accent_85)
		val argbEvaluator = ArgbEvaluator()
		val colorTransition = ValueAnimator.ofFloat(0f, 1f).apply {
			duration = ANIM_DURATION / 2
			// Delaying by its own duration starts the colour change exactly when the reveal ends.
			startDelay = duration
			addUpdateListener {
				prestartLayout.setBackgroundColor(argbEvaluator.evaluate(it.animatedFraction, collapsedColor, backgroundColor) as Int)
			}
			onEnd {
				prestartLayout.setBackgroundColor(backgroundColor)
			}
		}


		//
		// controls initial values
		//

		val title = binding.title
		val message = binding.message
		val startButton = binding.startButton
		val cancelButton = binding.cancelButton
		val autopauseSettings = binding.autopauseSettings
		val autopauseHeight = autopauseSettings.measuredHeight.toFloat()

		// Every control is hidden up front, and the later animators make them visible in their
		// start listeners.
		title.setVisible(false)
		message.setVisible(false)
		startButton.setVisible(false)
		cancelButton.setVisible(false)
		autopauseSettings.setVisible(false)

		//
		// info fade in animation (text title, subtitle, cancel button and start button)
		//

		val infoViews = arrayListOf(title, message, cancelButton)
		// Runs alongside colorTransition, with the same 400 ms delay and length.
		val controlsTransitionAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
			interpolator = AccelerateInterpolator()
			duration = ANIM_DURATION / 2
			startDelay = duration

			onStart {
				for (view in infoViews) {
					view.setVisible(true)
				}
				startButton.setVisible(true)
			}

			addUpdateListener {
				val progress = it.animatedValue as Float

				for (view in infoViews) {
					view.alpha = progress
				}

				startButton.setScale(progress)
			}

			// The end listener pins full opacity and scale so the controls finish fully shown
			// whatever the last frame's value was.
			onEnd {
				for (view in infoViews) {
					view.alpha = 1f
				}

				startButton.setScale(1f)
			}
		}

		//
		// autopause showing after the rest finishes
		//

		val autopauseShowingAnimation =
			ValueAnimator.ofFloat(autopauseHeight, 0f).apply {
				// Slides the row up from one height below its resting place to zero offset.
				interpolator = DecelerateInterpolator()
				duration = 266
				startDelay = ANIM_DURATION

				onStart {
					autopauseSettings.translationY = autopauseHeight
					autopauseSettings.setVisible(true)
				}

				addUpdateListener {
					autopauseSettings.translationY = it.animatedValue as Float
				}

				onEnd {
					autopauseSettings.translationY = 0f
				}
			}

		// combine animations
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(
			animateTransitionSizing,
			colorTransition,
			controlsTransitionAnimation,
			autopauseShowingAnimation
		)
		// An AnimatorSet interpolator is applied to every child, replacing the interpolators the
		// children set for themselves.
		animatorSet.interpolator = AccelerateDecelerateInterpolator()

		return animatorSet
	}

	/** @see IView.onCreateExitTransition */
	override fun onCreateExitTransition(view: View) = if (cancelAnimationPending) getCancelAnimation() else null

	/**
	 * Returns animation which will be played during cancel action.
	 */
	private fun getCancelAnimation(): Animator? {
		// The centre is chosen exactly as in onCreateEnterTransition, so the panel shrinks back
		// toward the point it grew from.
		val context = fragment.context ?: return null
		val binding = viewBinding ?: return null
		val trackerButton = fragment.requireActivity().findViewById<View>(R.id.trackerStartButton) ?: return null
		val prestartLayout = binding.prestartLayout
		val trackerButtonOnMapAllowed = appSettings.getBoolPreference("trackerButtonOnMapAllowed", false)
		val centerX: Int
		val centerY: Int

		if (trackerButtonOnMapAllowed) {
			val statusBarHeight = appUiConstants.statusBarHeight
			centerX = trackerButton.left + trackerButton.measuredHeight / 2
			centerY = statusBarHeight + trackerButton.measuredHeight / 2
		} else {
			centerX = binding.root.measuredWidth / 2
			centerY =
				-binding.root.context.resources.getDimensionPixelSize(R.dimen.dim_48dp)
		}

		// This matches the enter transition's end radius, so the shrink begins with the whole
		// layout still covered.
		val dialogDiagonal = hypot(
			max(centerX, prestartLayout.width - centerX).toDouble(),
			max(centerY, prestartLayout.height - centerY).toDouble()
		)
			.toFloat()
		// The circle ends at a third of the button's height.
		val buttonRadius = trackerButton.height.toFloat() / 3f

		//
		// dialog shrink animation (circular reveal)
		// - from 50 to 100%
		//

		val shrinkAnimator = CircularRevealAnimationUtils
			.createCircularReveal(prestartLayout, centerX, centerY, dialogDiagonal, buttonRadius)
			.apply {
				interpolator =
					RangeInterpolator(AccelerateDecelerateInterpolator(), 0.5f, 1f)
				onEnd {
					// Hides the panel once the circle is at its smallest, so the small leftover
					// disc does not stay on screen.
					prestartLayout.setVisible(false)
				}
			}

		//
		// background color transition (accent 85% -> accent)
		// - from 0 to 50%
		//

		val backgroundColor =
			context.resources.getColorCompat(R.color.color_mapy_accent_85)
		val collapsedColor = context.resources.getColorCompat(R.color.color_mapy_accent)
		val argbEvaluator = ArgbEvaluator()
		val bgColorAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
			interpolator = RangeInterpolator(AccelerateDecelerateInterpolator(), 0.0f, 0.5f)
			addUpdateListener {
				// Reverses the enter colour step, going from the 85% accent back to the full
				// accent.
				prestartLayout.setBackgroundColor(argbEvaluator.evaluate(it.animatedFraction, backgroundColor, collapsedColor) as Int)
			}
			onEnd {
				prestartLayout.setBackgroundColor(collapsedColor)
			}
		}

		//
		// controls fade out animation - title, message, cancel button and start button
		// - from 0 to 50%
		//

		val title = binding.title
		val message = binding.message
		val startButton = binding.startButton
		val cancelButton = binding.cancelButton
		val infoViews = arrayListOf(title, message, cancelButton)
		val controlsAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
			interpolator = RangeInterpolator(AccelerateDecelerateInterpolator(), 0.0f, 0.5f)
			// Makes the controls visible in case they are hidden when the cancel starts.
			onStart {
				for (view in infoViews) {
					view.setVisible(true)
				}
				startButton.setVisible(true)
			}
			addUpdateListener {
				val progress = it.animatedValue as Float

				for (view in infoViews) {
					view.alpha = progress
				}

				startButton.setScale(progress)
			}
			onEnd {
				for (view in infoViews) {
					view.alpha = 0f
				}

				startButton.setScale(0f)
			}
		}

		//
		// autopause settings disappear (translate down)
		// - from 0 to 30%
		//

		val autopauseSettings = binding.autopauseSettings
		val autopauseContainerHeight = autopauseSettings.measuredHeight.toFloat()

		// Each RangeInterpolator receives its inner interpolator and a pair of fractions; these
		// are the bounds 0 and 0.3.
		val autopauseAnimation = ValueAnimator.ofFloat(0f, autopauseContainerHeight).apply {
			interpolator = RangeInterpolator(AccelerateInterpolator(), 0.0f, 0.3f)
			addUpdateListener {
				autopauseSettings.translationY = it.animatedValue as Float
			}
			onEnd {
				autopauseSettings.translationY = autopauseContainerHeight
			}
		}

		// cancel animation
		return AnimatorSet().apply {
			playTogether(shrinkAnimator, bgColorAnimator, controlsAnimation, autopauseAnimation)
			// Setting the duration on the set gives every child the full 800 ms, so the fraction
			// pairs given to each RangeInterpolator all refer to that one length. For example, 0.5
			// corresponds to 400 ms.
			duration = ANIM_DURATION
		}
	}

	companion object {
		/**
		 * Base timing in milliseconds. It sets the enter phases (halves), the start clip's delay
		 * (a third) and the whole cancel set.
		 */
		const val ANIM_DURATION: Long = 800
	}
}
