package cz.obrirel.mapy.offlinemanager.catalogue

/**
 * Gets ran when fragment transition end.
 */
internal class CatalogueTransitionEndAction(private val fragment: CatalogueFragment) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        // Turns the presenter's views back on once the fragment transition has ended.
        fragment.presenter.setViewEnabled(true) // enabled views
    }
}
