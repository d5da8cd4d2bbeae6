package cz.obrirel.mapy.image

import android.content.Context
import android.content.Intent

/**
 * Picks one file of any type through the system's document picker.
 */
class FilePickerContract : AttachmentPickerContract<Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra("android.intent.extra.LOCAL_ONLY", true)
            .setType("*/*")
    }
}
