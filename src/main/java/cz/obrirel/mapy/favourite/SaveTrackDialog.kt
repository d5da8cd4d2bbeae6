/*
 * Shows a dialog where the user names and describes a recorded track and picks its mood and
 * activity type, then hands the choices back to a suspending caller as SaveInfo. open() stores a
 * continuation and shows the dialog. submit() validates the input and may first run a
 * folder-picking SaveFavouriteDialog; onSuccess or onError then resumes the continuation and
 * dismisses. refreshUI rebuilds the views from the flags bitmask and the login state, on create
 * and again when the observed account changes between onStart and onStop. A licence checkbox
 * widget is loaded asynchronously, blocks submit while unchecked, and the agreement is stored on
 * success.
 */
package cz.obrirel.mapy.favourite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.kommons.kexts.getChildren
import cz.obrirel.kommons.kexts.openKeyboard
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.userlicence.UserLicence
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.BaseDialog
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.databinding.DialogTrackSaveBinding
import cz.obrirel.mapy.favourite.track.TrackSource
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.viewbinding.viewbindadapters.setBackgroundAttr
import cz.obrirel.mapy.widget.LicenceCheckWidget
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * flags is a bitmask of the WITHOUT_* constants from the companion object; each set bit hides or
 * skips one part of the dialog.
 */
