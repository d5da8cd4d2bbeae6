/*
 * Detail-section item that only holds the title text to show.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic

import cz.obrirel.mapy.newpoidetail.viewmodel.item.IDetailSectionViewModel

class TrafficTitleViewModel(val title: String) : IDetailSectionViewModel
