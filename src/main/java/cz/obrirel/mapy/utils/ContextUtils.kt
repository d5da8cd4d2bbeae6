package cz.obrirel.mapy.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.storage.StorageManager
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import cz.obrirel.mapy.search.VoiceSearchContract
import java.io.File

/**
 * Intents, the clipboard, the soft keyboard, voice search and storage names, for callers that only have a context.
 */
object ContextUtils {

    private const val LOGTAG = "ContextUtils"

    /** Request code of the voice search started by [requestVoiceSearch]. */
    private const val REQUEST_VOICE_SEARCH = 0x5EA4

    fun createWebIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    fun createPhoneIntent(phoneNumber: String?): Intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.orEmpty(), null))

    fun createEmailIntent(email: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))

    /** True when some activity on the device handles the intent. */
    fun checkActivityForIntent(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    /** Starts the intent; one that no activity handles is logged and dropped. */
    fun startActivity(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(LOGTAG, "No activity for $intent")
        }
    }

    fun copyToClipboard(context: Context, label: CharSequence, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun closeKeyboard(view: View?) {
        view ?: return
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A touch anywhere in the view tree outside a text field hides the keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    fun setupHideKeyboardListeners(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { v, _ ->
                closeKeyboard(v)
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) setupHideKeyboardListeners(view.getChildAt(i))
        }
    }

    fun isVoiceSearchAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isNotEmpty()

    /** Starts voice recognition; the answer comes to the fragment's onActivityResult, see [getQueryFromVoiceSearch]. */
    fun requestVoiceSearch(fragment: Fragment) {
        try {
            fragment.startActivityForResult(VoiceSearchContract().createIntent(fragment.requireContext(), Unit), REQUEST_VOICE_SEARCH)
        } catch (e: ActivityNotFoundException) {
            Log.w(LOGTAG, "No voice recognition activity")
        }
    }

    /** The recognised query of a result from [requestVoiceSearch]; null for any other result. */
    fun getQueryFromVoiceSearch(requestCode: Int, resultCode: Int, data: Intent?): String? =
        if (requestCode == REQUEST_VOICE_SEARCH) VoiceSearchContract().parseResult(resultCode, data) else null

    /** The user-visible name of the storage volume that holds the path; the path itself when none is known. */
    fun getStorageName(context: Context, path: String): String {
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        return storageManager.getStorageVolume(File(path))?.getDescription(context) ?: path
    }
}
