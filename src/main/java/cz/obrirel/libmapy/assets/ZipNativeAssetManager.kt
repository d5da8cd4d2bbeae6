package cz.obrirel.libmapy.assets

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.annotation.VisibleForTesting

import cz.obrirel.maps.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.LinkedList
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
class ZipNativeAssetManager(private val context: Context) : INativeAssetManager {

  private val callbacks: MutableList<INativeAssetManagerCallbacks> = LinkedList()
  /**
   * Directory where assets will be extracted
   */
  private val assetDir: String = context.filesDir.absolutePath
  private val currentVersion = getCurrentVersion()

  /**
   * Decided once at construction from stored preferences; if every asset already has a stored
   * version, the state starts Ready and buildAssets does nothing.
   */
  override val state = if (rawAssets.any { needsBuild(it) }) {
    MutableStateFlow(AssetBuildState.Initialized)
  } else {
    MutableStateFlow(AssetBuildState.Ready)
  }

  private fun getPreferences() = context.getSharedPreferences("mapPreferences", 0)

  override fun buildAssets() {
    // Only the first call from Initialized does work; calls while Running or after Ready return at
    // once.
    if (state.value != AssetBuildState.Initialized) {
      return
    }

    onBuildStart()

    state.value = AssetBuildState.Running

    // Launched in GlobalScope, so buildAssets returns immediately and the work is tied to no
    // lifecycle.
    rawAssets
      .asFlow()
      .filter { needsBuild(it) }
      .onEach {
        // unzipAsset logs and swallows its own errors and stores the version only after a
        // complete extraction, so needsBuild selects a failed asset again.
        unzipAsset(it)
      }
      .onCompletion {
        // onCompletion runs on normal end and on exception, so the state always reaches Ready.
        onComplete() // invoke both for success and error
        state.value = AssetBuildState.Ready
      }
      .flowOn(Dispatchers.Main)
      .launchIn(GlobalScope)
  }

  override fun isAssetsReady(): Boolean {
    return state.value == AssetBuildState.Ready
  }

  /**
   * Sends build start information to each registered callback interface
   */
  @Synchronized
  private fun onBuildStart() {
    callbacks.forEach { it.onAssetBuildStart() }
  }

  /**
   * Sends complete information (but building results unknown) to each registered callback interface
   */
  @Synchronized
  private fun onComplete() {
    callbacks.forEach { it.onAssetBuildComplete() }
  }

  /**
   * Registers callback interface to be notified about building asset process and its results
   */
  @Synchronized
  override fun addCallbacks(callbacks: INativeAssetManagerCallbacks) {
    this.callbacks.add(callbacks)
  }

  /**
   * Unregister callback interface
   */
  @Synchronized
  override fun removeCallbacks(callbacks: INativeAssetManagerCallbacks) {
    this.callbacks.remove(callbacks)
  }

  /**
   * Obtains version of application
   */
  private fun getCurrentVersion(): Int {
    var version = NO_VERSION
    try {
      val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
      version = packageInfo.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
      // no op, never happens
    }

    return version
  }

  /**
   * Obtains last version number of specified asset, which was used during asset extraction / copy
   */
  private fun getLastCheckedVersion(asset: NativeAsset): Int {
    return getPreferences().getInt(asset.prefKey, NO_VERSION)
  }

  /**
   * Obtains flag if asset needs to be processed for the native framework. We run various versions of application so version based
   * detection whether asset is needed is not realible enough.
   */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal fun needsBuild(asset: NativeAsset): Boolean {
    // Any stored value, even from an older app version, counts as built; only a missing key
    // triggers extraction.
    return getLastCheckedVersion(asset) == NO_VERSION
  }

  /**
   * Saves application version to preferences that was used during asset processing
   */
  private fun saveLastCheckedVersion(asset: NativeAsset, version: Int) {
    // commit writes synchronously, so the key is stored before the next asset is processed.
    getPreferences()
      .edit()
      .putInt(asset.prefKey, version)
      .commit()
  }

