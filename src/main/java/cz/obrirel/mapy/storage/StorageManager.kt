/*
 * Lists the app's internal and external files directories and remembers which one the user
 * selected. The selection is stored as a hidden token file written into the chosen directory, with
 * the file's name saved in shared preferences. findSelectedStorage later looks for that name in
 * each listed directory, so the choice follows the directory rather than a stored path.
 */
package cz.obrirel.mapy.storage

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException

object StorageManager {

    private const val LOGTAG = "StorageManager"

    private const val PREF_STORAGE = "storagePrefs"

    private const val PREF_SELECTED_TOKEN = "selectedToken"

    /**
     * Returns the internal files directory at index 0, marked internal, followed by the external
     * directories in the order the platform reports them.
     */
    fun getFilesDirs(context: Context): ArrayList<StorageInfo> {
        val storageList = getExternalFilesDirs(context)
        context.filesDir.run {
            storageList.add(0, StorageInfo(absolutePath, totalSpace, freeSpace, true))
        }

        return storageList
    }

    private fun getExternalFilesDirs(context: Context): ArrayList<StorageInfo> {
        val fileDirs = context.getExternalFilesDirs(null)
        val list = ArrayList<StorageInfo>()

        for (file in fileDirs) {
            // Null entries, which the platform returns for volumes that are not currently
            // available, are skipped.
            file?.run {
                StorageInfo(absolutePath, totalSpace, freeSpace)
            }?.let {
                list.add(it)
            }
        }

        return list
    }

    fun setStorageSelected(context: Context, storage: StorageInfo): Boolean {

        // Check storage existence and permissions
        val dirFile = File(storage.path)
        if (!dirFile.exists() || !dirFile.isDirectory || !dirFile.canWrite()) {
            Log.w(LOGTAG, "Can't set storage selected: $storage")
            return false
        }

        // Try to create storage token file
        val token = createStorageTokenFile()
        val tokenFile = File(dirFile, token)

        // createNewFile returns false if a file with that name already exists. In that case the
        // preferences are left unchanged.
        val tokenFileCreated = try {
            tokenFile.createNewFile()
        } catch (ex: IOException) {
            Log.w(LOGTAG, "Can't create selected strorage token: $ex")
            false
        }

        if (tokenFileCreated) {
            context.getSharedPreferences(PREF_STORAGE, Context.MODE_PRIVATE)
                    .edit().putString(PREF_SELECTED_TOKEN, token).apply()
        }

        return tokenFileCreated
    }

    fun findSelectedStorage(context: Context): StorageInfo? {
        val prefs = context.getSharedPreferences(PREF_STORAGE, Context.MODE_PRIVATE)
        val token = prefs.getString(PREF_SELECTED_TOKEN, null)

        if (token.isNullOrEmpty()) {
            return null
        }

        // The first directory that contains the token file wins. Null is returned if none does,
        // for example after that directory has been removed.
        for (storage in getFilesDirs(context)) {
            if (isSelectedStorage(storage, token)) {
                return storage
            }
        }

        return null
    }

    private fun createStorageTokenFile(): String {
        return ".${System.currentTimeMillis()}.storage"
    }

    private fun isSelectedStorage(storage: StorageInfo, token: String): Boolean {
        val file = File(storage.path)
        val tokenFile = File(file, token)
        return tokenFile.exists()
    }

    data class StorageInfo(val path: String, val totalSpace: Long, val freeSpace: Long, val internal: Boolean = false)
}
