/*
 * Wraps a content URI as an attachment. create queries the content resolver once for a display
 * name and a file path column. When either column is missing, it falls back to an empty name and
 * the URI string as the path. open streams the bytes straight from the resolver. Parceling writes
 * the name, path and URI in that order, and CREATOR reads them back in the same order.
 */
package cz.obrirel.mapy.image

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore

import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Attachment representing a file obtained from picker, backed by a [Uri] using a [ContentResolver].
 */
data class ContentAttachment(
        override val name: String,
        override val path: String,
        val uri: Uri)
    : Attachment {

    companion object {

        /**
         * Creates [ContentAttachment] from the provided [Uri].
         */
        fun create(context: Context, uri: Uri): ContentAttachment {
            context.contentResolver.query(uri, null, null, null, null)?.run {
                val pathColumnIdx = getColumnIndex(MediaStore.Images.Media.DATA)
                val nameColumnIdx = getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)

                // An empty cursor still yields an attachment; the cursor is closed both on this
                // path and on the normal one before returning.
                if (!moveToFirst()) {
                    close()
                    return ContentAttachment("", uri.toString(), uri)
                }

                // A column index of -1 means the provider does not expose that column.
                val path = if (pathColumnIdx > -1) getString(pathColumnIdx) else uri.toString()
                val name = if (nameColumnIdx > -1) getString(nameColumnIdx) else ""

                close()

                return ContentAttachment(name, path, uri)
            }

            // Fall back if query failed - at least we have the Uri.
            return ContentAttachment("", uri.toString(), uri)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentAttachment> {
            override fun createFromParcel(source: Parcel): ContentAttachment {
                // The reads must follow the write order in writeToParcel, or the name and path
                // would be swapped.
                return ContentAttachment(
                        source.readString(),
                        source.readString(),
                        source.readParcelable(ContentAttachment::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ContentAttachment?> {
                return arrayOfNulls(size)
            }
        }

    }

    @Throws(FileNotFoundException::class)
    override fun open(context: Context): InputStream? = context.contentResolver.openInputStream(uri)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(path)
        out.writeParcelable(uri, flags)
    }
    
}
