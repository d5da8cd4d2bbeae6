/*
 * Base contract for picker activities: a result other than RESULT_OK, or one with no intent,
 * becomes null; otherwise the raw intent is wrapped for later resolution.
 */
package cz.obrirel.mapy.image

import android.app.Activity
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

abstract class AttachmentPickerContract<I> : ActivityResultContract<I, AttachmentPickerResult?>() {

    override fun parseResult(resultCode: Int, intent: Intent?): AttachmentPickerResult? =
            if (resultCode == Activity.RESULT_OK && intent != null) {
                AttachmentPickerResult(intent)
            } else {
                null
            }

}
