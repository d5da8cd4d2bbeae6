/*
 * Writes files into a new ZIP archive: pack opens the output, takes either one source file or the
 * non-directory files of a directory whose names start with filePrefix, and hands each to
 * addFileToZip, which opens an entry named after the file and fills it through copy.
 */
package cz.obrirel.mapy.utils

import cz.obrirel.mapy.image.FileAttachment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A collection of methods that deal with files in ZIP file.
 */
object ZipUtils {

    @Throws(IOException::class)
    fun pack(sourceDirPath: String, zipFilePath: String, filePrefix:String="") : FileAttachment {
        val file = File(zipFilePath)
        // The archive is still created, empty, when the source path does not exist, and use closes
        // it even if adding a file fails.
        ZipOutputStream(FileOutputStream(file)).use { zos ->
            val file = File(sourceDirPath)
            if (file.exists()) {
                if (file.isDirectory) {
                    file.listFiles{ file ->
                        !file.isDirectory && file.name.startsWith(filePrefix)
                    }?.forEach { dirItemFile ->

                        addFileToZip(zos, dirItemFile)
                    }
                } else {
                    addFileToZip(zos, file)
                }
            }
        }
        // Here file is the ZIP file, so the attachment carries the archive's name and path.
        return FileAttachment(file.name,zipFilePath, true)

    }

    /**
     * Adds file to ZIP file.
     * @param zos target ZIP file
     * @param file source file
     */
    @Throws(IOException::class)
    private fun addFileToZip(zos: ZipOutputStream, file: File) {
        zos.putNextEntry(ZipEntry(file.name))
        FileInputStream(file).use { fis ->
            copy(fis, zos)
        }
        zos.closeEntry()
    }

    @Throws(IOException::class)
    fun copy(source: InputStream, sink: OutputStream) {
        val buf = ByteArray(1024)
        var n = 0
        // Copies in 1024-byte chunks until read returns no bytes, and neither stream is closed
        // here.
        n = source.read(buf)
        while (n > 0) {
            sink.write(buf, 0, n)
            n = source.read(buf)
        }
    }
}
