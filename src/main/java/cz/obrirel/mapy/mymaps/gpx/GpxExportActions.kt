/*
 * Turns my-maps items into a shared GPX file. exportGpx(item) resolves the item through
 * resolveData into GpxExportData, reading favourites through favouritesProvider and shared items
 * through urlDecoder. The lambda overload shows the dialog, runs writeGpx on the IO dispatcher and
 * then shares the file or shows the failure toast. writeGpx flattens nested items, adds every part
 * to one GpxProvider, saves the result and hands out a FileProvider URI.
 */
package cz.obrirel.mapy.mymaps.gpx

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import cz.obrirel.libmapy.core.jni.NAppSetup
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.favourite.data.RouteData
import cz.obrirel.mapapp.favourite.data.SetData
import cz.obrirel.mapapp.favourite.data.SetPoint
import cz.obrirel.mapapp.favourite.data.SetPointVector
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.gpx.GpxProvider
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.ExportGpxDialog
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.isPath
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isRoute
import cz.obrirel.mapy.favourite.isSet
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.favourite.isTrackLink
import cz.obrirel.mapy.favourite.resolveTitle
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.plusAssign
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.mymaps.data.SharedItemSource
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.share.url.PathSharedUrl
import cz.obrirel.mapy.share.url.RouteSharedUrl
import cz.obrirel.mapy.share.url.TrackSharedUrl
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Exports tracks, paths, routes, point sets and places, or a folder of them, as GPX: the map core writes the file,
 * which goes into the app's export directory and is offered to other apps through the share sheet. A progress dialog
 * shows meanwhile; an item that cannot be exported ends in a short failure message.
 */
