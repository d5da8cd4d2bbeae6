/*
 * Turns a picker result into attachments. Multiple selections arrive as clip data, and each item
 * becomes a ContentAttachment. Otherwise the single data URI becomes a FileAttachment for the file
 * scheme, or a ContentAttachment for any other scheme. Any file URI inside the app's own data
 * directory is dropped.
 */
@file:JvmName("AttachmentPickerKt")

package cz.obrirel.mapy.image

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.io.File
import java.io.IOException

private const val SCHEME_FILE = "file"

private fun isInAppDataDir(context: Context, uri: Uri): Boolean {
    if (uri.scheme != SCHEME_FILE) return false
    // A file URI with no path, or one whose canonical path cannot be resolved, counts as inside
    // the data directory, so callers skip it.
    val path = uri.path ?: return true
    return try {
        val dataDir = File(context.applicationInfo.dataDir).canonicalFile
        // Canonical forms resolve symlinks and '..' segments, so the walk up through the parents
        // compares real locations.
        var file: File? = File(path).canonicalFile
        while (file != null) {
            if (file == dataDir) return true
            file = file.parentFile
        }
        false
    } catch (e: IOException) {
        true
    }
}

private fun getAttachmentsFromClip(context: Context, intent: Intent): Array<Attachment>? {
    return if (intent.clipData != null) {
        intent.clipData?.run {
            val result = mutableListOf<Attachment>()
            for (i in 0 until itemCount) {
                val item = getItemAt(i)
                if (isInAppDataDir(context, item.uri)) continue
                result.add(ContentAttachment.create(context, item.uri))
            }
            result.toTypedArray()
        }
    } else {
        null
    }
}

fun AttachmentPickerResult.resolveAttachment(context: Context): Array<Attachment>? {
    // Clip data takes priority: when present, its array is returned even if every item was
    // filtered out and it is empty.
    val dataFromClip = getAttachmentsFromClip(context, this.data)
    if (dataFromClip != null) {
        return dataFromClip;
    }
    val uri = data.data ?: return null
    if (isInAppDataDir(context, uri)) return null

    return when (resolveDataSource(data)) {
        DataSource.File -> arrayOf(FileAttachment(
                name = uri.lastPathSegment ?: "",
                path = uri.path ?: ""))
        DataSource.Content -> arrayOf(ContentAttachment.create(context, uri))
    }
}

private fun resolveDataSource(intent: Intent): DataSource {
    intent.scheme?.let {
        return when (it) {
            SCHEME_FILE -> DataSource.File
            else -> DataSource.Content
        }
    }

    return DataSource.Content
}