  /**
   * Unzips single asset
   */
  private suspend fun unzipAsset(asset: NativeAsset): Unit = withContext(Dispatchers.IO) {
    try {
      ZipInputStream(context.resources.openRawResource(asset.resource)).use { zis ->
        var entry: ZipEntry? = zis.nextEntry
        while (entry != null) {
          if (entry.isDirectory) {
          } else {
            copyEntry(entry, zis)
          }
          // Closing the entry skips any unread bytes so nextEntry starts at the following header.
          zis.closeEntry()
          entry = zis.nextEntry
        }
        saveLastCheckedVersion(asset, currentVersion)
      }
    } catch (e: Exception) {
      Log.w(ZipNativeAssetManager::class.java.simpleName, "$e")
    }
  }

  /**
   * Copies zip entry to target assets file
   */
  private fun copyEntry(entry: ZipEntry, inputStream: ZipInputStream) {
    if (entry.isDirectory) {
      return
    }

    // Example: "icons/nav/a.png" gives fileName "a.png" and dirPath "icons/nav"; a root entry
    // gives an empty dirPath, meaning assetDir itself.
    val path = entry.name.split(File.separator)
    val fileName = path.last()
    val dirs = path.dropLast(1)
    val dirPath = dirs.joinToString(separator = File.separator)
    val fileSize = writeFileStream(fileName, dirPath, inputStream)
    if (fileSize < 0) {
      Log.e("ZipAssetManager", "Can't write asset: $fileName - $dirPath")
      throw IOException("Can't write asset: $fileName - $dirPath")
    }
  }

  /**
   * Create file / directory in assets directory
   */
  private fun createDirectory(path: String): File {
    val dir = File(assetDir, path)
    if (!dir.exists() && !dir.mkdirs()) {
      throw RuntimeException("Can't create directory: $path")
    }

    // This exception is caught in unzipAsset and stops the remaining entries of that asset.
    if (dir.isFile) {
      throw RuntimeException("Directory exists and is file, actually: $path")
    }

    return dir
  }

  /**
   * Writes a single file
   */
  @Suppress("BlockingMethodInNonBlockingContext")  // we are in IO dispatcher
  private fun writeFileStream(fileName: String, path: String, inputStream: InputStream): Long {
    val dir = createDirectory(path)
    val file = File(dir, fileName)
    try {
      FileOutputStream(file).use { fos ->
        val buf = ByteArray(FILE_BUFFER_SIZE)
        var bytesRead: Long = 0
        // ZipInputStream returns -1 at the end of the current entry, so only this entry's bytes
        // are copied.
        var count = inputStream.read(buf)
        while (count != -1) {
          fos.write(buf, 0, count)
          bytesRead += count.toLong()
          count = inputStream.read(buf)
        }
        // Returning inside use still closes the output stream first.
        return bytesRead
      }
    } catch (e: IOException) {
      Log.w(ZipNativeAssetManager::class.java.simpleName, "Error when trying to write into file: $e")
    }

    return -1
  }

  internal companion object {
    private const val LAST_ASSET_VERSION = "lastAssetVersion"
    /**
     * 100 * 1024 = 102400 bytes per read.
     */
    private const val FILE_BUFFER_SIZE = 100 * 1024
    private const val NO_VERSION = -1

    // Switch this if we add a new resource
    private val rawAssets: Array<NativeAsset> = arrayOf(
      NativeAsset(R.raw.mapessentials, "map-essentials", "assetVersion"),
      NativeAsset(R.raw.catalogue, "catalogue", getAssetVersionKey("catalogue")),
      NativeAsset(R.raw.navigation_icons, "navigation-icons", "navigationIconVersion"),
      NativeAsset(R.raw.licences, "licence-documents", getAssetVersionKey("licence-documents"))
    )

    private fun getAssetVersionKey(name: String): String {
      // Example: "catalogue" gives "lastAssetVersion_catalogue". Changing any key makes needsBuild
      // true and re-extracts that asset.
      return "$LAST_ASSET_VERSION${'_'}$name"
    }
  }
}
