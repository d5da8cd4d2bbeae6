/*
 * Android ViewModel holding one nullable FirstAid, which stays null until a caller assigns it.
 */
package cz.obrirel.mapy.firstaid.detail.viewmodel

import androidx.lifecycle.ViewModel
import cz.obrirel.mapy.firstaid.data.FirstAid

class FirstAidDetailViewModel : ViewModel(), IFirstAidDetailViewModel {

    override var firstAid: FirstAid? = null

}
