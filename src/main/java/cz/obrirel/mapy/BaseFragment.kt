/*
 * Base class for the app's fragments: it builds a FrameLayout root for each fragment and places
 * the subclass's content in it, either directly or inside a tablet card layout. That content is
 * rebuilt when dark mode flips (only if dark theme is supported) or when the user language
 * changes. onStart and onStop pause and resume map rendering and set and clear a crash-report
 * string. onCreateAnimation runs subclass-supplied Animators as fragment transitions and tracks
 * isTransitionRunning. Back presses are offered to registered callbacks in the order they were
 * added.
 */
package cz.obrirel.mapy

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.setPaddingTop
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.IBackKeyCallback
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.settings.AppSettingsUIChange
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.UserLanguage
import cz.obrirel.mapy.viewbinding.viewbindadapters.setNavigationIconTintAttr
import cz.obrirel.mapy.widget.GuardedToolbarClickListener
import cz.obrirel.mapy.widget.guard.GuardedClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The fragment is its own toolbar menu listener and navigation click listener; prepareToolbar
 * wires both through guarded wrappers.
 */
@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), Toolbar.OnMenuItemClickListener, View.OnClickListener, ISystemEventHandler {

    @Inject
    lateinit var flowController: IUiFlowController

    @Inject
    lateinit var locationController: LocationController

    @Inject
    lateinit var locationNotifier: ILocationNotifier

    @Inject
    lateinit var mapViewController: IMapViewController

    @Inject
    lateinit var appSettings: IAppSettings

    @Inject
    lateinit var appWindowState: IAppWindowState

    @Inject
    lateinit var appUiConstants: AppUiConstants

    /**
     * Root view returned by onCreateView; performCreateView does nothing while it is null, and
     * isFragmentRoot compares against it.
     */
    private var contentLayoutWrapper: FrameLayout? = null
    /**
     * Last dark-mode value applied, so darkMode emissions that repeat it are ignored.
     */
    private var isDarkTheme: Boolean = false
    /**
     * True by default only for the "beta" build type; it gates both the night-themed inflater and
     * recreation on dark-mode change.
     */
    private var isDarkThemeSupported: Boolean = BuildConfig.BUILD_TYPE == "beta"
    /**
     * Set by animator listeners and by startCardTransition/endCardTransition.
     */
    private var isTransitionRunning: Boolean = false
    // Subclasses assign the property; others call setStopMapOnResume, which holds the JVM setter name.
    @set:JvmName("assignStopMapOnResume")
    protected var stopMapOnResume: Boolean = true
    /**
     * Never assigned here, so tablet card mode needs a subclass to override
     * isTabletLayoutSupported().
     */
    private var isTabletLayoutSupported: Boolean = false
    /**
     * Collection job that lives between onResume and onPause.
     */
    private var uiSettingsChangeJob: Job? = null

    /**
     * Kept in registration order; onBack asks them first to last.
     */
    private val backKeyCallbacks = LinkedList<IBackKeyCallback>()

    fun isDarkThemeSupported(): Boolean = isDarkThemeSupported

    fun setDarkThemeSupported(darkThemeSupported: Boolean) {
        isDarkThemeSupported = darkThemeSupported
    }

    fun isTransitionRunning(): Boolean = isTransitionRunning

    /**
     * Tablet card mode needs both this resource flag and isTabletLayoutSupported().
     */
    open fun isTablet(): Boolean = resources.getBoolean(R.bool.tablet_ui)

    open fun isTabletLayoutSupported(): Boolean = isTabletLayoutSupported

    /**
     * Null when detached; a host activity of another type makes the cast throw ClassCastException.
     */
    fun getMapActivity(): MapActivity? = activity as MapActivity?

    fun getThemedLayoutInflater(): LayoutInflater = if (isDarkThemeSupported && appSettings.isDarkThemeActive()) {
        // When dark theme is both supported and active, inflation goes through a clone wrapped
        // with the night style, so inflated views resolve attributes from that theme.
        layoutInflater.cloneInContext(ContextThemeWrapper(context, R.style.MapAppTheme_Night))
    } else {
        layoutInflater
    }

    /**
     * Restores stopMapOnResume written by onSaveInstanceState, so a value set through
     * setStopMapOnResume survives recreation.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            stopMapOnResume = savedInstanceState.getBoolean(EXTRA_STOP_RENDER_ON_RESUME)
        }
    }

    /**
     * Clears the crash-report string directly, without the try/catch used in onStop.
     */
    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        onDestroyCrashlyticsContext()
    }

    /**
     * The passed inflater and container are ignored; the wrapper uses the themed inflater's
     * context and acts as one transition group under a fixed transition name.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = getThemedLayoutInflater()
        val contentWrapper = FrameLayout(layoutInflater.context).apply {
            id = R.id.fragmentContentWrapper
            transitionName = "fragmentContentTransition"
            isTransitionGroup = true
        }
        this.contentLayoutWrapper = contentWrapper

        // Runs after the field is stored, because performCreateView reads it and skips all work
        // while it is null.
        performCreateView(layoutInflater, savedInstanceState)
        return contentWrapper
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured before observing, so the current value delivered on subscription matches and
        // triggers no recreation.
        isDarkTheme = appSettings.isDarkThemeActive()
        appSettings.darkMode.observe(viewLifecycleOwner) {
            // While support is off, the value is not recorded, so a later comparison uses the
            // older value.
            if (it != isDarkTheme && isDarkThemeSupported) {
                isDarkTheme = it
                recreateView()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        subscribeUiChange()
    }

    override fun onPause() {
        super.onPause()
        unsubscribeUiChange()
    }

    private fun subscribeUiChange() {
        // The try/catch sits inside onEach so a failing rebuild is logged and collection
        // continues; the view lifecycle scope also cancels the job when the view is destroyed.
        uiSettingsChangeJob = appSettings.uiSettingsChange.onEach {
            try {
                setUISettingsChange(it)
            } catch (e: Exception) {
                Log.e("BaseFragment", e.toString())
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    private fun unsubscribeUiChange() {
         // Harmless when no job is running.
         uiSettingsChangeJob?.cancel()
         uiSettingsChangeJob = null
    }
    
    /**
     * Uses a freshly themed inflater and no saved state, so the rebuilt content reflects the
     * current theme and language.
     */
    protected open fun recreateView() {
        recreateView(getThemedLayoutInflater(), null)
    }

    /**
     * onCreateContentView must return an unattached view, because it is added here. In tablet mode
     * the content goes into the card's cardContent, and if that id is missing the content is
     * created but not added. A null result adds nothing.
     */
    protected open fun performCreateView(inflater: LayoutInflater, savedInstanceState: Bundle?) {
        val contentWrapper = this.contentLayoutWrapper
        if (contentWrapper != null) {
            val fragmentView = if (isTablet() && isTabletLayoutSupported()) {
                val tabletView = inflater.inflate(R.layout.fragment_tabletbase, contentWrapper, false) as ViewGroup
                val cardContent = tabletView.findViewById<ViewGroup>(R.id.cardContent)
                onCreateContentView(inflater, cardContent, savedInstanceState)?.let {
                    cardContent?.addView(it)
                }
                tabletView
            } else {
                onCreateContentView(inflater, contentWrapper, savedInstanceState)
            }
            fragmentView?.let { contentWrapper.addView(it) }
        }
    }

    protected open fun recreateView(inflater: LayoutInflater, savedInstanceState: Bundle?) {
        // Cleared first so repeated rebuilds don't stack old content under new.
        contentLayoutWrapper?.removeAllViews()
        performCreateView(inflater, savedInstanceState)
    }

    /**
     * Default leaves the wrapper empty.
     */
    protected open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkTabletLayout()
    }

    /**
     * Applied only in tablet card mode; dimensions are looked up on each call, so the values
     * chosen for the new configuration are used.
     */
    private fun checkTabletLayout() {
        if (isTablet() && isTabletLayoutSupported()) {
            view?.setPadding(0,
                    resources.getDimensionPixelSize(R.dimen.margin_tablet_portrait_top),
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_tablet_portrait_bottom)
            )
        }
    }

    /**
     * A title or menu id of 0 means none. Navigation clicks reach onClick and menu clicks reach
     * onMenuItemClick.
     */
    protected fun prepareToolbar(toolbar: Toolbar, @StringRes title: Int, @MenuRes menu: Int) {
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationIconTintAttr(R.attr.iconTintColor)
            setNavigationContentDescription(R.string.desc_back)
            setOnMenuItemClickListener(GuardedToolbarClickListener.create(this@BaseFragment, this@BaseFragment))
            setNavigationOnClickListener(GuardedClickListener.create(this@BaseFragment, this@BaseFragment))
            setTitle(if (title > 0) getString(title) else "")

            if (menu > 0) {
                inflateMenu(menu)
            }

            applyTopOffset(this)
        }
    }

    /**
     * Grows padding and height by the status bar height so the background extends under the status
     * bar, e.g. a 168 px toolbar with a 72 px bar gets 72 px more top padding and a 240 px height.
     * It needs layout params holding an exact pixel height, and each call adds the offset again.
     */
    protected open fun applyTopOffset(toolbar: Toolbar) {
        if (isTablet() && isTabletLayoutSupported())
            return

        val statusBarHeight = appUiConstants.statusBarHeight
        toolbar.setPaddingTop(toolbar.paddingTop + statusBarHeight)
        toolbar.layoutParams.height = toolbar.layoutParams.height + statusBarHeight
    }

    /**
     * Returning false for other items leaves them to other handlers.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menuAbout) {
            flowController.showAbout()
            return true
        }
        return false
    }

    /**
     * Every click routed to this listener is treated as navigation, so subclasses using it for
     * other views must override.
     */
    @CallSuper
    override fun onClick(v: View) {
        onHomeClicked()
    }

    protected open fun onHomeClicked() {
        flowController.onBackPressed()
    }

    /**
     * Stops at the first callback that returns true.
     */
    open fun onBack(buttonPressed: Boolean): Boolean {
        backKeyCallbacks.forEach {
            if (it.onBackKeyPressed()) {
                return true
            }
        }
        return false
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_STOP_RENDER_ON_RESUME, stopMapOnResume)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        createCrashlyticsContext()

        // Full-screen fragments cover the map, so map rendering is paused while they are visible.
        if (stopMapOnResume && (!isTablet() || !isTabletLayoutSupported())) {
            // Resumed in onStop under the same condition, so stopMapOnResume and tablet state
            // should not change between the two calls.
            mapViewController.mapView?.enableRendering(false)
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()

        destroyCrashlyticsContext()

        if (stopMapOnResume && (!isTablet() || !isTabletLayoutSupported())) {
            mapViewController.mapView?.enableRendering(true)
        }
    }

    /**
     * Exceptions are logged so crash-report bookkeeping can't abort the lifecycle callback.
     */
    private fun createCrashlyticsContext() {
        try {
            onCreateCrashlyticsContext()
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }

    private fun destroyCrashlyticsContext() {
        try {
            onDestroyCrashlyticsContext()
        } catch (e: Exception) {
            Crashlytics.logException(e)
        }
    }


    protected fun onCreateCrashlyticsContext() {
        // Null map info or location show as "null" in the string template.
        val mapInfo = mapViewController.mapContext.value?.mapSpaceController?.getMapSpaceInfo()
        val location = locationNotifier.location
        Crashlytics.setString("CurrentMapInfo", "$mapInfo - Current location: $location")
    }

    protected fun onDestroyCrashlyticsContext() {
        Crashlytics.setString("CurrentMapInfo", null)
    }

    /**
     * onStart and onStop both read the flag, so change it while the fragment is stopped.
     */
    fun setStopMapOnResume(stopMapOnResume: Boolean) {
        this.stopMapOnResume = stopMapOnResume
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onHomeClicked()
                true
            }
            R.id.menuAbout -> {
                flowController.showAbout()
                true
            }
            // Consumed with no action.
            R.id.menuSystemReport -> return true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * nextAnim values above 0 load that XML animation. On enter, the subclass animator starts at
     * the first pre-draw, once the view is laid out. On exit, the returned animation is replaced
     * by a void one lasting as long as the animator. anim_void_pop selects the pop variant in both
     * cases.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var animation = if (nextAnim > 0) {
            AnimationUtils.loadAnimation(activity, nextAnim)
        } else {
            super.onCreateAnimation(transit, enter, nextAnim)
        }

        if (enter) {
            requireView().viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

                // Captured once when the listener is created.
                @SuppressLint("StaticFieldLeak")
                private val view = getView()

                override fun onPreDraw(): Boolean {
                    // Returning true lets the frame draw.
                    val view = view ?: return true
                    val enterTransition = if (nextAnim == R.anim.anim_void_pop) onCreatePopEnterTransition(view) else onCreateEnterTransition(view)
                    enterTransition?.apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                isTransitionRunning = true
                                onTransitionStart(true)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                isTransitionRunning = false
                                onTransitionEnd(true)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        start()
                    }
                    // Removed after the first frame so the enter animator starts once.
                    view.viewTreeObserver.removeOnPreDrawListener(this)

                    return true
                }
            })
        } else {
            // Without a view, the loaded animation is returned unchanged.
            val view = view ?: return animation
            val transition = if (nextAnim == R.anim.anim_void_pop) onCreatePopExitTransition(view) else onCreateExitTransition(view)
            if (transition != null) {
                // The fragment animation only keeps the fragment alive while the animator runs.
                animation = AnimationUtils.loadAnimation(context, R.anim.anim_void)
                // e.g. a 300 ms animator yields a 300 ms void animation, so removal waits 300 ms.
                animation.duration = transition.duration
                transition.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        isTransitionRunning = true
                        onTransitionStart(false)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        isTransitionRunning = false
                        onTransitionEnd(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                transition.start()
            }
        }

        return animation
    }

    /**
     * The four factories default to null, meaning no animator and plain animation only.
     */
    protected open fun onCreateEnterTransition(anchorView: View): Animator? {
        return null
    }

    protected open fun onCreatePopEnterTransition(anchorView: View): Animator? {
        return null
    }

    protected open fun onCreateExitTransition(anchorView: View): Animator? {
        return null
    }

    protected open fun onCreatePopExitTransition(anchorView: View): Animator? {
        return null
    }

    protected open fun onTransitionStart(enter: Boolean) {
    }

    protected open fun onTransitionEnd(enter: Boolean) {
    }

    /**
     * Shares the flag and hooks with the animator path; pair each start with an end.
     */
    fun startCardTransition(enter: Boolean) {
        isTransitionRunning = true
        onTransitionStart(enter)
    }

    fun endCardTransition(enter: Boolean) {
        isTransitionRunning = false
        onTransitionEnd(enter)
    }

    override fun addBackKeyCallback(callback: IBackKeyCallback) {
        backKeyCallbacks.add(callback)
    }

    override fun removeBackKeyCallback(callback: IBackKeyCallback) {
        // Removes the first equal entry; the same callback can be registered twice.
        backKeyCallbacks.remove(callback)
    }

    /**
     * Sets the activity window's soft-input mode, which stays in effect after this fragment
     * leaves: pan keeps the focused input visible, and nothing leaves the window in place.
     */
    fun setInputAdjustableLayoutEnabled(enabled: Boolean) {
        if (enabled) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    private fun setUISettingsChange(change: AppSettingsUIChange) {
        // Only a language change rebuilds; other changes are ignored.
        when (change) {
            is UserLanguage -> recreateView()
            else -> Unit
        }
    }

    fun isFragmentRoot(view: View): Boolean {
        // False before onCreateView.
        return contentLayoutWrapper?.equals(view) ?: false
    }

    companion object {
        /**
         * Not read in this class.
         */
        const val EXTRA_TITLE = "eTitle"
        const val EXTRA_ACCOUNT = "eAccount"
        /**
         * Bundle key for stopMapOnResume.
         */
        private const val EXTRA_STOP_RENDER_ON_RESUME = "stopRenderOnResume"
    }
}
