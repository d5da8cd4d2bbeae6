/*
 * Shows the offline map region catalogue as the passive view of an injected presenter: the
 * presenter pushes region lists and states in, and row buttons, popup menus, header buttons,
 * search and toolbar items call back into presenter methods, mostly wrapped by guardAction. Region
 * models are kept in two maps keyed by region code, one for all regions and one for regions at the
 * current location. The adapter only changes when a sort method builds a flat list of headers and
 * regions on the computation scheduler and delivers it on the UI thread. The binding and adapter
 * exist only between onCreateContentView and onDestroyView.
 */
package cz.obrirel.mapy.offlinemanager.catalogue

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager

import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.animTranslationX
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnComputation
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.databinding.DialogChangeStorageBinding
import cz.obrirel.mapy.databinding.DialogChangeStorageListItemBinding
import cz.obrirel.mapy.databinding.FragmentOfflinecatalogueBinding
import cz.obrirel.mapy.kexts.setGuardedItemListener
import cz.obrirel.mapy.kexts.showSafe
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser
import cz.obrirel.mapy.offlinemanager.catalogue.view.ICatalogueView
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.CatalogueAdapter
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.CatalogueHeader
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.ICatalogueItem
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.sortByName
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.sortByNameAndType
import cz.obrirel.mapy.offlinemanager.data.IRegion
import cz.obrirel.mapy.offlinemanager.data.IRegionState
import cz.obrirel.mapy.permission.PermissionManager
import cz.obrirel.mapy.storage.ApplicationStorage
import cz.obrirel.mapy.storage.StorageDialog
import cz.obrirel.mapy.storage.StorageManager
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.StorageUtils
import cz.obrirel.mapy.widget.GuardedDialogClickListener
import cz.obrirel.mapy.widget.search.SearchView
import cz.obrirel.mapy.widget.search.SearchViewFocusCleaner

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
open class CatalogueFragment : Hilt_CatalogueFragment(), ICatalogueView {

   /**
    * Argument keys, header action codes and a factory; the header action codes are carried by a
    * CatalogueHeader and come back through onHeaderActionClicked.
    */
   companion object {
      const val ALPHABET_HEADERS_EXTRA = "alphabetHeaders"
      const val PARENT_CODE_EXTRA = "parentCode"

      const val HEADER_ACTION_UPDATE_ALL = 0
      const val HEADER_ACTION_DELETE_ALL = 1

      const val TOP_REGIONS = ""

      /**
       * Builds the fragment with its arguments in a Bundle. Only the alphabet header flag is read
       * back in this class, in onCreateContentView.
       */
      fun createInstance(alphabetHeaders: Boolean, parentCode: String): CatalogueFragment {
         return CatalogueFragment().withArgs {
            putBoolean(ALPHABET_HEADERS_EXTRA, alphabetHeaders)
            putString(PARENT_CODE_EXTRA, parentCode)
         }
      }
   }

   @Inject
   lateinit var firstCharParser: FirstCharacterParser.IFirstCharacterParser

   @Inject
   override lateinit var presenter: ICataloguePresenter

   /**
    * The sort that is still running, if any. Each sort disposes the one before it, so only the
    * newest list reaches the adapter, and onDestroyView disposes it so no result arrives after the
    * binding is gone.
    */
   private var sortSubscription: Disposable? = null

   override fun isTabletLayoutSupported() = true

   /**
    * Non-null only between onCreateContentView and onDestroyView, which is why every view method
    * goes through safe calls on it.
    */
   private var fragmentView: FragmentOfflinecatalogueBinding? = null

   private var adapter: CatalogueAdapter? = null

   /**
    * Index of the first visible row, saved in onDestroyView and used once by the next alphabetical
    * sort to scroll back, then reset to 0.
    */
   private var lastVisiblePosition: Int = 0

   /**
    * Whether a permission rationale could be shown before the last storage permission request.
    * onRequestPermissionsResult compares this with the state after the request.
    */
   private var preRequestShowRationaleState: Boolean = false

   /**
    * Models for all regions, keyed by region code. A later entry with the same code replaces an
    * earlier one.
    */
   private val regions = HashMap<String, RegionModel>()
   private val regionsAtCurrentLocation = HashMap<String, RegionModel>()
   /**
    * Model behind the parent region header. It is set in showParentRegionHeader, and
    * updateParentState only changes its state, so updates before that call are dropped.
    */
   private var parentState: RegionModel? = null

   private var workIndicator: ProgressDialog? = null
   /**
    * When true, the alphabetical sort lists every region under first-letter headers. When false,
    * it lists only default-state regions below a single "downloadable" header.
    */
   private var alphabetHeadersEnabled: Boolean = true

