package cz.obrirel.mapy.poidetail.viewmodel.item

/**
 * A detail section of plain description text. Two items with the same text are equal.
 */
open class SimpleDescriptionViewModel(val text: String) : IDetailSectionViewModel {

    override fun equals(other: Any?) = other is SimpleDescriptionViewModel && other.text == text

    override fun hashCode() = text.hashCode()
}
