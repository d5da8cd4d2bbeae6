/*
 * View contract for one entry: a title, then image or text resources.
 */
package cz.obrirel.mapy.firstaid.view

import cz.obrirel.mapy.mvp.IView

interface IFirstAidView : IView {
    fun showTitle(titleRes: Int)
    fun showImage(resId: Int)
    fun showText(text: Int)
}
