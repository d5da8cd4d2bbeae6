package cz.obrirel.mapy.web.webview.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel

interface IWebViewModel : IViewModel {

    var title: String
    var url: String
    /**
     * Extra HTTP headers passed with every load of the url's host, including in-page navigations.
     */
    var headers: HashMap<String, String>?
}
