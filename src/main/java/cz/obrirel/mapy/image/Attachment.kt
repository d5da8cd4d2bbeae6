package cz.obrirel.mapy.image

import android.content.Context
import android.os.Parcelable

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * Representation of a file attachment, which can be added to Mapy.cz.
 */
interface Attachment : Parcelable {

    /**
     * Name of the attachment.
     */
    val name: String

    /**
     * Path to the file, if available.
     */
    val path: String

    /**
     * Opens an input stream to the data of this attachment.
     *
     * The returned [InputStream] is the managed by the caller of this method.
     *
     * @param [context] Context used for file access.
     * @return An input stream to the data of the attachment, or null if the operation failed.
     */
    @Throws(FileNotFoundException::class)
    fun open(context: Context): InputStream?

    /**
     * Reads data of this attachment and returns it in the form of a raw byte array.
     *
     * @param [context] Context used for file access.
     * @return Data of this attachment.
     * @throws IOException If reading data fails.
     */
    @Throws(IOException::class)
    fun getData(context: Context): ByteArray {
        val input = open(context) ?: throw IOException("Attachment open returned null")
        val output = ByteArrayOutputStream()

        val buffer = ByteArray(1024)

        // Write input to output, chunk by chunk.
        try {
            var size = input.read(buffer)
            while (size != -1) {
                output.write(buffer, 0, size)
                size = input.read(buffer)
            }
        } finally {
            input.close()
        }

        // Read whole byte array.
        val bytes = output.toByteArray()

        return bytes
    }

}
