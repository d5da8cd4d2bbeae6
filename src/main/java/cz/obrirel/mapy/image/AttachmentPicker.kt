/*
 * Prepares a destination for a new photo: a FileAttachment for a timestamp-named JPEG in the given
 * directory, plus the FileProvider content URI for that same file, and reports whether the device
 * has a camera.
 */
package cz.obrirel.mapy.image

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.content.FileProvider

import cz.obrirel.mapy.R

import java.io.File

object AttachmentPicker {

    fun createFileAttachment(context: Context, imageDir: String, isTemporaryFile: Boolean): Pair<FileAttachment, Uri> {
        // The millisecond timestamp keeps names distinct between calls, as in photo_<millis>.jpg;
        // the file itself is not created here.
        val baseName = "photo_${System.currentTimeMillis()}"
        val imageFile = File(imageDir, "$baseName.jpg")

        val photoUri = FileProvider.getUriForFile(
                context,
                context.getString(R.string.map_file_provider),
                imageFile)

        val fileAttachment = FileAttachment(
                imageFile.name,
                imageFile.absolutePath,
                isTemporaryFile)

        return Pair(fileAttachment, photoUri)
    }

    fun isCameraAvailable(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }
}
