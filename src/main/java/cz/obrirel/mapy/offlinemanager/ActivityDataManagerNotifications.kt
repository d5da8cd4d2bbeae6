/*
 * Posts in-app snackbar notifications about offline map data through the default EventBus and
 * later removes them by tag. Each show method builds a NotificationSnackBarView.Notification with
 * priority 10, a localized message and a tag, and wraps it in a ShowNotificationEvent. Three of
 * the show methods add a button that opens the catalogue through the flow controller. Each hide
 * method posts a HideNotificationEvent carrying the tag that the matching show method set, so show
 * and hide pairs have to keep using the same tag constant.
 */
package cz.obrirel.mapy.offlinemanager

import android.content.Context
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mapstyleswitch.MapStyleResolvers
import cz.obrirel.mapy.widget.NotificationSnackBarView
import cz.obrirel.mapy.widget.event.HideNotificationEvent
import cz.obrirel.mapy.widget.event.ShowNotificationEvent
import de.greenrobot.event.EventBus

/**
 * Each tag is set on a shown notification and posted again in a HideNotificationEvent, which is
 * how a hide call names what to remove.
 */
private const val TAG_NOTIFICATION_TOTAL = "noOfflineMapNotification"
private const val TAG_NOTIFICATION_PARTIAL = "pausedDownloadNotification"
private const val TAG_NOTIFICATION_UPDATE_AVAILABLE = "offlineMapsUpdateAvailableNotification"
/**
 * Both showTrafficNotOffline and showStyleSetNotOffline set this tag, so the single hide event
 * from hideStyleSetNotOffline carries the tag of either message.
 */
private const val TAG_STYLE_SET_NOT_AVAILABLE = "styleSetNotOffline"

/**
 * Class for showing notifications
 */
class ActivityDataManagerNotifications(
        private val context: Context,
        private val flowController: IUiFlowController
) : IDataManagerNotifications {

    override fun showNoOfflineMap() {
        EventBus.getDefault().post(ShowNotificationEvent(NotificationSnackBarView.Notification()
                .setPriority(10)
                .setMessage(context.getString(R.string.no_offline_countries))
                .setTag(TAG_NOTIFICATION_TOTAL)
                .setButtonLabel(context.getString(R.string.datamanager_caption))
                .setAction {
                    flowController.showCatalogue()
                }))
    }

    override fun showDataDownloadPaused() {
        EventBus.getDefault().post(ShowNotificationEvent(NotificationSnackBarView.Notification()
                .setPriority(10)
                .setMessage(context.getString(R.string.download_paused))
                .setTag(TAG_NOTIFICATION_PARTIAL)
                .setButtonLabel(context.getString(R.string.datamanager_caption))
                .setAction {
                    flowController.showCatalogue()
                }))
    }

    /**
     * No hide method posts this tag; this notification is built with setAutoHide instead.
     */
    override fun showDataUpdateAvailable() {
        EventBus.getDefault().post(ShowNotificationEvent(NotificationSnackBarView.Notification()
                .setPriority(10)
                .setMessage(context.getString(R.string.offline_maps_update_available))
                .setAutoHide(7500)
                .setTag(TAG_NOTIFICATION_UPDATE_AVAILABLE)
                .setButtonLabel(context.getString(R.string.offline_maps_update_available_button))
                .setAction {
                    flowController.showCatalogue()
                }))
    }

    override fun showTrafficNotOffline() {
        EventBus.getDefault().post(ShowNotificationEvent(NotificationSnackBarView.Notification()
                .setPriority(10)
                .setMessage(context.getString(R.string.traffic_info_offline))
                .setTag(TAG_STYLE_SET_NOT_AVAILABLE)))
    }

    /**
     * MapStyleResolvers.resolveName returns a string resource id, which is read through getString
     * and inserted into the formatted message.
     */
    override fun showStyleSetNotOffline(styleSetId: String) {
        EventBus.getDefault().post(ShowNotificationEvent(NotificationSnackBarView.Notification()
                .setPriority(10)
                .setMessage(context.getString(R.string.datamanager_styleset_not_available_offline, context.getString(MapStyleResolvers.resolveName(styleSetId))))
                .setTag(TAG_STYLE_SET_NOT_AVAILABLE)))
    }

    override fun hideNoOfflineMap() {
        EventBus.getDefault().post(HideNotificationEvent(TAG_NOTIFICATION_TOTAL))
    }

    override fun hideDataDownloadPaused() {
        EventBus.getDefault().post(HideNotificationEvent(TAG_NOTIFICATION_PARTIAL))
    }

    override fun hideStyleSetNotOffline() {
        EventBus.getDefault().post(HideNotificationEvent(TAG_STYLE_SET_NOT_AVAILABLE))
    }

}
