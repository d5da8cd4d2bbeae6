/*
 * Shows a bottom card that lets the user attach photos to a POI from the gallery or the camera,
 * and passes the chosen images to an injected uploader. The uploader reports progress, success or
 * failure back through the IPoiPhotoUploadView methods. onCreate restores the POI and any pending
 * camera request. onCreateView builds the card, and onViewCreated opens it on the first draw and
 * registers the fragment as the uploader's view. Picker results go through uploadImages, which
 * records licence agreement on the IO dispatcher and then starts the upload on the main thread.
 * close() only collapses the card; the card's scroll listener calls exit() at offset 0 to remove
 * the fragment.
 */
package cz.obrirel.mapy.gallery.upload

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.px
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.app.IBackKeyCallback
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.databinding.FragmentPhotouploaderBinding
import cz.obrirel.mapy.dependency.PhotoUploaderService
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.image.AttachmentPicker
import cz.obrirel.mapy.image.AttachmentPickerResult
import cz.obrirel.mapy.image.FileAttachment
import cz.obrirel.mapy.image.ImagePickerContract
import cz.obrirel.mapy.image.resolveAttachment
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.userlicence.stats.IUserLicenceStats
import cz.obrirel.mapy.userlicence.stats.SznUserLicenceStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoiPhotoUploadFragment : Hilt_PoiPhotoUploadFragment(), IPoiPhotoUploadView {

    @Inject lateinit var accountNotifier: IAccountNotifier
    @Inject lateinit var systemEventHandler: ISystemEventHandler
    @Inject lateinit var flowController: IUiFlowController
    @Inject lateinit var mapStats: IMapStats
    @Inject lateinit var unitFormats: IUnitFormats
    @Inject lateinit var licenceManager: UserLicenceManager
    @Inject lateinit var linkHandler: ILinkHandler
    @Inject @PhotoUploaderService lateinit var poiPhotoUploader: IPoiPhotoUploader

    private val backKeyCallback = object : IBackKeyCallback {
        // Always consumes the back press by collapsing the card rather than popping the fragment;
        // the fragment is removed once the card has scrolled down to offset 0.
        override fun onBackKeyPressed() = close().let { true }
    }

    /**
     * TakePicture writes into the Uri given to launch() and only reports a Boolean, so the target
     * file is tracked separately in cameraImageRequest.
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { handlePhotoTakeIntent(it) }

    // image gallery selection
    private val pickImageLauncher = registerForActivityResult(ImagePickerContract()) { result: AttachmentPickerResult? ->
        handleImagePickIntent(result)
    }

    private var poi: PoiDescription? = null
    /**
     * File attachment created just before the camera is launched. It is written into the saved
     * state so the camera result can still be matched after the fragment is recreated.
     */
    private var cameraImageRequest: FileAttachment? = null
    /**
     * A single progress dialog, created lazily and reused by checkProgressDialog for every
     * progress update.
     */
    private var imageUploadDialog: ProgressDialog? = null
    private var viewBinding: FragmentPhotouploaderBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cameraImageRequest = savedInstanceState?.getParcelable(EXTRA_STATE_CAMERA_REQUEST)
        poi = arguments?.getParcelable(EXTRA_POI)

        // Without a POI there is nothing to upload, so the fragment removes itself. The exception
        // is a running upload: the fragment stays so it can show that upload's outcome. This is
        // the case for instances built with the no-argument createInstance().
        if (poi == null && !poiPhotoUploader.isUploading) {
            exit()
        }

        // Added here and removed in onDestroy, so the callback lives exactly as long as the
        // fragment.
        systemEventHandler.addBackKeyCallback(backKeyCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        systemEventHandler.removeBackKeyCallback(backKeyCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotouploaderBinding.inflate(inflater, container, false).apply { viewBinding = this }

        with(binding) {
            with(cardLayout) {
                setCornersAndElevationEnabled(true)
                setCornerRadius(root.px(R.dimen.map_card_radius).toFloat())
                setCardElevation(root.px(R.dimen.map_card_elevation).toFloat())
                setHeaderHeight(0)
                addOnCardStateChangedListener(object : CardLayout.OnCardStateChangedListener {
                    override fun onCardOpened(view: View, fromUser: Boolean) {
                        cardLayout.setAnchorsEnabled(false)
                    }

                    override fun onCardScrolled(view: View, anchor: Int, relativeOffset: Float, oldOffset: Int, offset: Int, fromUser: Boolean) {
                        // the card was scrolled fully down, the fragment is no longer needed
                        if (offset == 0) {
                            exit()
                        }

                        // Fades the touch zone with the card position. For example, offset 150
                        // with a content height of 300 gives alpha 0.5; any offset at or above the
                        // content height gives 1.
                        touchableZone.alpha = if (offset < content.height) offset.toFloat() / content.height else 1f
                    }
                })
                setOutsideTouchable(false)
                // Outside touches are not passed through. A tap outside collapses the card, which
                // then ends in exit() through the scroll listener.
                setOnOutsideTouchListener { cardLayout.closeSelectedCard() }
            }

            // The comparison with false holds only when poi is non-null and not a location POI, so
            // poi!! cannot be null inside this branch. A null POI or a location POI gets the
            // generic title.
            val formattedTitleText = if (poi?.isLocationPoi == false) {
                resources.getString(R.string.poidetail_attach_image_title_with_place, poi!!.title)
            } else {
                resources.getString(R.string.poidetail_attach_image_title)
            }

            title.setHtmlText(formattedTitleText)

            val formattedLoginText = root.resources.getString(R.string.poidetail_attach_image_login)
            login.setHtmlText(formattedLoginText, linkHandler)
            // Observed with the view lifecycle, so the login hint stops updating once the view is
            // destroyed.
            accountNotifier.isActiveAccountAuthorized.observe(viewLifecycleOwner) { isLogged ->
                login.isVisible = !isLogged
            }
            galleryUpload.setOnClickListener { requestImagePick() }

            // On devices without a camera the camera button is hidden instead of being given a
            // listener.
            if (AttachmentPicker.isCameraAvailable(root.context)) {
                cameraUpload.setOnClickListener { requestTakePhoto() }
            } else {
                cameraUpload.setVisible(false)
            }

            val formattedLicenceText = root.resources.getString(R.string.poidetail_attach_image_licence_agreement)
            licenceAgree.setHtmlText(formattedLicenceText, linkHandler)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The card is opened only after the first layout pass, when its sizes are known.
        selectPoiPhoto()
        // The uploader calls back into the fragment only between here and onDestroyView, where
        // uploadView is cleared again.
        poiPhotoUploader.uploadView = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed with the view so that it does not outlive the window it belongs
        // to.
        imageUploadDialog?.dismiss()
        poiPhotoUploader.uploadView = null
        cameraImageRequest = null
        imageUploadDialog = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_STATE_CAMERA_REQUEST, cameraImageRequest)
    }

    override fun showImageUploadSuccess() {
        val activity = requireActivity()
        imageUploadDialog?.apply {
            if (this.isShowing) {
                dismiss()
            }
        }

        // Dismissing this alert, by OK or otherwise, collapses the card.
        AlertDialog.Builder(activity)
            .setMessage(R.string.poi_photos_uploaded_app)
            .setPositiveButton(R.string.txt_ok, null)
            .setOnDismissListener { close() }
            .show()
    }

    override fun showImageUploadProgress(uploaded: Int, total: Int) {
        val progressDialog = checkProgressDialog()
        progressDialog.setMessage(getString(R.string.poidetail_upload_progress, uploaded, total))
    }

    override fun showImageUploadError(poi: PoiDescription, images: ArrayList<Attachment>, status: IPoiPhotoUploader.UploadStatus) {
        val activity = requireActivity()
        imageUploadDialog?.apply {
            if (this.isShowing) {
                dismiss()
            }
        }

        val account = getAccount()
        // An authorization failure with an active account goes to the account-unauthorized flow
        // instead of a dialog. Without an account it falls through to the generic dialog, which
        // uses the status's own message.
        if (status == IPoiPhotoUploader.UploadStatus.AuthorizationError && account != null) {
            flowController.showAccountUnauthorized(account, IUiFlowController.LoginRequestSource.PhotoUpload)
        } else {
            AlertDialog.Builder(activity)
                .setMessage(status.messageRes)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setOnDismissListener { close() }
                .show()
        }
    }

    override fun close() {
        viewBinding?.cardLayout?.closeSelectedCard()
    }

    internal fun exit() {
        try {
            // A commit can throw IllegalStateException, for example after the state has been
            // saved. The exception is logged rather than rethrown because exit() runs from
            // onCreate and from the scroll listener.
            parentFragmentManager.commit {
                remove(this@PoiPhotoUploadFragment)
            }
        } catch (e: IllegalStateException) {
            Log.w("onFragmentManager", e.toString())
        }
    }

    private fun selectPoiPhoto() {
        viewBinding?.let { binding ->
            OneShotPreDrawListener.add(binding.root) {
                binding.cardLayout.openCard()
            }
        }
    }

    private fun uploadImages(poi: PoiDescription, attachments: ArrayList<Attachment>, type: String) {
        // Shows "0 of N" before any work starts. For example, three gallery images give
        // poidetail_upload_progress formatted with 0 and 3.
        val progressDialog = checkProgressDialog()
        progressDialog.setMessage(getString(R.string.poidetail_upload_progress, 0, attachments.size))
        val activeAccount = getAccount()
        val nativeAccount = activeAccount.toNativeOrEmpty()

        lifecycleScope.launch(Dispatchers.IO) {
            val listDownloaded = System.currentTimeMillis()
            // Fetches licence type 1 with the current time. If the account has not yet agreed to
            // it, the agreement is recorded, synced and logged. The stats flag is true when the
            // native account is non-empty.
            val licence = licenceManager.getLicence(listDownloaded, 1)
            val licenceId = licence.documentId
            if (!licenceManager.isLicenceAgreed(nativeAccount, 1)) {
                licenceManager.setLicenceAgreed(nativeAccount, licence.type, licence.documentId, true, listDownloaded)
                licenceManager.syncUserLicencesState(nativeAccount, listDownloaded)

                userLicenceStats.logLicenceAgreed(nativeAccount.isEmpty.not(), "fotky", licence.documentId, IUserLicenceStats.licenceTypeToTypId(1))
            }

            // The upload itself is started on the main thread, with the licence id fetched above.
            withContext(Dispatchers.Main) {
                poiPhotoUploader.uploadPhotos(poi, attachments, type, activeAccount, licenceId)
            }
        }
    }

    private fun requestImagePick() {
        pickImageLauncher.launch(ImagePickerContract.Options(true))
    }

    private fun requestTakePhoto() {
        context?.let {
            // Photos go into an "images" folder under the app's external files directory. If that
            // folder can neither be found nor created, the camera is not launched.
            val storageDir = File(it.getExternalFilesDir(null), "images")
            if (storageDir.exists() || storageDir.mkdirs()) {
                val attachment = AttachmentPicker.createFileAttachment(requireContext(), storageDir.absolutePath, true)
                // The pair's first element is kept to be matched with the camera result. The
                // second is the Uri that TakePicture writes into.
                cameraImageRequest = attachment.first
                takePictureLauncher.launch(attachment.second)
            }
        }
    }

    private fun getAccount(): IAccount? {
        return accountNotifier.activeAccount.value
    }

    /**
     * Each access builds a new wrapper, and the cast requires the injected mapStats to be a
     * MapStats instance.
     */
    internal val userLicenceStats: IUserLicenceStats
        get() = SznUserLicenceStats(mapStats as MapStats)

    private fun handleImagePickIntent(result: AttachmentPickerResult?) {
        // A detached fragment, a cancelled pick (null result) or a missing POI all end without an
        // upload. The resolved array is spread into a list.
        val context = context ?: return
        val attachments = result?.resolveAttachment(context)
        this.poi?.let { poi -> attachments?.let { uploadImages(poi, arrayListOf(*it), "gallery") } }
    }

    private fun handlePhotoTakeIntent(success: Boolean) {
        // The upload runs only if the camera reported success. The request is cleared in every
        // case, so a stale file is never matched with a later result.
        cameraImageRequest?.let { attachment ->
            if (success) {
                poi?.let { uploadImages(it, arrayListOf(attachment), "camera") }
            }
        }

        cameraImageRequest = null
    }

    private fun checkProgressDialog(): ProgressDialog {
        // On the first call this creates an indeterminate, non-cancelable dialog. After that it
        // re-shows the dialog if it has been hidden, and otherwise returns it unchanged.
        if (imageUploadDialog == null) {
            imageUploadDialog = ProgressDialog.show(activity, "", "", true, false)
        } else if (imageUploadDialog?.isShowing == false) {
            imageUploadDialog?.show()
        }

        return imageUploadDialog!!
    }

    companion object {
        /**
         * Creates an instance without a POI; onCreate keeps it only while the uploader reports an
         * upload in progress.
         */
        fun createInstance() = PoiPhotoUploadFragment()

        private const val EXTRA_POI = "poi"
        private const val EXTRA_STATE_CAMERA_REQUEST = "requestedPhoto"

        fun createInstance(poi: PoiDescription) = PoiPhotoUploadFragment().withArgs {
            putParcelable(EXTRA_POI, poi)
        }
    }
}