class SaveTrackDialog(
        private val activity: AppCompatActivity,
        private val appSettings: IAppSettings,
        @StringRes private var dialogTitle: Int,
        private var favouriteName: String,
        private var favouriteNote: String = "",
        private var track: TrackSource,
        private val userPreferences: IUserPreferences,
        private val accountController: IAccountController,
        private val mapStats: IMapStats,
        private val favouritesProvider: IFavouritesProvider,
        private var flags: Int = 0,
        private val userLicenceStats: IUserLicenceStats?,
        private val userLicenseManager: UserLicenceManager,
        private val unitFormats: IUnitFormats,
        private val flowController: IUiFlowController
) : BaseDialog(activity, appSettings) {

    /**
     * Backed by userPreferences, so the value outlives the dialog. The setter rebuilds the menu
     * because the toolbar shows either a next or a save action depending on this value.
     */
    private var remindToLinkTrack: Boolean
        get() = userPreferences.remindToLinkTrack
        set(value) {
            mapStats.logButtonClicked(
                    if (value) "tracker_save_dialog_linking_on"
                    else "tracker_save_dialog_linking_off"
            )
            userPreferences.remindToLinkTrack = value
            refreshMenu()
        }

    /**
     * Set only by userObserver. submit and loadUserLicence return early while it is null, even if
     * accountController already reports an authorized account.
     */
    private var activeUser: IAccount? = null

    private val userObserver = Observer<IAccount?> {
        // Only a change of account name counts. A repeated emission for the same name does not
        // rebuild the UI, and a null emission while activeUser is already null compares equal and
        // is ignored.
        if (activeUser?.accountName != it?.accountName) {
            activeUser = it
            refreshUI()
        }
    }

    /**
     * Holds the folder-picking coroutine started in submit so that cancelling this dialog also
     * cancels it.
     */
    private var folderInfoJob: Job? = null
    private var viewBinding: DialogTrackSaveBinding? = null
    /**
     * The continuation created by open(). It is resumed by onSuccess or onError, or cancelled by
     * the cancel listener.
     */
    private var resultHandler: CancellableContinuation<SaveInfo>? = null

    /**
     * Read once at construction; for example, flags = 64 gives true and skips all licence loading
     * and saving.
     */
    private val withoutUserLicence: Boolean = (flags and WITHOUT_LICENCE != 0)

    /**
     * Being logged out overrides the flags for the name, note and link-reminder views. For
     * example, flags = 1 while logged in hides only the name input, but logged out all three are
     * hidden.
     */
    private fun refreshUI() {
        val isLoggedIn = accountController.accountNotifier.authorizedAccount != null
        val withoutNameInput: Boolean = (flags and WITHOUT_NAME_INPUT != 0) || !isLoggedIn
        val withoutNoteInput: Boolean = (flags and WITHOUT_NOTE_INPUT != 0) || !isLoggedIn
        val withoutTrackStats: Boolean = (flags and WITHOUT_TRACK_STATS != 0)
        val withoutLinkReminder: Boolean = (flags and WITHOUT_LINK_REMINDER != 0) || !isLoggedIn

        viewBinding?.apply {
            activityTypesScroll.setVisible(isLoggedIn)
            trackMoodHint.setVisible(isLoggedIn)
            moodSwitcher.root.setVisible(isLoggedIn)

            logInRationale.setVisible(!isLoggedIn)
            logInRationaleDivider.setVisible(!isLoggedIn)

            refreshMenu()

            // Resets the title to favouriteName on every refresh and selects it, so that typing
            // replaces the suggested name.
            titleInput.setText(favouriteName)
            titleInput.selectAll()
            // Clears the error that submit sets for an empty name as soon as the user edits the
            // title.
            titleInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, end: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, end: Int, after: Int) {
                    titleLayout.error = null
                }
            })
            notesInput.setText(favouriteNote)

            titleInput.setVisible(!withoutNameInput)
            titleHint.setVisible(!withoutNameInput)
            notesInput.setVisible(!withoutNoteInput)
            notesHint.setVisible(!withoutNoteInput)

            if (!withoutNameInput) {
                // Posted so that the keyboard is requested from the view's message queue after the
                // current layout work, not during it.
                titleInput.post { titleInput.openKeyboard() }
            }

            activityTypesSwitcherLayout.trackTypeSwitch.setSelectedTrackType(track.trackType)
            trackStats = track.trackStats
            // Forces the trackStats data binding to apply now instead of on the next frame.
            executePendingBindings()

            trackOverview.root.setVisible(!withoutTrackStats)
            trackOverviewDivider.setVisible(!withoutTrackStats)

            moodSwitcher.moodTypeTab.moodType = track.mood

            logInButtonWrapper.setVisible(!isLoggedIn)
            logInButton.setOnClickListener {
                mapStats.logTrackerLogInAndSaveClickEvent()
                accountController.logIn(IUiFlowController.LoginRequestSource.Tracker)
            }
            bottomBarActions.setVisible(!isLoggedIn)

            tracklinkReminderLayout.setVisible(!withoutLinkReminder)
            refreshLinkTrackSwitch()
        }

        // On the first call activeUser is usually still null, so loadUserLicence returns at once;
        // the observer's later refresh loads the widget.
        if (!withoutUserLicence) {
            loadUserLicence()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be stored before refreshUI runs, because refreshUI only touches views
        // through viewBinding.
        val binding = DialogTrackSaveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(dialogTitle)
        binding.toolbar.setNavigationOnClickListener { cancel() }

        viewBinding = binding
        refreshUI()

        // Cancelling the folder job and the continuation makes the caller of open() receive a
        // CancellationException.
        setOnCancelListener {
            folderInfoJob?.cancel()
            resultHandler?.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        // observeForever needs no lifecycle owner, so the observer must be removed by hand; onStop
        // does this to pair with this call.
        accountController.accountNotifier.authorizedAccountObservable.observeForever(userObserver)
    }

    override fun onStop() {
        accountController.accountNotifier.authorizedAccountObservable.removeObserver(userObserver)
        super.onStop()
    }

    /**
     * Does nothing while no account is authorized, so logged-out users get no save action.
     */
    private fun refreshMenu() {
        accountController.accountNotifier.authorizedAccount?.let {
            val withoutLinkReminder: Boolean = (flags and WITHOUT_LINK_REMINDER != 0)

            viewBinding?.toolbar?.let { toolbar ->
                toolbar.menu?.clear()
                toolbar.inflateMenu(if (remindToLinkTrack && !withoutLinkReminder) R.menu.menu_dialog_next else R.menu.menu_dialog_save_favourite)
                toolbar.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.menu_save, R.id.menu_next -> {
                            submit()
                        }
                    }

                    // Every menu click is reported as handled, including ids other than save and
                    // next.
                    return@setOnMenuItemClickListener true
                }
            }
        }
    }

    private fun refreshLinkTrackSwitch() {
        viewBinding?.apply {
            // The listener is detached while setting the state so that this programmatic change
            // does not run the remindToLinkTrack setter, which would log a click and persist the
            // value.
            linkTrackSwitch.setOnCheckedChangeListener(null)
            linkTrackSwitch.isChecked = remindToLinkTrack
            linkTrackSwitch.setOnCheckedChangeListener { _, isChecked ->
                remindToLinkTrack = isChecked
            }
        }
    }

    private fun loadUserLicence() {
        val viewBinding = viewBinding ?: return

        val user = activeUser?.toNative() ?: return
        val manager = userLicenseManager

        // Removes any widget from an earlier refresh so that widgets do not pile up in
        // dialogContent.
        findLicenceWidget()?.also {
            viewBinding.dialogContent.removeView(it)
        }

        activity.lifecycleScope.launch {
            var isAgreed = false
            var licence: UserLicence? = null

            // Agreement state and the licence valid now, both for licence type 1, are read off the
            // main thread.
            withContext(Dispatchers.IO) {
                isAgreed = manager.isLicenceAgreed(user, 1)
                licence = manager.getLicence(System.currentTimeMillis(), 1)
            }

            val widget = LicenceCheckWidget(viewBinding.root.context)
            widget.setPadding(widget.paddingLeft, context.dp(16).toInt(), widget.paddingRight, context.dp(16).toInt())
            widget.setBackgroundAttr(R.attr.secondaryBackgroundColor)

            // An agreed licence goes to the bottom with a divider. Otherwise the widget is placed
            // first in the content, and the licence-dialog statistic is logged.
            if (isAgreed) {
                viewBinding.licenceDivider.setVisible(true)
                viewBinding.dialogContent.addView(widget)
            } else {
                viewBinding.dialogContent.addView(widget, 0)
                userLicenceStats?.logLicenceDialog(
                        !user.isEmpty(),
                        "aktivity",
                        licence?.documentId ?: "",
                        IUserLicenceStats.licenceTypeToTypId(1)
                )
            }

            // Opening the agreement flow happens on the main thread, while looking up the licence
            // title for the statistic runs on IO.
            widget.onLicenceClicked = {
                flowController.showLicenceAgreement(activeUser, arrayOf(it), true)
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    userLicenceStats?.logLicenceClick(manager.getLicence(it).title)
                }
            }
            widget.loadLicence(manager, activeUser, LicenceCheckWidget.LicenceType.Track, unitFormats)
        }
    }

    private fun findLicenceWidget(): LicenceCheckWidget? {
        // Returns the first LicenceCheckWidget child of dialogContent, or null when none was
        // added.
        return viewBinding?.dialogContent?.getChildren()?.find { it is LicenceCheckWidget } as? LicenceCheckWidget
    }

    private fun saveUserLicenceAgreed() {
        val user = activeUser?.toNative() ?: return
        val manager = userLicenseManager
        // Runs in the activity's scope, so the save continues after this dialog is dismissed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val licence = manager.getLicence(now, 1)
            // Checks again so that an already agreed licence is not recorded, synced or logged a
            // second time.
            if (!manager.isLicenceAgreed(user, 1)) {
                manager.setLicenceAgreed(user, licence.type, licence.documentId, true, now)
                manager.syncUserLicencesState(user, now)
                userLicenceStats?.logLicenceAgreed(
                        !user.isEmpty(),
                        "aktivity",
                        licence.documentId,
                        IUserLicenceStats.licenceTypeToTypId(1)
                )
            }
        }
    }

    private fun submit() {
        val viewBinding = viewBinding ?: return
        val user = activeUser ?: return
        val licenceCheck = findLicenceWidget()

        // Only a widget that exists and is unchecked blocks saving; with no widget, submit goes
        // on.
        if (licenceCheck?.isChecked == false) {
            licenceCheck.isAlertVisible = true
            return
        }

        // Trims first and then removes line breaks, so "  A\nB " becomes "AB".
        val name = viewBinding.titleInput.text.toString().trim().replace("\n", "").replace("\r", "")
        val description = viewBinding.notesInput.text.toString()
        val mood = viewBinding.moodSwitcher.moodTypeTab.moodType
        val trackType = viewBinding.activityTypesSwitcherLayout.trackTypeSwitch.trackType

        // On an empty name the dialog stays open and shows the error in the title layout.
        if (name.isEmpty()) {
            viewBinding.titleLayout.error = activity.getString(R.string.mymaps_save_insert_name)
        } else {
            // The folder step runs only if the link-reminder flag is clear and the switch is on;
            // otherwise the result is returned at once with no folder.
            if ((flags and WITHOUT_LINK_REMINDER == 0) && viewBinding.linkTrackSwitch.isChecked) {
                // Let the user pick a folder the track gets linked to before finishing.
                folderInfoJob = activity.lifecycleScope.launchWhenCreated {
                    try {
                        // The folder dialog preselects the last used favourite folder from
                        // userPreferences.
                        val folderDialog = SaveFavouriteDialog(
                                activity,
                                appSettings,
                                user,
                                favouritesProvider,
                                name,
                                R.string.link_to_folder,
                                R.string.favourite_save,
                                selectedFolderId = userPreferences.lastFavouriteFolderId,
                                flags = 27,
                                mapStats = mapStats,
                                userPreferences = userPreferences
                        )
                        val result = folderDialog.open()
                        // anonymous is passed as true here and in the direct path below.
                        onSuccess(SaveInfo(name, description, mood, trackType, true, result.folder))
                    } catch (e: CancellationException) {
                        refreshMenu()
                        refreshLinkTrackSwitch()
                    } catch (e: Exception) {
                        // Any other failure in the folder step is passed to the caller of open()
                        // as an exception.
                        onError(e)
                    }
                }
            } else {
                onSuccess(SaveInfo(name, description, mood, trackType, true))
            }
        }
    }

    /**
     * Suspends until submit finishes or the dialog is cancelled. Cancelling the calling coroutine
     * dismisses the dialog if it is still showing.
     */
    suspend fun open(): SaveInfo {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                if (isShowing) dismiss()
            }
            resultHandler = continuation
            show()
        }
    }

    private fun onSuccess(saveInfo: SaveInfo) {
        // Licence agreement is stored before the caller is resumed; its IO work runs on without
        // waiting.
        if (!withoutUserLicence) {
            saveUserLicenceAgreed()
        }

        // resultHandler is null if the dialog was shown without open(); then only the dialog is
        // dismissed.
        resultHandler?.resume(saveInfo)
        dismiss()
    }

    private fun onError(e: Throwable) {
        resultHandler?.resumeWithException(e)
        dismiss()
    }

    /**
     * trackLinkFolder is set only when the user linked the track to a folder in the folder picker.
     */
    data class SaveInfo(
            val name: String,
            val description: String,
            val mood: Int,
            val trackType: Int,
            val anonymous: Boolean,
            val trackLinkFolder: Favourite? = null
    )

    /**
     * Bit values for the flags parameter, combined with or; for example WITHOUT_NAME_INPUT or
     * WITHOUT_TRACK_STATS is 9.
     */
    companion object {
        const val WITHOUT_NAME_INPUT = 1
        const val WITHOUT_NOTE_INPUT = 2
        const val WITHOUT_ANONYMOUS_SWITCH = 16
        const val WITHOUT_TRACK_STATS = 8
        const val WITHOUT_LINK_REMINDER = 32
        const val WITHOUT_LICENCE = 64
    }

}
