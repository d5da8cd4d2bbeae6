/*
 * Presenter contract for the first-aid list: opening an entry, searching for nearby help and
 * placing the emergency call.
 */
package cz.obrirel.mapy.firstaid.presenter

import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.view.IFirstAidListView
import cz.obrirel.mapy.mvp.IPresenter

interface IFirstAidListPresenter : IPresenter<IFirstAidListView> {
    fun showFirstAid(firstAid: FirstAid)
    fun searchForHelp()
    fun makeEmergencyCall()
}
