/*
 * Runs the main map screen. onCreate first checks that the native map application started; if it
 * did not, it shows an error layout, and nativeAppInitialized turns most later callbacks into
 * no-ops. Otherwise it applies settings and language before inflating the layout, then passes each
 * lifecycle event to the registered ActivityLifecycleCallbacks and to the flow and location
 * controllers. Back presses go to the back-key callbacks, newest first, then to the flow
 * controller, then to the platform. Settings UI changes are collected only between onResume and
 * onPause, and auto-send of collected data is on between onStart and onStop.
 */
package cz.obrirel.mapy

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.abtest.IAbTestProvider
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.apitools.version
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.AppUpdater
import cz.obrirel.mapy.app.IBackKeyCallback
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.app.LowMemoryException
import cz.obrirel.mapy.app.SystemBarsWindowsInsets
import cz.obrirel.mapy.auto.AutoSupportActivity
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.datacollector.DataCollectorController
import cz.obrirel.mapy.debug.logger.AppStateEvent
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.intent.IIntentHandler
import cz.obrirel.mapy.kexts.applyLanguage
import cz.obrirel.mapy.kexts.getKeyboardVisibilityFlow
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.nativeapp.INativeAppConnector
import cz.obrirel.mapy.notification.PushNotificationManager
import cz.obrirel.mapy.permission.Permission
import cz.obrirel.mapy.permission.PermissionController
import cz.obrirel.mapy.permission.PermissionManager
import cz.obrirel.mapy.settings.AppSettingsUIChange
import cz.obrirel.mapy.settings.DarkMode
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.UserLanguage
import cz.obrirel.mapy.startup.IStartupAction
import cz.obrirel.mapy.startup.MigrationAction
import cz.obrirel.mapy.startup.PostInstallScreenAction
import cz.obrirel.mapy.startup.SharedAccountCheckStartupAction
import cz.obrirel.mapy.stats.AppStateLogger
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.Partners
import cz.obrirel.mapy.supervisor.AppComponentsStateSupervisor
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.tracker.ITrackerStateChecker
import cz.obrirel.mapy.windymigration.provider.IWindyMigrationProvider
import cz.obrirel.stats.SznStats
import dagger.Lazy
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MapActivity : Hilt_MapActivity(), ISystemEventHandler {

	@Inject
	lateinit var appSettings: IAppSettings
	@Inject
	lateinit var locationController: LocationController
	@Inject
	lateinit var flowController: IUiFlowController
	@Inject
	lateinit var intentHandler: IIntentHandler
	@Inject
	lateinit var mapStats: IMapStats
	@Inject
	lateinit var activityResultHandler: Provider<IActivityResultHandler>
	@Inject
	lateinit var dataCollector: DataCollectorController
	@Inject
	lateinit var trackerChecker: ITrackerStateChecker
	@Inject
	lateinit var nativeAppConnector: Lazy<INativeAppConnector>
	@Inject
	lateinit var accountController: IAccountController
	@Inject
	lateinit var appState: AppState
	@Inject
	lateinit var appUiConstants: AppUiConstants
	@Inject
	lateinit var componentsStateSupervisor: Provider<AppComponentsStateSupervisor>
	@Inject
	lateinit var abTestProvider: IAbTestProvider
	@Inject
	lateinit var pushNotificationManager: PushNotificationManager
	@Inject
	lateinit var migrationProvider: IWindyMigrationProvider
    @Inject
    lateinit var nativeMapApplication: NMapApplication
    @Inject
    lateinit var debugEventLogger: DebugEventLogger
	@Inject
	lateinit var appUpdater: Provider<AppUpdater>
	@Inject
	lateinit var appStateLogger: Provider<AppStateLogger>

	/**
	 * True between onResume and onPause; onBackPressed ignores back presses while this is false.
	 */
	private var activityResumed: Boolean = false
	/**
	 * Job of the settings-change collector; it is non-null only while the activity is resumed.
	 */
	private var uiSettingsChangeJob: Job? = null
	/**
	 * Starts true and is set to false only in onCreate when the native app failed to start; most
	 * later lifecycle methods return early on it.
	 */
	private var nativeAppInitialized: Boolean = true

	/**
	 * Filled by other components through addActivityLifeCycleCallbacks. onDestroy clears it after
	 * notifying, so registrations do not outlive this instance.
	 */
	private val activityCallbacks = LinkedList<Application.ActivityLifecycleCallbacks>()
	/**
	 * Walked in reverse by onBackPressed, so the most recently added callback gets the first
	 * chance to consume a back press.
	 */
	private val backKeyCallbacks = LinkedList<IBackKeyCallback>()
	/**
	 * The getter builds new action objects on every read. It is read only inside
	 * launchWhenResumed, and the actions are launched one after another in list order.
	 */
	private val startupActions: List<IStartupAction>
		get() =
			listOf(
				PostInstallScreenAction(
					this,
					flowController,
					appSettings
				),
				SharedAccountCheckStartupAction(accountController.accountNotifier, flowController),
				MigrationAction(
					appSettings,
					flowController,
					accountController.accountNotifier,
					migrationProvider
				)
			)

	/**
	 * Adding the same callbacks twice makes them be notified twice; removal drops only the first
	 * matching entry.
	 */
	fun addActivityLifeCycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
		activityCallbacks.add(callbacks)
	}

	fun removeActivityLifeCycleCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
		activityCallbacks.remove(callbacks)
	}

	override fun addBackKeyCallback(callback: IBackKeyCallback) {
		backKeyCallbacks.add(callback)
	}

	override fun removeBackKeyCallback(callback: IBackKeyCallback) {
		backKeyCallbacks.remove(callback)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is set before super.onCreate so the window is created with it; injected fields
		// are first read after super.onCreate.
		setTheme(R.style.MapAppTheme_Light)
		super.onCreate(savedInstanceState)

		// When native init failed, returning here skips all other setup, which is why onStart,
		// onStop, onResume and the others check nativeAppInitialized.
		if (!nativeMapApplication.isInitialized) {
			setContentView(R.layout.activity_native_app_error)
			nativeAppInitialized = false
            if (nativeMapApplication.initException != null) {
                Crashlytics.logException(nativeMapApplication.initException as Throwable)
            }
			return
		}

		// savedInstanceState is null only on a fresh launch, not on recreation, so the saved test
		// is activated and the startup actions run once per fresh launch.
		if (savedInstanceState == null) {
			abTestProvider.activateSavedTest()
		}

		// If Android Auto is already running, this starts AutoSupportActivity and finishes; finish
		// does not stop onCreate, so the setup below still runs.
		setupAndroidAuto()

		// applies the app language before the layout is inflated
		loadAppSettings()

		setContentView(if (appSettings.isDebugEnabled) R.layout.activity_map_debug else R.layout.activity_map)
		// Errors reported later by the native app connector show a dialog; null values are
		// ignored.
		nativeAppConnector.get()?.getNativeAppError()?.observe(this) { nativeAppError ->
			nativeAppError?.let {
				showNativeInitError(nativeAppError)
			}
		}

		// Callbacks registered before this point receive the creation event here.
		for (callback in activityCallbacks) {
			callback.onActivityCreated(this, savedInstanceState)
		}

		flowController.onCreate(savedInstanceState)
		locationController.onCreate(savedInstanceState)

		// Both are lifecycle observers, so from here they receive this activity's lifecycle
		// events.
		lifecycle.addObserver(intentHandler)
		lifecycle.addObserver(trackerChecker)

		checkAppVersion()
		setupFullscreen()

		// The launching intent is handled only after the flow and location controllers have their
		// state.
		intentHandler.handleIntent(intent)
		componentsStateSupervisor.get().onActivityCreated(savedInstanceState)

		// Runs in GlobalScope, so the refresh is not cancelled with the activity; any failure is
		// swallowed by runCatching.
		GlobalScope.launch { runCatching { abTestProvider.refreshAbTest() } }

		if (savedInstanceState == null) {
			// The block waits until the activity is first resumed, so startup screens open over a
			// visible activity.
			lifecycleScope.launchWhenResumed {
				startupActions.forEach {
					it.launch()
				}
			}
		}

		setupKeyboardCallbacks()
		setupWindowInsets()
	}

	override fun onStart() {
		super.onStart()
        if (!nativeAppInitialized) return
		// Run on the collector's own dispatcher; any failure is sent to Crashlytics instead of
		// crashing.
		GlobalScope.launch(dataCollector.dispatcher) {
			try {
				dataCollector.setAutoSendAllowed(true)
				dataCollector.setAdvertisingId(SznStats.advertisingId);
			} catch (e: Throwable) {
				Crashlytics.logException(e)
			}
		}
		for (callback in activityCallbacks) {
			callback.onActivityStarted(this)
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		// Reapplies the stored app language before the base class handles the new configuration.
		applyLanguage(appSettings.appLanguage)
		super.onConfigurationChanged(newConfig)
	}

	override fun onDestroy() {
		super.onDestroy()
        if (!nativeAppInitialized) return
		// super.onDestroy runs first; then callbacks are notified and cleared, and the flow
		// controller is torn down last.
		for (callback in activityCallbacks) {
			callback.onActivityDestroyed(this)
		}
		activityCallbacks.clear()
		flowController.onDestroy()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Grants of the accounts permission are forwarded to the flow controller in addition to
		// the generic handling below.
		if (PermissionManager.obtainedAccountsPermission(requestCode, grantResults)) {
			flowController.onContactsPermissionObtained()
		}

		// The request code is matched to a Permission by its requestId; only the first grant
		// result is passed on, even when several permissions were requested.
		Permission.values().find { it.requestId == requestCode }?.let {
			// an interrupted request delivers no results
			if (grantResults.isNotEmpty()) {
				PermissionController.notifyPermissionChange(this, it, grantResults[0])
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
        if (!nativeAppInitialized) return
		// State is written in this order: registered callbacks, location controller, flow
		// controller.
		for (callback in activityCallbacks) {
			callback.onActivitySaveInstanceState(this, outState)
		}
		locationController.onSaveInstanceState(outState)
		flowController.saveState(outState)
	}

	override fun onStop() {
		super.onStop()
        if (!nativeAppInitialized) return
		for (callback in activityCallbacks) {
			callback.onActivityStopped(this)
		}
		// On the collector's dispatcher too, so it runs after onStart's enable, never before it.
		GlobalScope.launch(dataCollector.dispatcher) { dataCollector.setAutoSendAllowed(false) }
	}

	override fun onResume() {
		super.onResume()
		// Logged before the guard, so resumes are logged even on the error screen.
		debugEventLogger.logEvent(AppStateEvent("APP RESUMED"))
        if (!nativeAppInitialized) return
		activityResumed = true
		// Shared with other components through AppState; it mirrors activityResumed.
		appState.isAppResumed.value = true
		SznStats.partnerId = Partners.getPartnerId(this)
		for (callback in activityCallbacks) {
			callback.onActivityResumed(this)
		}
		flowController.onResume()
		appStateLogger.get().logStateIfNeeded()
		// Paired with unsubscribeUISettingsChange in onPause, so at most one collector job is
		// active at a time.
		subscribeUISettingsChange()
		componentsStateSupervisor.get().onActivityResumed()
	}

	override fun onPause() {
		super.onPause()
		debugEventLogger.logEvent(AppStateEvent("APP PAUSED"))
        if (!nativeAppInitialized) return
		MapApplication.setFirstRun(this, false) // first run ends with closing of app
		activityResumed = false
		appState.isAppResumed.value = false
		mapStats.logCovidTrackerEnabledEvent(
			appSettings.isCovidTrackerEnabledInFirebaseRemoteConfig,
			appSettings.isCovidTrackerEnabledInSeznamRemoteConfig)
		for (callback in activityCallbacks) {
			callback.onActivityPaused(this)
		}
		flowController.onPause()
		unsubscribeUISettingsChange()
	}

	override fun onBackPressed() {
		// On the error screen there is nothing to close inside the app, so back goes straight to
		// the platform.
		if (!nativeAppInitialized) {
			super.onBackPressed()
			return
		}
		if (!activityResumed) {
			return
		}
		// The first callback that returns true consumes the press and the rest are skipped.
		for (backKeyCallback in backKeyCallbacks.asReversed()) {
			if (backKeyCallback.onBackKeyPressed()) {
				return
			}
		}
		if (flowController.onBackPressed()) {
			return
		}

		super.onBackPressed()
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
        if (!nativeAppInitialized) return
		intentHandler.handleIntent(intent)
	}

	private fun checkAppVersion() {
		// Compares the stored version with the installed one. For example, stored "12340001" and
		// installed "12350000" are both saved and passed to onUpdate as 12340001 and 12350000, and
		// since "1234" differs from "1235" after the last four characters are dropped, app news is
		// shown.
		val prefs = MapApplication.getPreferences(this)
		try {
			val pInfo = packageManager.getPackageInfo(packageName, 0)
			val currentVersion = pInfo.version.toString()
			val oldVersion = prefs.getString(PREFERENCE_APP_CURRENT_VERSION, "")

			// True on a first install, when the stored value is empty, and on any version change;
			// an unchanged version writes nothing.
			if (currentVersion != oldVersion || oldVersion!!.isEmpty()) {
				val e = prefs.edit()
				e.putString(PREFERENCE_APP_OLD_VERSION, oldVersion)
				e.putString(PREFERENCE_APP_CURRENT_VERSION, currentVersion)
				e.apply()
				// No update callback on a first install. Both strings are parsed with toLong, so
				// they must be numeric, and only NameNotFoundException is caught below.
				if (!oldVersion.isNullOrEmpty()) {
					appUpdater.get().onUpdate(oldVersion.toLong(), currentVersion.toLong())
				}
			}

			// Records the transition, for example "12340001->12350000", or the same value twice
			// when nothing changed.
			Crashlytics.setString("Version", "$oldVersion->$currentVersion")

			// Both strings must be longer than four characters, so a first install with an empty
			// stored value never shows app news.
			if (oldVersion!!.length > 4 && currentVersion.length > 4) {
				val newMinorVersion = currentVersion.substring(0, currentVersion.length - 4)
				val oldMinorVersion = oldVersion.substring(0, oldVersion.length - 4)

				if (newMinorVersion != oldMinorVersion) {
					val showAppNews = resources.getBoolean(R.bool.show_app_news)

					if (showAppNews) {
						flowController.showAppNews()
					}
				}
			}
		} catch (e: PackageManager.NameNotFoundException) {
			e.printStackTrace()
		}
	}

	fun getImageCachePath(): String {
		// Gives "<filesDir>/imageCache" in internal storage; the directory is not created here.
		return filesDir.absolutePath + IMAGE_FILE_CACHE_PATH
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
        if (!nativeAppInitialized) return
		// Result of the location settings request. OK centers on the current location; a cancel
		// also centers when location is already enabled.
		if (requestCode == REQUEST_CHECK_SETTINGS) {
			if (resultCode == RESULT_OK) {
				locationController.centerCurrentLocation(true)
			}
			else if (resultCode == RESULT_CANCELED && locationController.notifier.locationState.isEnabled) {
				// if the state is already enabled in this moment it means that location provider has been updated
				locationController.centerCurrentLocation(true)
			}
		}
		// Every result, including the settings request above, is also handed to the shared result
		// handler.
		activityResultHandler.get().handleActivityResult(requestCode, resultCode, data)
	}

	private fun setupFullscreen() {
		// Only when the platform defines status_bar_height: the translucent status flag is cleared
		// and content is laid out behind the status bar; setupWindowInsets then sizes the
		// statusBar view.
		if (resources.getIdentifier("status_bar_height", "dimen", "android") > 0) {
			val window = window
			val winParams = window.attributes
			winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
			window.attributes = winParams
			window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		}
	}

	private fun loadAppSettings() {
		// Remote config is loaded before the preferences and language are read, and all of this
		// runs before setContentView.
		appSettings.loadRemoteConfig()
		setDisplayLockDisabled(appSettings.getBoolPreference("displayLock", false))
		applyLanguage(appSettings.appLanguage)
	}

	/**
	 * Public, so it can be called again when the preference changes. Below API 27 it sets or
	 * clears the FLAG_SHOW_WHEN_LOCKED window flag; from API 27 it uses setShowWhenLocked. It does
	 * nothing while there is no window.
	 */
	fun setDisplayLockDisabled(disable: Boolean) {
		val w = window
		if (w != null) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
				val params = w.attributes
				if (disable) {
					params.flags = params.flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				}
				else {
					params.flags = params.flags and WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED.inv()
				}
				w.attributes = params
			}
			else {
				setShowWhenLocked(disable)
			}
		}
	}

	private fun subscribeUISettingsChange() {
		// Runs in lifecycleScope; it is stopped by onPause through unsubscribeUISettingsChange.
		uiSettingsChangeJob = lifecycleScope.launch {
			appSettings.uiSettingsChange.collect { setUISettingsChange(it) }
		}
	}

	private fun unsubscribeUISettingsChange() {
		uiSettingsChangeJob?.cancel()
		uiSettingsChangeJob = null
	}

	private fun setUISettingsChange(change: AppSettingsUIChange) {
		when (change) {
			is UserLanguage -> {
				// A language change is applied both to the activity's resources and to the native
				// app's locale.
				applyLanguage(change.languageCode)
				nativeMapApplication.setAppLocale(change.languageCode)
			}
			is DarkMode -> {

			}
		}
	}

	private fun setupAndroidAuto() {
		// Besides observing later changes, the current value is checked at once, so an Auto
		// session that is already running is handled during onCreate.
		appState.isAndroidAutoRunning.observe(this, androidAutoObserver)
		if (appState.isAndroidAutoRunning.value == true) {
			onAndroidAutoRunning();
		}
	}

	/**
	 * A property initializer, so it is assigned during construction, before onCreate calls
	 * setupAndroidAuto.
	 */
	private val androidAutoObserver =
		Observer<Boolean> { isRunning ->
			if (isRunning) {
				onAndroidAutoRunning();
			}
		}

	private fun onAndroidAutoRunning() {
		// Replaces this activity with the Android Auto support screen.
		val intent = Intent(this, AutoSupportActivity::class.java)
		startActivity(intent)
		finish()
	}

	private fun showNativeInitError(t: Throwable) {
		MaterialAlertDialogBuilder(this)
			.setTitle(R.string.title_map_component_error)
			.setMessage(R.string.notify_map_component_init_error)
			.setNeutralButton(R.string.report) { _, _ ->
				flowController.showSystemReport(
					SystemReport(
						ReportSource.AppInitError,
						t.toString(),
						""
					)
				)
			}
			.setPositiveButton(R.string.dialog_ok, null)
			.setCancelable(true)
			.show()
	}

	private fun setupKeyboardCallbacks() {
		val rootView: View = window.decorView.rootView
		rootView.getKeyboardVisibilityFlow()
			.onEach { visible ->
				if (visible) {
					ViewCompat.getRootWindowInsets(rootView)?.let {
						// Keyboard height is the IME bottom inset minus the status bar height. For
						// example, 900 px minus 72 px is 828 px, and at density 2.75 this stores
						// 301 dp.
						val keyboardHeight =
							(it.getInsets(WindowInsetsCompat.Type.ime()).bottom - appUiConstants.statusBarHeight)
						val displayMetrics = resources.displayMetrics
						// Values of zero or less are not stored, so hiding the keyboard keeps the
						// last saved height.
						if (keyboardHeight > 0) {
							val keyboardHeightDp = (keyboardHeight / displayMetrics.density).toInt()
							appSettings.keyboardHeightDp = keyboardHeightDp
						}
					}
				}
			}.launchIn(lifecycleScope)
	}

	private fun setupWindowInsets() {
		SystemBarsWindowsInsets(appUiConstants)
			.run {
				// mainLayout must exist in both layouts; each inset emission sets the statusBar
				// view's height to the top inset.
				registerWindowInsets(findViewById<View>(R.id.mainLayout)!!)
				insetsFlow.onEach {
					findViewById<View>(R.id.statusBar)
						?.run {
							layoutParams.height = it.top
						}
				}.launchIn(lifecycleScope)
			}
	}

	override fun onLowMemory() {
		super.onLowMemory()
		// Low memory is recorded as a non-fatal exception; nothing is freed here.
		Crashlytics.logException(LowMemoryException(application))
	}

	companion object {
		/**
		 * Intent action names that the intent handler can act on.
		 */
		const val ACTION_SHOW_TRACKER_DETAIL = "showTrackerDetail"
		const val ACTION_SHOW_COVID_TRACKER_DETAIL = "showCovidTracker"
		const val ACTION_NAVIGATE_HOME = "navigateHome"
		const val ACTION_NAVIGATE_WORK = "navigateWork"
		const val ACTION_SHOW_NAVIGATION = "showNavigation"
		const val ACTION_SHARE_CURRENT_LOCATION = "shareCurrentLocation"
		const val ACTION_SHOW_COVID_ALERT = "covidAlert"
		const val ACTION_SHOW_COVID_FEEDBACK = "covidFeedback"
		const val ACTION_REVIEW_REQUEST_UNKNOWN_PLACE = "reviewRequestUnknownPlace"
		const val ACTION_REVIEW_REQUEST_LATER = "reviewRequestLater"
		const val ACTION_SHOW_REVIEW_REQUEST = "showReviewRequest"
		const val ACTION_SHOW_PHOTO_UPLOAD = "showPhotoUpload"
		const val ACTION_LOGIN = "login"
		const val ACTION_SHOW_APP_COMPONENT_STATUS = "showAppComponentStatus"

		/**
		 * Keys in the app preferences written by checkAppVersion.
		 */
		const val PREFERENCE_APP_CURRENT_VERSION = "currentAppVersion"
		const val PREFERENCE_APP_OLD_VERSION = "oldAppVersion"

		private const val IMAGE_FILE_CACHE_PATH = "/imageCache"

		/**
		 * Request code for the location settings check handled in onActivityResult.
		 */
		const val REQUEST_CHECK_SETTINGS = 1
	}
}
