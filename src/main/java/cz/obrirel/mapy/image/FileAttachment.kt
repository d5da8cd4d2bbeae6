package cz.obrirel.mapy.image

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Represents attachment backed by a file on disk.
 *
 * @property isTemporaryFile Signalizes if the file is a temporary, which can be deleted after its O.K. The
 * flag is set by the [AttachmentPicker].
 */
data class FileAttachment(
        override val name: String,
        override val path: String,
        var isTemporaryFile: Boolean = false) : Attachment {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FileAttachment> {
            override fun createFromParcel(source: Parcel): FileAttachment {
                return FileAttachment(
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FileAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Throws(FileNotFoundException::class)
    override fun open(context: Context): InputStream? = FileInputStream(path)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(path)
        out.writeInt(if (isTemporaryFile) 1 else 0)
    }

}