class GpxExportActions(
    private val activity: AppCompatActivity,
    private val flowController: IUiFlowController,
    private val urlDecoder: ISharedUrlDecoder,
    private val favouritesProvider: IFavouritesProvider,
    private val routePlannerProvider: Lazy<IRoutePlannerProvider>,
    private val appSettings: IAppSettings,
    private val appSetup: NAppSetup,
) : IGpxExportActions {

    override suspend fun exportGpx(item: IItemSource) = exportGpx { resolveData(item) }

    override suspend fun exportGpx(data: GpxExportData) = exportGpx { data }

    /**
     * The dialog is dismissed whatever happens. Cancellation is rethrown so the coroutine ends
     * without a toast; any other exception, a null from the provider or a null from writeGpx all
     * end in the failure toast.
     */
    override suspend fun exportGpx(provider: suspend () -> GpxExportData?) {
        val dialog = ExportGpxDialog(activity, appSettings).apply { show() }
        val exported = try {
            provider()?.let { data -> withContext(Dispatchers.IO) { writeGpx(data) } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        } finally {
            dialog.dismiss()
        }
        if (exported != null) share(exported) else Toast.makeText(activity, R.string.mymaps_export_failed, Toast.LENGTH_SHORT).show()
    }

    private suspend fun resolveData(item: IItemSource): GpxExportData? = when (item) {
        is FavouriteItemSource -> {
            val favourite = item.favourite
            // A failed load gives null data rather than an error; folders are matched before the
            // null check, so they export even without data.
            val data = favouritesProvider.loadData(favourite).getOrNull()
            val name = favourite.resolveTitle()
            // A folder's listing uses getOrThrow, so a failed listing throws into exportGpx and
            // shows the toast, while children that resolve to null are simply left out; nested
            // folders recurse.
            when {
                // A folder exports each of its items as one item alone, all into one file.
                favourite.isFolder() -> GpxExportData(name, items = favouritesProvider.loadFavourites(item.account, favourite).getOrThrow()
                    .mapNotNull { resolveData(FavouriteItemSource(item.account, it.favourite)) })
                data == null -> null
                // A single place becomes a point set of one point named by the item's title.
                favourite.isPoint() -> GpxExportData(name, pointSet = SetData(SetPointVector().apply { this += SetPoint(name, "", data.asPoint().mark) }))
                favourite.isTrack() -> GpxExportData(name, track = TrackData(data))
                // A folder holds a recorded track as a link to it: the linked track is exported.
                favourite.isTrackLink() -> favouritesProvider.loadFavourite(item.account, data.asTrackLink().linkId).getOrThrow()
                    ?.let { resolveData(FavouriteItemSource(item.account, it)) }
                favourite.isPath() -> GpxExportData(name, path = PathData(data))
                favourite.isSet() -> GpxExportData(name, pointSet = SetData(data))
                favourite.isRoute() -> GpxExportData(name, route = RouteData(data).multiRoute)
                else -> null
            }
        }
        is SharedItemSource -> when (val url = urlDecoder.decodeSharedUrl(item.dataUrl)) {
            is TrackSharedUrl -> GpxExportData(item.userTitle, track = url.trackData)
            is PathSharedUrl -> GpxExportData(item.userTitle, path = url.path)
            is RouteSharedUrl -> GpxExportData(item.userTitle, route = url.route)
            else -> null
        }
        else -> null
    }

    /**
     * The GPX of the data in the export directory; null when the map core cannot write it.
     */
    private fun writeGpx(data: GpxExportData): ExportedFile? {
        // Blank or missing names fall back to "export", which then names both the file and any
        // unnamed parts.
        val name = data.name?.takeIf { it.isNotBlank() } ?: DEFAULT_NAME
        val provider = GpxProvider(appSetup)
        // Every non-null field of every part adds one entry, and point sets are added without a
        // name. For a folder A holding a track T and a folder B with a path P, allParts gives A,
        // T, B, P, which adds two entries.
        val added = data.allParts().flatMap { part ->
            val partName = part.name?.takeIf { it.isNotBlank() } ?: name
            listOfNotNull(
                part.pointSet?.let { provider.addPointSetData(it) },
                part.path?.let { provider.addPathData(partName, it) },
                part.measure?.let { provider.addMeasure(partName, it) },
                part.track?.let { provider.addTrackData(partName, it) },
                part.route?.let { provider.addRoute(partName, it) },
            )
        }
        // All or nothing: no entry at all (for example a folder with nothing exportable) or any
        // failed entry means no file.
        if (added.isEmpty() || added.any { !it.isOk }) return null
        val gpx = provider.gpxString
        if (!gpx.isOk) return null

        val directory = File(activity.getExternalFilesDir(null), EXPORT_DIRECTORY).apply { mkdirs() }
        // Every character other than a letter, digit, space, dot, underscore or hyphen becomes an
        // underscore, so "Trip: Praha/Brno" gives "Trip_ Praha_Brno.gpx"; a file of the same name
        // is overwritten.
        val fileName = name.replace(Regex("[^\\p{L}\\p{N} ._-]"), "_") + ".gpx"
        val file = File(directory, fileName)
        file.writeText(gpx.data)
        // Runs inside exportGpx's try, so if FileProvider rejects the file, the export ends in the
        // toast.
        val uri = FileProvider.getUriForFile(activity, activity.getString(R.string.map_file_provider), file)
        return ExportedFile(uri, fileName, directory.name)
    }

    /**
     * The data itself comes first, then each item's parts depth-first.
     */
    private fun GpxExportData.allParts(): List<GpxExportData> = listOf(this) + items.flatMap { it.allParts() }

    private fun share(file: ExportedFile) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(GPX_MIME_TYPE)
            .putExtra(Intent.EXTRA_STREAM, file.shareUri)
            .putExtra(Intent.EXTRA_SUBJECT, file.fileName)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The read grant lets the chosen app open the content URI; the chooser is titled with the
        // file name.
        activity.startActivity(Intent.createChooser(intent, file.fileName))
    }

    private companion object {
        const val EXPORT_DIRECTORY = "mymaps_export"
        const val DEFAULT_NAME = "export"
        const val GPX_MIME_TYPE = "application/gpx+xml"
    }
}
