/*
 * Declares the single user action the web screen forwards, going back.
 */
package cz.obrirel.mapy.web.webview.view

import cz.obrirel.kommons.mvvm.IViewActions

interface IWebViewActions : IViewActions {
    fun onBackClicked()
}
