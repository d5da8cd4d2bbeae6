package cz.obrirel.mapy.location.presenter

import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.mvp.IView

/**
 * Receives the GPS arrow, button and position clicks; typed on a plain IView rather than
 * ILocationView.
 */
interface ILocationPresenter : IPresenter<IView> {

    /**
     * Metoda je volana, pokud kliknutim na sipku.
     */
    fun onGpsArrowClicked()

    /**
     * Metoda je voláno, pokud kliknutim na tlačitko.
     */
    fun onGpsButtonClicked()

    /**
     * Metoda je voláno, pokud kliknutim na GPS polohu.
     */
    fun onGpsPositionClicked()
}
