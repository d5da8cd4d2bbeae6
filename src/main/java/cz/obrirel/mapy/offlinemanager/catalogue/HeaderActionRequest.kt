package cz.obrirel.mapy.offlinemanager.catalogue

/**
 * Gets invoked when catalogue header action is clicked.

 * @param fragment Catalogue fragment.
 */
internal class HeaderActionRequest(private val fragment: CatalogueFragment) : (Int) -> Unit {

    override fun invoke(headerActionType: Int) {
        // Passes the header action type as-is; the fragment interprets its value.
        fragment.onHeaderActionClicked(headerActionType)
    }
}
