package cz.obrirel.mapy.mymaps.gpx

import android.net.Uri

/**
 * Information about exported GPX file.
 */
internal data class ExportedFile(
		val shareUri: Uri,
		val fileName: String,
		val directoryName: String
)
