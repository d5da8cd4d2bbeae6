package cz.obrirel.mapy.mymaps.gpx

import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.favourite.data.SetData
import cz.obrirel.mapapp.favourite.data.TrackData
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.sharing.data.Measure

/**
 * Data to be used for export into GPX format; a folder's holds its items'.
 */
class GpxExportData(val name: String? = null,
						   val pointSet: SetData? = null,
						   val track: TrackData? = null,
						   val path: PathData? = null,
						   val route: MultiRoute? = null,
						   val measure: Measure? = null,
						   val items: List<GpxExportData> = emptyList())
