/*
 * Holds the title, url and optional headers that the web screen reads when it is bound.
 */
package cz.obrirel.mapy.web.webview.viewmodel

class WebViewModel: IWebViewModel {

    override var title = ""
    override var url = ""
    override var headers: HashMap<String, String>? = null
}