   override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      // Arguments are read here, before the view is built, so alphabetHeadersEnabled is set before
      // any sort reads it. A missing key falls back to true.
      arguments?.apply {
         alphabetHeadersEnabled = getBoolean(ALPHABET_HEADERS_EXTRA, true)
      }

      return FragmentOfflinecatalogueBinding.inflate(inflater, container, false).apply {
         regionHeader.downloadButton.setOnClickListener(this@CatalogueFragment.guardAction { _: View -> presenter.requestActionForAll() })
         // The binding is stored before the helpers run, because prepareSearchView and
         // prepareToolbar reach the views through fragmentView.
         fragmentView = this

         // setup adapter
         adapter = prepareCatalogueAdapter()
         offlineCatalogueList.adapter = adapter
         // A new adapter is made for each view, so the list stays empty until the presenter asks
         // for a sort.
         offlineCatalogueList.layoutManager = LinearLayoutManager(context)

         // setup search view
         prepareSearchView()

         // setup toolbar
         prepareToolbar()
      }.root
   }

   override fun onDestroyView() {
      super.onDestroyView()
      val offlineCatalogueList = fragmentView?.offlineCatalogueList
      // Saves the scroll position before the binding is dropped. If the list or its layout manager
      // is missing, 0 is stored, and 0 means nothing is restored.
      lastVisiblePosition = (offlineCatalogueList?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

      sortSubscription?.dispose()
      sortSubscription = null

      // Clears search focus before the binding goes away, while the search view can still be
      // reached.
      fragmentView?.searchInput?.actionSearch?.clearSearchFocus()

      fragmentView = null
      adapter = null
   }

   /**
    * A non-empty parent code gives a full-width slide in 200 ms. An empty one fades from 0.3 and
    * slides in from 60 percent of the width in 150 ms; for a 1000 px wide view it starts 600 px to
    * the right.
    */
   override fun onCreateEnterTransition(view: View): Animator {
      return if (presenter.parentCode.isEmpty()) {
         val width = view.width
         val alpha = view.animAlpha(0.3f, 1f)
         val translation = view.animTranslationX(width * 0.6f, 0f)

         AnimatorSet().apply {
            duration = 150
            playTogether(alpha, translation)
         }
      } else {
         val width = view.width.toFloat()
         view.animTranslationX(width, 0f).setDuration(200)
      }
   }

   /**
    * Exit and pop transitions slide by the full view width over 200 ms. Forward exit moves right,
    * pop enter comes in from the left and pop exit leaves to the left.
    */
   override fun onCreateExitTransition(view: View): Animator = view.animTranslationX(0f, view.width.toFloat()).setDuration(200)

   override fun onCreatePopEnterTransition(view: View): Animator = view.animTranslationX(-view.width.toFloat(), 0f).setDuration(200)

   override fun onCreatePopExitTransition(view: View): Animator = view.animTranslationX(0f, -view.width.toFloat()).setDuration(200)

   /**
    * Presenter actions are switched off while a transition runs, so taps during the animation are
    * not handled.
    */
   override fun onTransitionStart(enter: Boolean) {
      presenter.setViewEnabled(false)
   }

   override fun onTransitionEnd(enter: Boolean) {
      // re-enable the view shortly after the transition
      fragmentView?.root?.postDelayed({
         // Runs through guardAction because it fires 100 ms later, when the fragment may already
         // be gone. Nothing happens if the binding is already null, since root is then null.
         guardAction { _: Unit -> presenter.setViewEnabled(true) }.invoke(Unit)
      }, 100)
   }

   @SuppressLint("ClickableViewAccessibility")
   private fun prepareSearchView() {
      fragmentView?.searchInput?.actionSearch?.apply {
         // setup search query listener
         setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed without a separate search, because every text change has
            // already been sent to the presenter.
            override fun onQueryTextSubmit(s: String?): Boolean {
               return true
            }

            override fun onQueryTextChange(query: String): Boolean {
               presenter.requestSearch(query)
               return true
            }

            override fun onQueryCleared(byUser: Boolean) {
               // Clearing the query, by the user or not, sends an empty query so the presenter can
               // go back to the full list.
               presenter.requestSearch("")
            }

            override fun onBackKeyClear() {}

            override fun onQueryTextFocusCleared() {}
         })

         // setup layout
         setIconifyEnabled(true)
         // The non-null assertion means the search view layout must contain a view with id
         // searchViewInput, or this throws.
         findViewById<View>(R.id.searchViewInput)!!.setPadding(0, 0, 0, 0)
         setSuggestOnEmptyQuery(true)
         setVoiceSearchEnabled(false)
         setHint(R.string.catalogue_search_hint)

         // setup search focus cleaner
         fragmentView?.offlineCatalogueList?.setOnTouchListener(SearchViewFocusCleaner(this))
      }
   }

   override fun onBack(fromKey: Boolean): Boolean {
      // clear search focus
      fragmentView?.searchInput?.actionSearch?.clearSearchFocus()
      return super.onBack(fromKey)
   }

   private fun prepareCatalogueAdapter(): CatalogueAdapter {
      // Every row callback except the options menu is wrapped by guardAction and maps to one
      // presenter method. The options callback goes to showCollectionOptions, which guards its own
      // menu items.
      return CatalogueAdapter(requireContext(), getThemedLayoutInflater()).apply {
         onDownloadRegion = this@CatalogueFragment.guardAction(presenter::requestCollectionDownload)
         onDeleteRegion = this@CatalogueFragment.guardAction(presenter::requestCollectionDelete)
         onOpenRegion = this@CatalogueFragment.guardAction(presenter::showOnMap)
         onPauseRegion = this@CatalogueFragment.guardAction(presenter::requestCollectionPause)
         onResumeRegion = this@CatalogueFragment.guardAction(presenter::requestCollectionResume)
         onUpdateRegion = this@CatalogueFragment.guardAction(presenter::requestCollectionUpdate)
         onShowRegionOptions = this@CatalogueFragment::showCollectionOptions
         onHeaderAction = this@CatalogueFragment.guardAction(this@CatalogueFragment::onHeaderActionClicked)
      }
   }

   /**
    * Open so subclasses can set up the toolbar another way. It does nothing when the binding is
    * missing, and the catalogue menu gives the change-storage item that showChangeStorageButton
    * and hideChangeStorageButton toggle.
    */
   protected open fun prepareToolbar() {
      val toolbar = fragmentView?.toolbar ?: return
      prepareToolbar(toolbar, R.string.datamanager_offline_maps, R.menu.menu_catalogue)
   }

   /**
    * Rebuilds the region map from the presenter's list, but does not touch the adapter. The list
    * on screen changes only when sortRegionsByLevel or sortRegionsAlphabetically runs next. It is
    * skipped while no activity is attached, because RegionModel needs one.
    */
   override fun showRegions(regions: List<Pair<IRegion, IRegionState>>) {
      val activity = activity ?: return

      this.regions.clear()
      regions.forEach { (region, info) ->
         val regionModel = RegionModel(activity, region)
         regionModel.regionState = info
         this.regions[regionModel.region.getCode()] = regionModel
      }
   }

   /**
    * Same as showRegions, but for the map that feeds the "maps at location" section of the
    * alphabetical sort.
    */
   override fun showRegionsAtCurrentLocation(regions: List<Pair<IRegion, IRegionState>>) {
      val activity = activity ?: return

      this.regionsAtCurrentLocation.clear()
      regions.forEach { (region, info) ->
         val regionModel = RegionModel(activity, region)
         regionModel.regionState = info
         this.regionsAtCurrentLocation[regionModel.region.getCode()] = regionModel
      }
   }

   /**
    * Codes other than the two header action constants are ignored.
    */
   fun onHeaderActionClicked(action: Int) {
      when (action) {
         HEADER_ACTION_UPDATE_ALL -> presenter.updateAll()
         HEADER_ACTION_DELETE_ALL -> presenter.deleteAll()
      }
   }

   private fun sortDataByLevelForAdapter(): Single<List<ICatalogueItem>> {
      // Single.just only gives the map step a scheduler to run on. The sorted list comes from the
      // field, not from the emitted value, and is passed on without headers.
      return Single.just(regions).map { regions.values.sortByNameAndType(appSettings.appLanguage) }
   }

   /**
    * Builds the alphabetical list in three parts: a "downloaded" section of non-default regions
    * with an update-all or delete-all action, a "maps at location" section of default-state nearby
    * regions, and the rest. With alphabet headers, A(downloaded), Belgium and Bulgaria become
    * downloaded header, A; then letter A, A, letter B, Belgium, Bulgaria, so downloaded regions
    * appear twice. Without headers it is downloaded header, A, downloadable header, Belgium,
    * Bulgaria.
    */
   private fun sortDataAlphabeticallyForAdapter(): Single<List<ICatalogueItem>> {
      return Single.just(regions).map { regions ->
         val sortedData: List<RegionModel> = regions.values.sortByName(appSettings.appLanguage)
         val data = ArrayList<ICatalogueItem>()
         val updateableRegions = ArrayList<RegionModel>()
         val downloadedRegions = ArrayList<ICatalogueItem>()
         val charParser = firstCharParser
         var lastCharacter: String? = null
         var isUpdateable = false
         sortedData.forEach { region ->
            val isDefaultState = region.regionState?.isInDefaultState() ?: true
            // Collected over every region, not only downloaded ones, so one updateable region
            // anywhere switches the header action to update-all.
            isUpdateable = isUpdateable || region.isUpdateable()

            if (!isDefaultState) {
               // add downloaded regions to uppermost section
               updateableRegions += region
            }

            if (alphabetHeadersEnabled) {
               // sorted by name so just compare if it starts with a different character
               charParser.getFirstCharacter(region.region.getName()).uppercase(Locale.getDefault()).let { character ->
                  if (lastCharacter == null || !lastCharacter.equals(character, false)) {
                     downloadedRegions += CatalogueHeader(character)
                     lastCharacter = character
                  }
                  downloadedRegions += region
               }
            } else {
               // Without alphabet headers, regions that are not in the default state are left out
               // here and appear only in the downloaded section.
               if (isDefaultState) {
                  downloadedRegions += region
               }
            }
         }

         // With no non-default region there is no downloaded section and so no header action at
         // all.
         if (updateableRegions.isNotEmpty()) {
            // if any region can be updated, show update all button
            // otherwise show delete all button
            val actionName = if (isUpdateable) getString(R.string.catalogue_update_all) else getString(R.string.catalogue_delete_all)
            val action = if (isUpdateable) HEADER_ACTION_UPDATE_ALL else HEADER_ACTION_DELETE_ALL
            val title = getString(R.string.catalogue_downloaded)

            // add downloaded regions to list
            data += CatalogueHeader(title, true, actionName, action)
            data += updateableRegions
         }

         val sortedAtCurrentLocation =
               regionsAtCurrentLocation.values.filter { region -> region.regionState?.isInDefaultState() == true }.sortByNameAndType(appSettings.appLanguage)
         if (sortedAtCurrentLocation.isNotEmpty()) {
            data += CatalogueHeader(getString(R.string.catalogue_maps_at_location))
            data += sortedAtCurrentLocation
         }

         // The "downloadable" separator is added only without alphabet headers, and only if there
         // is at least one region below it, because with headers the letter headers split the
         // list.
         if (!alphabetHeadersEnabled) {
            // add separator
            if (downloadedRegions.isNotEmpty()) {
               data += CatalogueHeader(getString(R.string.catalogue_downloadable))
            }
         }

         // add remaining regions to list
         data += downloadedRegions
         return@map data
      }
   }

   /**
    * Primary progress is space used minus map size, secondary progress is all used space, both in
    * percent of the total. With 100 total, 40 free and 10 of maps, used is 60, so the primary bar
    * shows 50 and the secondary 60; the gap between them is the map data.
    */
   override fun showSpaceIndicator(mapSize: Long, freeSpace: Long, totalSpace: Long) {
      val binding = fragmentView?.spaceIndicator ?: return

      // usable space
      val usable = totalSpace - freeSpace

      // usage in percent
      val spaceUtilisation = usable / totalSpace.toDouble() * 100
      val mapUtilisation = (usable - mapSize) / totalSpace.toDouble() * 100

      // set values
      binding.datamanagerDataSpaceProgress.max = 100
      binding.datamanagerDataSpaceProgress.progress = mapUtilisation.toInt()
      binding.datamanagerDataSpaceProgress.secondaryProgress = spaceUtilisation.toInt()
      binding.datamanagerFreeSpace.text = getString(R.string.datamanager_free_space, ApplicationStorage.sizeToString(freeSpace))
      binding.datamanagerMapSpace.visibility = View.VISIBLE
   }

   /**
    * Both buttons share one listener, and only the positive button runs the download callback.
    * Cancel just closes the dialog.
    */
   override fun showRegionDownloadDialog(regionName: String, regionDesc: String, size: Long, downloadCallback: () -> Unit) {
      val activity = activity ?: return

      val message = getString(R.string.update_country_download_request_desc, regionDesc, ApplicationStorage.sizeToString(size))
      val onClickListener = DialogInterface.OnClickListener { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) downloadCallback() }

      val dialog = AlertDialog.Builder(activity)
         .setTitle(regionName)
         .setMessage(message)
         .setPositiveButton(R.string.txt_download, onClickListener)
         .setNegativeButton(R.string.update_button_cancel, onClickListener)

      dialog.showSafe(activity)
   }

   /**
    * The storage is named by its path, and the message shows free and required sizes as text made
    * by ApplicationStorage.
    */
   override fun showNoSpaceDialog(requiredSize: Long, freeSpace: Long, storagePath: String) {
      val activity = activity ?: return

      val message = getString(
         R.string.update_no_space,
         ContextUtils.getStorageName(activity, storagePath),
         ApplicationStorage.sizeToString(freeSpace),
         ApplicationStorage.sizeToString(requiredSize))

      val dialog = AlertDialog.Builder(activity)
         .setTitle(R.string.nospace_caption)
         .setMessage(message)
         .setPositiveButton(R.string.txt_close, null)

      dialog.showSafe(activity)
   }

   override fun showStorageError(systemReport: SystemReport) {
      val activity = activity ?: return

      val builder = AlertDialog.Builder(activity)
         .setTitle(R.string.txt_download_error)

      // Without storage permission the positive button asks for it. Otherwise the error is shown
      // as a disk error with just a close button. Both cases offer the neutral report button.
      if (!PermissionManager.hasExternalStoragePermission(activity.applicationContext)) {
         builder.setMessage(R.string.update_error_message_storage_permissions)
            .setPositiveButton(R.string.txt_enable) { _, _ -> requestStoragePermissions() }
      } else {
         builder.setMessage(R.string.update_error_message_disk)
            .setPositiveButton(R.string.txt_close, null)
      }

      val onReportClickListener = DialogInterface.OnClickListener { _, _ -> flowController.showSystemReport(systemReport) }
      builder.setNeutralButton(R.string.reportErrorText, onReportClickListener)

      builder.showSafe(activity)
   }

   private fun requestStoragePermissions() {
      val permissionManager = PermissionManager
      // The rationale state is recorded before the request, so after the result the code can tell
      // a request the system handled on its own from one the user was asked about.
      preRequestShowRationaleState = permissionManager.shouldShowExternalStorageRequestPermissionRationale(this@CatalogueFragment)

      PermissionManager.requestExternalStoragePermission(this@CatalogueFragment)
   }

   override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
      val context = context ?: return
      // Runs only while a context is attached; without one the result is not passed to super
      // either.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)

      // check storage permissions
      val hasExternalStoragePermission = PermissionManager.hasExternalStoragePermission(context.applicationContext)
      val permissionRationale = PermissionManager.shouldShowExternalStorageRequestPermissionRationale(this@CatalogueFragment)

      // if already has permission, ignore
      if (hasExternalStoragePermission) {
         return
      }

      // if rationale can be shown, ignore
      if (permissionRationale) {
         return
      }

      // if rationale could be shown before the request, ignore
      if (preRequestShowRationaleState) {
         return
      }

      showChangeStoragePermissionDialog()
   }

   private fun showChangeStoragePermissionDialog() {
      val activity = activity ?: return
      // Guarded listener shared by both buttons: positive opens this app's details page in system
      // settings; any other button opens a system report for the change-storage-permission case.
      val onClickListener = GuardedDialogClickListener.create(this, DialogInterface.OnClickListener { _, which ->
         when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
               val uri = Uri.fromParts("package", activity.packageName, null)
               val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { data = uri }
               ContextUtils.startActivity(activity, intent)
            }

            else -> flowController.showSystemReport(SystemReport(ReportSource.OfflineMapsDownload, "change_storage_permission", ""))
         }
      })

      val dialog = AlertDialog.Builder(activity)
         .setTitle(R.string.unable_to_change_permissions_title)
         .setMessage(R.string.unable_to_change_permissions_message)
         .setPositiveButton(R.string.go_to_settings, onClickListener)
         .setNeutralButton(R.string.reportErrorText, onClickListener)

      dialog.showSafe(activity)
   }

   override fun showNoConnectionDialog() {
      val activity = activity ?: return

      val dialog = AlertDialog.Builder(activity)
         .setTitle(R.string.noconnection_caption)
         .setMessage(R.string.update_no_connection)
         .setPositiveButton(R.string.txt_close, null)

      dialog.showSafe(activity)
   }

   override fun showWifiQuestionDialog(size: Long, continueCallback: () -> Unit) {
      val activity = activity ?: return

      // A size of 0 or less switches to the message without a size.
      val message = if (size > 0)
         getString(R.string.update_nowifi_connection, ApplicationStorage.sizeToString(size))
      else
         getString(R.string.update_nowifi_connection_nosize)

      val onHaveWifiClickListener = DialogInterface.OnClickListener { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) continueCallback() }

      val dialog = AlertDialog.Builder(activity)
         .setTitle(R.string.nowifidownload_caption)
         .setMessage(message)
         .setPositiveButton(R.string.txt_download, onHaveWifiClickListener)
         .setNegativeButton(R.string.update_button_cancel, onHaveWifiClickListener)

      dialog.showSafe(activity)
   }

   override fun showContinueWithMobileQuestionDialog(continueCallback: () -> Unit) {
      val activity = activity ?: return

      val message = getString(R.string.update_nowifi_connection_nosize)

      // Same pattern as the download dialog: only the positive button continues, and cancel just
      // closes.
      val onHaveWifiClickListener = DialogInterface.OnClickListener { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) continueCallback() }

      val dialog = AlertDialog.Builder(activity)
         .setTitle(R.string.nowificontinue_caption)
         .setMessage(message)
         .setPositiveButton(R.string.dialog_continue, onHaveWifiClickListener)
         .setNegativeButton(R.string.update_button_cancel, onHaveWifiClickListener)

      dialog.showSafe(activity)
   }

   override fun showStorageSelectionDialog(region: IRegion, callback: (StorageManager.StorageInfo) -> Unit) {
      val activity = activity ?: return
      // The region's size is passed to the storage dialog, and the chosen storage goes to the
      // callback.
      StorageDialog.showStorageDialog(activity, callback, region.getSize())
   }

   override fun showUpdateError(errorAction: ErrorAction) {
      val activity = activity ?: return

      // Positive runs the error's own action. Any other button shows its report, and does nothing
      // if the report is null.
      val onConfirmClickListener = GuardedDialogClickListener.create(this, DialogInterface.OnClickListener { _, which ->
         when (which) {
            DialogInterface.BUTTON_POSITIVE -> errorAction.action()
            else -> errorAction.report?.also { report -> flowController.showSystemReport(report) }
         }
      })

      val builder = AlertDialog.Builder(activity)
         .setTitle(errorAction.title)
         .setMessage(errorAction.message)
         .setPositiveButton(errorAction.actionName, onConfirmClickListener)

      // The report button is added only when the error carries a report, so without one the dialog
      // has a single button.
      errorAction.report?.also { builder.setNeutralButton(R.string.reportErrorText, onConfirmClickListener) }

      builder.showSafe(activity)
   }

   override fun showDeleteDialog(regionName: String, deleteCallback: () -> Unit) {
      val activity = activity ?: return

      // The listener ignores which button was pressed because it is set only on the positive
      // button, and cancel has no listener.
      val onDeleteClickListener = DialogInterface.OnClickListener { _, _ -> deleteCallback() }

      val dialog = AlertDialog.Builder(activity)
         .setTitle(regionName)
         .setMessage(R.string.datamanager_delete_country_question)
         .setPositiveButton(R.string.txt_delete, onDeleteClickListener)
         .setNegativeButton(R.string.dialog_cancel, null)

      dialog.showSafe(activity)
   }

   override fun showRegionDownloadedDialog(regionName: String) {
      val activity = activity ?: return

      val dialog = AlertDialog.Builder(activity)
         .setTitle(regionName)
         .setMessage(getString(R.string.country_downloaded_dialog_message))
         .setPositiveButton(R.string.txt_ok, null)

      dialog.showSafe(activity)
   }

   /**
    * The new state goes to both maps when the code is present. Only a region at the current
    * location can cause a re-sort, because its download state decides whether it stays in the
    * "maps at location" section.
    */
   override fun updateRegionView(info: IRegionState) {
      regions[info.getCode()]?.regionState = info

      if (regionsAtCurrentLocation.containsKey(info.getCode())) {
         val stateBeforeChange = regionsAtCurrentLocation[info.getCode()]?.regionState
         regionsAtCurrentLocation[info.getCode()]?.regionState = info

         // if download state changed, resort regions
         if (stateBeforeChange == null || info.isDownloaded() != stateBeforeChange.isDownloaded()) {
            sortRegionsAlphabetically()
         }
      }
   }

   override fun updateParentState(info: IRegionState) {
      parentState?.regionState = info
   }

   override fun hideParentRegionHeader() {
      fragmentView?.regionHeader?.root?.setVisible(false)
   }

   override fun showParentRegionHeader(region: IRegion) {
      val activity = activity ?: return
      // The header gets a fresh model without a state; updateParentState then fills in the state
      // in place.
      parentState = RegionModel(activity, region)
      fragmentView?.regionHeader?.root?.setVisible(true)
      fragmentView?.regionHeader?.setData(parentState)
   }

   override fun showDownloadAll() {
      fragmentView?.regionHeader?.downloadButton?.setText(R.string.catalogue_download_all)
   }

   override fun showPauseAll() {
      fragmentView?.regionHeader?.downloadButton?.setText(R.string.catalogue_pause_all)
   }

   override fun showContinueAll() {
      fragmentView?.regionHeader?.downloadButton?.setText(R.string.update_button_resume)
   }

   override fun showDeleteAll() {
      fragmentView?.regionHeader?.downloadButton?.setText(R.string.catalogue_delete_all)
   }

   /**
    * Disposes any pending sort first so an older, slower result cannot overwrite this one. Unlike
    * the alphabetical sort, this one does not restore the scroll position.
    */
   override fun sortRegionsByLevel() {
      sortSubscription?.dispose()
      sortSubscription = null
      sortSubscription = sortDataByLevelForAdapter().subsOnComputation().obsOnUI().safeSubscribe { data ->
         hideLoadingIndicator()
         adapter?.setData(data)
      }
   }

   override fun sortRegionsAlphabetically() {
      sortSubscription?.dispose()
      sortSubscription = null
      // Same replace-the-pending-sort pattern as sortRegionsByLevel. The result also hides the
      // loading indicator.
      sortSubscription = sortDataAlphabeticallyForAdapter().subsOnComputation().obsOnUI().safeSubscribe { data ->
         hideLoadingIndicator()
         adapter?.setData(data)

         // restore last visible position
         if (lastVisiblePosition > 0) {
            (fragmentView?.offlineCatalogueList?.layoutManager as? LinearLayoutManager)?.scrollToPosition(lastVisiblePosition)
            lastVisiblePosition = 0
         }
      }
   }

   override fun enableSearchInput(enabled: Boolean) {
      fragmentView?.searchInput?.actionSearch?.setVisible(enabled)
   }

   override fun showCatalogueUpdateAvailable() {
      // Every call sets the click listener again, and hideCatalogueUpdate removes it, so a hidden
      // update bar cannot start an update.
      fragmentView?.catalogueUpdate?.also {
         it.root.setVisible(true)
         it.updateButton.setVisible(true)
         it.progressIndicator.setVisible(false)
         it.updateButton.setOnClickListener(this@CatalogueFragment.guardAction { _: View -> presenter.requestCatalogueUpdate() })
      }
   }

   override fun showCatalogueUpdateInProgress() {
      fragmentView?.catalogueUpdate?.also {
         it.root.setVisible(true)
         it.updateButton.setVisible(false)
         it.progressIndicator.setVisible(true)
      }
   }

   override fun hideCatalogueUpdate() {
      fragmentView?.catalogueUpdate?.also {
         it.root.setVisible(false)
         it.updateButton.setOnClickListener(null)
      }
   }

   override fun showWorkIndicator() {
      // Uses an empty title and the work-in-progress text as the message.
      workIndicator = ProgressDialog.show(context, "", getString(R.string.work_in_progress))
   }

   override fun hideWorkIndicator() {
      // Dismisses only a dialog that is still showing, then drops the reference so a second hide
      // does nothing.
      workIndicator?.let { if (it.isShowing) it.dismiss() }
      workIndicator = null
   }

   override fun showUpdateQuestionDialog(regionName: String, updateSize: Long, updateCallback: () -> Unit) {
      val activity = activity ?: return
      val message = getString(R.string.update_question, ApplicationStorage.sizeToString(updateSize))
      // Only the positive button runs the update; cancel just closes the dialog.
      val onUpdateClickListener = DialogInterface.OnClickListener { _, which -> if (which == DialogInterface.BUTTON_POSITIVE) updateCallback() }

      val dialog = AlertDialog.Builder(activity)
         .setTitle(regionName)
         .setMessage(message)
         .setPositiveButton(R.string.update_title, onUpdateClickListener)
         .setNegativeButton(R.string.update_button_cancel, onUpdateClickListener)

      dialog.showSafe(activity)
   }

   override fun showLoadingIndicator() {
      fragmentView?.loadingIndicator?.setVisible(true)
   }

   override fun hideLoadingIndicator() {
      fragmentView?.loadingIndicator?.setVisible(false)
   }

   override fun showOverallProgress(progress: Int, max: Int) {
      fragmentView?.overallProgress?.also {
         it.setVisible(true)
         it.max = max
         it.progress = progress
         // A progress and max of 0 together show a spinning bar with no value, for work whose
         // total is not yet known.
         it.isIndeterminate = (progress == 0) && (max == 0)
      }
   }

   override fun hideOverallProgress() {
      fragmentView?.overallProgress?.setVisible(false)
   }

   override fun showNoResultView() {
      hideLoadingIndicator()

      // The message includes the current search query. hideLoadingIndicator runs first, because no
      // sort result will arrive to hide it.
      fragmentView?.noResultsMessage?.setText(getString(R.string.search_no_results, fragmentView?.searchInput?.actionSearch?.query))
      fragmentView?.noResultsMessage?.setVisible(true)
   }

   override fun hideNoResultView() {
      fragmentView?.noResultsMessage?.setVisible(false)
   }

   @SuppressLint("RtlHardcoded")
   fun showCollectionOptions(region: IRegion, anchorView: View) {
      val context = context ?: return
      // No menu is shown when the presenter has no state for the region, or when the state is not
      // available.
      val state = presenter.getRegionState(region.getCode()) ?: return
      if (!state.isAvailable()) {
         return
      }

      PopupMenu(context, anchorView, Gravity.RIGHT).apply {
         // Each item calls the matching presenter action for the region. Item ids not listed do
         // nothing.
         setGuardedItemListener(this@CatalogueFragment, { menuItem ->
            when (menuItem.itemId) {
               R.id.menu_catalogue_continue -> presenter.requestCollectionResume(region)
               R.id.menu_catalogue_delete -> presenter.requestCollectionDelete(region)
               R.id.menu_catalogue_download -> presenter.requestCollectionDownload(region)
               R.id.menu_catalogue_pause -> presenter.requestCollectionPause(region)
               R.id.menu_catalogue_show -> presenter.showOnMap(region)
            }
         })

         menuInflater.inflate(R.menu.context_menu_catalogue, menu)

         // Items are hidden by state. Default or deleting shows only download and show. Paused
         // hides pause and download. Downloaded hides continue and pause, and keeps download only
         // while some children are missing, so 3 of 5 keeps it and 5 of 5 hides it. Any other
         // state, such as downloading, hides continue and download.
         if (state.isInDefaultState() || state.isDeleting()) {
            menu.findItem(R.id.menu_catalogue_delete).isVisible = false
            menu.findItem(R.id.menu_catalogue_continue).isVisible = false
            menu.findItem(R.id.menu_catalogue_pause).isVisible = false
         } else if (state.isPaused()) {
            menu.findItem(R.id.menu_catalogue_pause).isVisible = false
            menu.findItem(R.id.menu_catalogue_download).isVisible = false
         } else if (state.isDownloaded()) {
            menu.findItem(R.id.menu_catalogue_continue).isVisible = false
            menu.findItem(R.id.menu_catalogue_pause).isVisible = false
            menu.findItem(R.id.menu_catalogue_download).isVisible = state.getChildCount() != state.getDownloadedChildCount()
         } else {
            menu.findItem(R.id.menu_catalogue_continue).isVisible = false
            menu.findItem(R.id.menu_catalogue_download).isVisible = false
         }

         show()
      }
   }

   override fun showChangeStorageButton() {
      fragmentView?.toolbar?.menu?.findItem(R.id.menu_change_storage)?.isVisible = true
   }

   override fun hideChangeStorageButton() {
      fragmentView?.toolbar?.menu?.findItem(R.id.menu_change_storage)?.isVisible = false
   }

   override fun showChangeStorageDialog(selectedStoragePath: String) {
      val activity = activity ?: return
      val layoutInflater = LayoutInflater.from(activity)
      val dialogContentBinding = DialogChangeStorageBinding.inflate(layoutInflater)
      // Lists the app's storage directories and removes duplicates before one row is inflated for
      // each.
      val storageInfoList = StorageManager.getFilesDirs(activity)
      StorageUtils.filterDuplicateStorages(storageInfoList)

      storageInfoList.forEach { storageInfo ->
         val itemBinding = DialogChangeStorageListItemBinding.inflate(layoutInflater, dialogContentBinding.layoutWrapper, false)
         itemBinding.storageName.text = ContextUtils.getStorageName(activity, storageInfo.path)
         itemBinding.storageFreeSpace.text = activity.getString(
            R.string.storage_free_space, ApplicationStorage.sizeToString(storageInfo.freeSpace)
         )
         itemBinding.storageTotalSpace.text = activity.getString(
            R.string.storage_total_space, ApplicationStorage.sizeToString(storageInfo.totalSpace)
         )

         // If selected, add to selected wrapper, otherwise add to available wrapper
         if (MapApplication.checkDataPathFormat(storageInfo.path) == selectedStoragePath) {
            dialogContentBinding.selectedStorageWrapper.addView(itemBinding.root)
         } else {
            dialogContentBinding.availableStorageWrapper.addView(itemBinding.root)
         }
      }

      // Hide unused views
      dialogContentBinding.selectedStorageWrapper.setVisible(dialogContentBinding.selectedStorageWrapper.childCount > 1)
      dialogContentBinding.availableStorageWrapper.setVisible(dialogContentBinding.availableStorageWrapper.childCount > 1)

      // The dialog only shows information. Its OK button has no listener, and no row has a click
      // handler here.
      val dialog = AlertDialog.Builder(activity)
         .setTitle(R.string.catalogue_dialog_change_storage_title)
         .setView(dialogContentBinding.root)
         .setPositiveButton(R.string.dialog_ok, null)
      dialog.showSafe(activity)
   }

   /**
    * Only the change-storage item is handled here, by passing it to the presenter; every other
    * item goes to the base class.
    */
   override fun onMenuItemClick(menuItem: MenuItem): Boolean {
      when (menuItem.itemId) {
         R.id.menu_change_storage -> {
            presenter.onChangeStorageClicked()
            return true
         }

         else -> return super.onMenuItemClick(menuItem)
      }
   }
}
