/*
 * Declares the contract the My Maps card view meets: it binds to IMyMapsViewModel, takes an
 * optional startup tab, shows snackbar notifications and receives card transition callbacks.
 */
package cz.obrirel.mapy.mymaps.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel
import cz.obrirel.mapy.widget.NotificationSnackBarView

interface IMyMapsView : IBindableCardView<IMyMapsViewModel, IViewActions> {
    var startupTab: MyMapsTab?

    fun showNotification(notification: NotificationSnackBarView.Notification)

    fun onTransitionStart(visible: Boolean)
    fun onTransitionEnd(visible: Boolean)
}
