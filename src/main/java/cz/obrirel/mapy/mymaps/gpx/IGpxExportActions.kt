package cz.obrirel.mapy.mymaps.gpx

import cz.obrirel.mapy.mymaps.data.IItemSource

/**
 * Actions of GPX export functionality.
 */
interface IGpxExportActions {

	/**
	 * Export [item] into GPX file.
	 *
	 * @param item item to export into GPX file
	 */
	suspend fun exportGpx(item: IItemSource)

	/**
	 * Export [data] into GPX file.
	 *
	 * @param data data to export into GPX file
	 */
	suspend fun exportGpx(data: GpxExportData)

	/**
	 * Export result of a [provider] into GPX file.
	 *
	 * @param provider provider that provides data for GPX file
	 */
	suspend fun exportGpx(
			provider: suspend () -> GpxExportData?
	)
}
