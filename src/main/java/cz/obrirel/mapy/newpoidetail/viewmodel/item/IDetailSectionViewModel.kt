/*
 * Marker type the detail section view models here implement; adds no members.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

import cz.obrirel.kommons.mvvm.IViewModel

interface IDetailSectionViewModel : IViewModel
