/*
 * Shows a dialog that collects a favourite's name, note, target folder and a path-or-track choice,
 * and hands them to a suspending caller as a SaveInfo. open() stores the coroutine continuation
 * and shows the dialog. onCreate reads the flag bits to show or hide each input and starts an
 * asynchronous folder load that fills the folder list with the preselected folder first. submit()
 * validates the input and resumes the continuation with an existing folder, a folder it creates in
 * a coroutine, or no folder, then dismisses. Cancelling the dialog cancels both jobs and the
 * continuation, so open() ends with a cancellation.
 */
package cz.obrirel.mapy.favourite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import cz.obrirel.kommons.kexts.openKeyboard
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.BaseDialog
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IUserPreferences
import cz.obrirel.mapy.databinding.DialogFavouriteSaveBinding
import cz.obrirel.mapy.databinding.ListDoNotLinkBinding
import cz.obrirel.mapy.databinding.ListFolderBinding
import cz.obrirel.mapy.favourite.folder.IBaseFolderViewModel
import cz.obrirel.mapy.favourite.folder.NativeFolderViewModel
import cz.obrirel.mapy.favourite.folder.RootFolderViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * flags is a bit mask built from the companion constants with or; an empty selectedFolderId makes
 * the root folder the preselected one once the folders load.
 */
