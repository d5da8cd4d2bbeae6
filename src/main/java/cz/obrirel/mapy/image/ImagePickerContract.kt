/*
 * Builds a pick intent over the external media-store images collection, limited to image MIME
 * types. It asks for local-only items and passes through whether multiple selection is allowed.
 */
package cz.obrirel.mapy.image

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

class ImagePickerContract : AttachmentPickerContract<ImagePickerContract.Options>() {

    data class Options(val allowMultiple: Boolean)

    override fun createIntent(context: Context, input: Options): Intent {
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .putExtra("android.intent.extra.LOCAL_ONLY", true)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.allowMultiple)
            .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    }
}
