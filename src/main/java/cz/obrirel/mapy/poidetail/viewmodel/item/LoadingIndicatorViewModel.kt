/*
 * A stateless detail section item whose type alone carries its meaning.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

class LoadingIndicatorViewModel : IDetailSectionViewModel