class SaveFavouriteDialog(
    private val activity: AppCompatActivity,
    private val appSettings: IAppSettings,
    private val user: IAccount,
    private val favouritesProvider: IFavouritesProvider,
    private var favouriteName: String,
    @StringRes private var dialogTitle: Int,
    @StringRes private var dialogActionTitle: Int,
    private var favouriteNote: String = "",
    private var selectedFolderId: String,
    private var flags: Int = 0,
    private var mapStats: IMapStats,
    private var userPreferences: IUserPreferences
) : BaseDialog(activity, appSettings) {

    /**
     * Stays null until onCreate inflates the layout; the helpers that read it return without doing
     * anything while it is null.
     */
    private var viewBinding: DialogFavouriteSaveBinding? = null
    /**
     * Set only by open(); if the dialog is shown another way, every result is dropped because each
     * resume is a null-safe call.
     */
    private var resultHandler: CancellableContinuation<SaveInfo>? = null
    /**
     * Blocks a second tap on save from resuming the continuation twice; showInputEmptyError resets
     * it so the user can retry after a validation error.
     */
    private var isSubmitted: Boolean = false

    /**
     * Both jobs are kept so the cancel listener can stop a folder load or folder creation that is
     * still running.
     */
    private var folderLoadJob: Job? = null
    private var createFolderJob: Job? = null

    /**
     * True means save as a path and false as a track; the value is read when a SaveInfo is built.
     */
    private val saveAsPathValue = ObservableBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogFavouriteSaveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before the folders load, whose rows can be added while onCreate still runs.
        this.viewBinding = binding
        // Each option is its own bit; e.g. flags = 2 or 32 = 34 gives 34 and 2 = 2, so notes are
        // hidden, while 34 and 4 = 0 keeps folder selection.
        val isWithoutNameInput = (flags and WITHOUT_NAME_INPUT) != 0
        val isWithoutNoteInput = (flags and WITHOUT_NOTE_INPUT) != 0
        val isWithoutFolderSelection = (flags and WITHOUT_FOLDER_SELECTION) != 0
        val isWithDoNotLinkToFolderSelectio = (flags and WITH_DO_NOT_LINK_TO_FOLDER_SELECTION) != 0
        val isWithTrackLinkReminder = (flags and WITH_TRACKLINK_REMINDER) != 0

        //initialization of the toolbar
        binding.toolbar.apply {
            setTitle(dialogTitle)
            setNavigationOnClickListener { cancel() }
            inflateMenu(R.menu.menu_dialog_save_favourite)
            menu.findItem(R.id.menu_save)?.setTitle(dialogActionTitle)
            // Returns true for every item, so any menu click counts as handled even if it is not
            // the save item.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_save -> submit()
                }
                true
            }
        }

        //initializes the title input
        binding.titleInput.also {
            it.setText(favouriteName)
            if (!isWithoutNameInput) {
                // Deferred with post so the keyboard is requested after onCreate has finished
                // setting up the view.
                binding.titleInput.post { it.openKeyboard() }
            }
            // Selecting the prefilled name lets the first keystroke replace it.
            it.selectAll()
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                    // Any edit clears the empty-name error left by a failed submit.
                    it.error = null
                    binding.titleLayout.isErrorEnabled = false
                }
            })
            //initializes the note input
            binding.notesInput.setText(favouriteNote)
        }

        // A hidden name input still holds favouriteName, which submit sends without the empty
        // check.
        binding.titleLayout.isVisible = !isWithoutNameInput
        binding.titleHint.isVisible = !isWithoutNameInput

        binding.notesLayout.isVisible = !isWithoutNoteInput
        binding.notesHint.isVisible = !isWithoutNoteInput

        binding.tracklinkReminderLayout.isVisible = isWithTrackLinkReminder

        binding.linkTrackSwitch.also {
            // The switch starts from the stored preference and writes each toggle straight back,
            // independent of whether the dialog is saved or cancelled.
            it.isChecked = userPreferences.remindToLinkTrack
            it.setOnCheckedChangeListener { _, checked ->
                mapStats.logButtonClicked(
                    if (checked) "tracker_newlink_dialog_linking_on" else "tracker_newlink_dialog_linking_off"
                )

                userPreferences.remindToLinkTrack = checked
            }
        }

        //clears the folder name error while typing
        binding.folderNameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s.toString()
                binding.folderNameLayout.error = null
                binding.folderNameLayout.isErrorEnabled = false
            }
        })

        if (!isWithoutFolderSelection) {
            //shows input for new folder name
            binding.createFolderButton.setOnClickListener {
                // Clearing the folder selection matters: submit checks a selected folder before
                // the typed name, so the typed name is used only while no folder row is selected.
                binding.folderNameLayout.isVisible = true
                binding.createFolderButton.isInvisible = true
                binding.folderNameInput.requestFocus()
                binding.folderNameInput.openKeyboard()
                binding.folders.clearSelection()
            }

            // With empty text the input closes and the first row is reselected, which is the
            // do-not-link row when that row was added and otherwise the preselected folder; with
            // text present the text is cleared and the input stays focused.
            binding.folderNameLayout.setEndIconOnClickListener {
                val folderName = binding.folderNameInput.text
                if (folderName.isNullOrEmpty()) {
                    clearNewFolderInput()
                    binding.folders.selectViewAtIndex(0)
                } else {
                    this.openNewFolderInput()
                }
            }

            //selects folder view and clear folder name input
            binding.folders.onViewSelectionChanged = {
                val folderViewModel = (it.tag as? IBaseFolderViewModel)
                folderViewModel?.selected?.set(it.isSelected)
                if (it.isSelected) {
                    // Selecting a row closes the new-folder input, so at submit only one of the
                    // two folder sources is filled.
                    clearNewFolderInput()
                }
            }

            //loads the folder list
            loadFolders(isWithDoNotLinkToFolderSelectio)
        } else {
            binding.folders.isVisible = false
            binding.folderHint.isVisible = false
            binding.folderInputLayout.isVisible = false
        }

        // Infix and binds tighter than !=, so this reads as (flags and 32) != 0.
        setUpSaveAs(binding, flags and WITH_SAVE_AS_OPTION != 0)

        // Cancelling the continuation makes open() throw a CancellationException; later resume
        // calls on it have no effect.
        setOnCancelListener {
            folderLoadJob?.cancel()
            createFolderJob?.cancel()
            resultHandler?.cancel()
        }
    }

    /**
     * The two rows share saveAsPathValue through data binding, so tapping one row flips the value
     * that both rows display.
     */
    private fun setUpSaveAs(binding: DialogFavouriteSaveBinding, shouldShow: Boolean) {
        binding.saveAsHint.isVisible = shouldShow
        binding.saveAsPath.root.isVisible = shouldShow
        binding.saveAsTrack.root.isVisible = shouldShow
        if (shouldShow) {
            binding.saveAsPathValue = saveAsPathValue
            binding.saveAsPath.constraint.setOnClickListener {
                saveAsPathValue.set(true)
            }
            binding.saveAsTrack.constraint.setOnClickListener {
                saveAsPathValue.set(false)
            }
        }
    }

    /**
     * Loads users folders.
     */
    private fun loadFolders(doNotLinkToFolder: Boolean) {
        // Runs in the activity's lifecycle scope, not the dialog's, so it is stopped here only by
        // the cancel listener or by the activity's lifecycle.
        folderLoadJob = activity.lifecycleScope.launchWhenCreated {
            try {
                val list = mutableListOf<IBaseFolderViewModel>()
                // getOrThrow turns a failed result into an exception that the catch below handles.
                val root = favouritesProvider.getRoot(user).getOrThrow()
                val folders = favouritesProvider.loadFavourites(user, root, 64).getOrThrow()
                val rootFolder =
                    RootFolderViewModel(activity.getString(R.string.mymaps_placesandroutes), root)
                list.add(rootFolder)
                list.addAll(folders.map { NativeFolderViewModel(it.favourite) })

                // An empty id falls back to the root folder.
                if (selectedFolderId.isEmpty()) {
                    selectedFolderId = rootFolder.folder.id
                }

                // The preselected folder moves to the front; e.g. [root, A, B] with
                // selectedFolderId = B's id becomes [B, root, A]. An id matching no folder resets
                // the selection to root.
                val selectedFolder = list.firstOrNull { it.folder?.isIdEqual(selectedFolderId) == true }
                if (selectedFolder != null) {
                    list.remove(selectedFolder)
                    list.add(0, selectedFolder)
                } else {
                    selectedFolderId = rootFolder.folder.id
                }
                createFolderList(list, doNotLinkToFolder)
            } catch (e: Exception) {
                // Any load failure ends open() with that exception and closes the dialog.
                resultHandler?.resumeWithException(e)
                dismiss()
            }
        }
    }

    /**
     * Creates a view for each folder view model and adds it into the folder list.
     */
    private fun createFolderList(
        list: List<IBaseFolderViewModel>,
        doNotLinkToFolder: Boolean
    ) {
        // Returns quietly if the layout has not been inflated yet.
        val binding = viewBinding ?: return

        if (doNotLinkToFolder) {
            // The do-not-link row is added before the folders and its model has no folder, so when
            // it is selected submit falls past the folder branch.
            val v = ListDoNotLinkBinding.inflate(layoutInflater, binding.folders, true)
            val folderViewModel = DoNotLinkFolderViewModel().also { vm ->
                v.viewModel = vm
            }
            v.root.tag = folderViewModel
        }

        list.forEach { viewModel ->
            val folderBinding = ListFolderBinding.inflate(layoutInflater, binding.folders, true)
                .also { b -> b.viewModel = viewModel }

            folderBinding.root.tag = viewModel

            // selectViewByTag finds the row through the tag set just above, so the tag must be
            // assigned first.
            if (viewModel.folder?.isIdEqual(selectedFolderId) == true) {
                binding.folders.selectViewByTag(viewModel)
            }
        }
    }

    /**
     * Empties and hides the new-folder input and brings back the create button.
     */
    private fun clearNewFolderInput() {
        viewBinding?.also {
            it.folderNameInput.setText("")
            it.folderNameLayout.setInvisible(true)
            it.createFolderButton.setInvisible(false)
        }
    }

    /**
     * Empties the new-folder name and refocuses it with the keyboard open, leaving the input
     * visible.
     */
    private fun openNewFolderInput() {
        viewBinding?.also {
            it.folderNameInput.setText("")
            it.folderNameInput.requestFocus()
            it.folderNameInput.openKeyboard()
        }
    }

    private fun submit() {
        if (isSubmitted) return
        isSubmitted = true
        //gets user's input
        val binding = viewBinding ?: return
        // Surrounding whitespace is trimmed and any inner line breaks removed; e.g. " Home\nA "
        // becomes "HomeA".
        val name = binding.titleInput.text.toString().trim().replace("\n", "").replace("\r", "")
        val note = binding.notesInput.text.toString()
        val folderViewModel =
            binding.folders.selectedView?.tag as IBaseFolderViewModel?
        val newFolderName = (binding.folderNameInput.text?.trim()).toString()

        // Both are null when no row is selected, and the folder is also null for the do-not-link
        // row.
        val folder = folderViewModel?.folder
        val folderName = folderViewModel?.name

        //checks mandatory fields
        if (name.isEmpty() && (flags and WITHOUT_NAME_INPUT) == 0) {
            //if text field is not hidden, we show error, otherwise no
            showInputEmptyError(binding.titleLayout)
            // Returning leaves the dialog open for the user to correct the name.
            return
        }

        when {
            (flags and WITHOUT_FOLDER_SELECTION) != 0 -> returnFavouriteName(name, note)
            // Order decides the result: disabled folder selection wins, then a selected real
            // folder, then a typed new folder name, then the do-not-link option, otherwise an
            // error under the folder name field.
            folder != null && folderName != null -> returnFolder(folder, folderName, name, note)
            // The new folder is created asynchronously, so the result arrives after this call
            // returns.
            newFolderName.isNotEmpty() -> returnNewFolder(newFolderName, name, note)
            (flags and WITH_DO_NOT_LINK_TO_FOLDER_SELECTION) != 0 -> returnFavouriteName(name, note)
            else -> showInputEmptyError(binding.folderNameLayout)
        }
    }

    /**
     * Shows error below input field.
     * @param inputLayout the layout whose error should be changed
     */
    private fun showInputEmptyError(inputLayout: TextInputLayout) {
        // Without this reset, every later tap on save would be ignored after the first validation
        // error.
        isSubmitted = false
        inputLayout.isErrorEnabled = true
        // The same message is used for the name field and the folder name field.
        inputLayout.error = activity.getString(R.string.mymaps_save_insert_name)
    }

    private fun returnFolder(folder: Favourite, folderName: String, name: String, note: String) {
        resultHandler?.resume(
            SaveInfo(
                name = name,
                folder = folder,
                folderName = folderName,
                note = note,
                saveAsPath = saveAsPathValue.get()
            )
        )
        // Dismissed after resuming, so the caller already has the result when the dialog closes.
        dismiss()
    }

    private fun returnNewFolder(folderName: String, name: String, note: String) {
        // The event is logged before creation is attempted, so it is recorded even when creation
        // fails.
        mapStats.logFolderCreatedEvent("save_dialog")

        // The coroutine waits until the activity is resumed; dismiss runs after both success and
        // failure, and a failure reaches open() as its exception.
        createFolderJob = activity.lifecycleScope.launchWhenResumed {
            try {
                val folder = favouritesProvider.createFolder(user, folderName).getOrThrow()
                resultHandler?.resume(
                    SaveInfo(name, folder, folderName, note, saveAsPathValue.get())
                )
            } catch (ex: Throwable) {
                resultHandler?.resumeWithException(ex)
            }
            dismiss()
        }
    }

    private fun returnFavouriteName(name: String, note: String) {
        // A null folder with an empty folder name marks a save without any folder.
        resultHandler?.resume(
            SaveInfo(
                name = name,
                folder = null,
                folderName = "",
                note = note,
                saveAsPath = saveAsPathValue.get()
            )
        )
        dismiss()
    }

    /**
     * Suspends until a submit path resumes the continuation, a load or creation failure resumes it
     * with an exception, or the dialog is cancelled; cancelling the calling coroutine dismisses
     * the dialog if it is still showing.
     */
    suspend fun open() = suspendCancellableCoroutine<SaveInfo> {
        it.invokeOnCancellation {
            if (this.isShowing) {
                dismiss()
            }
        }
        resultHandler = it
        show()
    }

    companion object {
        /**
         * Each constant is a distinct power of two, so any combination can be joined with or and
         * tested with and.
         */
        const val WITHOUT_NAME_INPUT = 1
        const val WITHOUT_NOTE_INPUT = 2
        const val WITHOUT_FOLDER_SELECTION = 4
        const val WITH_DO_NOT_LINK_TO_FOLDER_SELECTION = 8

        //shows the track link reminder switch
        const val WITH_TRACKLINK_REMINDER = 16
        const val WITH_SAVE_AS_OPTION = 32
    }

    data class SaveInfo(
        val name: String,
        val folder: Favourite?,
        val folderName: String,
        val note: String,
        val saveAsPath: Boolean
    ) {
        /**
         * Throws for results saved without a folder, such as those from the no-folder paths in
         * submit.
         */
        fun requireFolder() = folder ?: throw Exception("Folder is not selected!")
    }

    /**
     * Model for the do-not-link row: it has no folder and an empty name, and only its selection
     * state changes.
     */
    class DoNotLinkFolderViewModel: IBaseFolderViewModel {
        override var selected: ObservableBoolean = ObservableBoolean()
        override val folder: Favourite? = null
        override val shared: Boolean = false
        override val name: String = ""
    }
}
