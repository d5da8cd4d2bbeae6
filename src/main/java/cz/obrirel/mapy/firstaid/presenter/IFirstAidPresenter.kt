/*
 * Presenter contract for a single first-aid entry, adding nothing to IPresenter.
 */
package cz.obrirel.mapy.firstaid.presenter

import cz.obrirel.mapy.firstaid.view.IFirstAidView
import cz.obrirel.mapy.mvp.IPresenter

interface IFirstAidPresenter : IPresenter<IFirstAidView>
