/*
 * Copies every native source into a name and url pair once, at construction.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NSources

class SourcesViewModel(
    nSources: NSources
) : IDetailSectionViewModel {

    /**
     * Indices run from 0 to sourcesSize - 1, and a size of zero gives an empty array.
     */
    val sources: Array<Source> = Array(nSources.sourcesSize) {
        nSources.getSourceAt(it)
    }.map { source ->
        Source(source.name, source.url)
    }.toTypedArray()

    data class Source(
        val name: String,
        val url: String
    )

}
