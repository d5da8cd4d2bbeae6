/*
 * Exports the favourites database file as a zip attachment. The file is copied byte for byte into
 * a mymaps_export directory, zipped into the app's external files directory, and the uncompressed
 * copy is then deleted. The work runs inside a Single callable, so nothing happens until the
 * Single is subscribed to.
 */
package cz.obrirel.mapy.mymaps.debug

import android.content.Context

import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.utils.ZipUtils

import io.reactivex.Single

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class MyMapsDbFileExporter(val context: Context, val favouritesProvider: IFavouritesProvider) {
    fun getZippedDb(): Single<List<Attachment>> = Single.fromCallable {
        val attachments = ArrayList<Attachment>()
        val externalDir = context.getExternalFilesDir(null)
        // When external storage is unavailable, the returned list is empty.
        externalDir?.let {
            val file = copyToDownloadFolder()
            // The zip lands in the external files root, beside mymaps_export rather than inside
            // it.
            val zipFile = File(it, file.nameWithoutExtension + ".zip")
            if (file.exists()) {
                attachments.add(ZipUtils.pack(file.absolutePath, zipFile.absolutePath))
                file.delete()
            }
        }
        attachments
    }

    fun copyToDownloadFolder(): File {
        val src = File(favouritesProvider.dbFilePath)
        val downloadFolder = File(context.getExternalFilesDir(null), "mymaps_export")
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs()
        }

        // The name has seconds resolution, so two exports within one second share a name and the
        // later copy overwrites the earlier.
        val dest = File(downloadFolder, "mymaps_${System.currentTimeMillis() / 1000}.sqlite")

        FileInputStream(src).use { `is` ->
            FileOutputStream(dest).use { os ->

                val buffer = ByteArray(100 * 1024)
                var read = `is`.read(buffer)
                while (read != -1) {
                    os.write(buffer, 0, read)
                    read = `is`.read(buffer)
                }

            }
        }

        return dest
    }
}
