/*
 * Stateless loading section; as a plain class, instances compare by identity.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

class LoadingIndicatorViewModel : IDetailSectionViewModel
