/*
 * Builds and keeps updated the ongoing navigation notification, with a collapsed and an expanded
 * RemoteViews layout and an Android Auto extension. Reading the notification property must come
 * first, because it creates the views and the builder. Every update method edits those stored
 * objects and does nothing to them until then. Each update changes both views, clears any
 * vibration and re-posts under the same id, so the system replaces the shown notification. Most
 * updates catch any Throwable and log it to Crashlytics instead of throwing.
 */
package cz.obrirel.mapy.navigation.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.View
import android.widget.RemoteViews

import androidx.car.app.notification.CarAppExtender
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap

import cz.obrirel.mapapp.navigation.lane.LaneInfo
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.auto.AutoNavigationBroadcastReceiver
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.navigation.NavigationNotificationService
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.viewmodel.NavigationOverviewViewModel

/**
 * Implementation of the notification for navigation.
 */
class NavigationNotification(private val context: Context) : INavigationNotification {

	/** ID of regular notification */
	override val id: Int
		get() = 3

	/**
	 * Every post and the cancel use the fixed id 3, so each call replaces or removes the same
	 * notification.
	 */
	private val notificationManager: NotificationManagerCompat =
		NotificationManagerCompat.from(context)


	//minimized notification view
	private var miniView: RemoteViews? = null

	//notification with information about navigation status
	private var view: RemoteViews? = null

	/**
	 * Kept between calls so that updates can rebuild the notification from the current views; it
	 * stays null until the notification property is read.
	 */
	private var notificationBuilder: NotificationCompat.Builder? = null

	/**
	 * Holds the last arrival text shown, so that updateDurationInfo re-posts only when the text
	 * changes.
	 */
	private var lastDurationInfo = ""

	private var lastCommandUpdate = 0L

	/**
	 * Each read creates new views and a new builder and replaces the old ones, so text set by
	 * earlier updates is lost until the next update call.
	 */
	override val notification: Notification get() {

		//intent for showing map (when notification was tapped)
		val showMapIntent = Intent(context, MapActivity::class.java)
			.apply { action = "showNavigation" }
		val showMapPendingIntent = PendingIntent.getActivity(context, 0, showMapIntent, 0)

		//intent for stopping navigation (when exit button was tapped in expanded notification view)
		val stopActionIntent = Intent(context, NavigationNotificationService::class.java)
			.apply { action = "stopNavigation" }
		val stopActionPendingIntent = PendingIntent.getService(context, 100, stopActionIntent, 0)

		//minimized view of the notification
		miniView = RemoteViews(context.packageName, R.layout.notification_navigation_mini)
		//expanded view with information and buttons
		view = RemoteViews(context.packageName, R.layout.notification_navigation).apply {
			//listener to exit button
			setOnClickPendingIntent(R.id.exitButton, stopActionPendingIntent)
		}

		// The direction label text is set once here; setupCommand later only shows or hides it.
		miniView?.setTextViewText(R.id.directionLabel, context.getString(R.string.navigation_direction))
		view?.setTextViewText(R.id.exitButton, context.getString(R.string.navigation_exit))
		view?.setTextViewText(R.id.directionLabel, context.getString(R.string.navigation_direction))

		//building notification
		notificationBuilder = with(NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_NAVIGATION.getRegisteredChannelId(context))) {

			setContentTitle(context.getText(R.string.app_name))
			setSmallIcon(R.drawable.ic_route_white)
			setAutoCancel(false)
			setCategory(NotificationCompat.CATEGORY_NAVIGATION)
			setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

			//custom views
			setCustomContentView(miniView)
			setCustomBigContentView(view)

			setOngoing(true)
			setContentIntent(showMapPendingIntent)

			this
		}

		// FLAG_NO_CLEAR is added after building, so the user's clear-all action does not remove
		// the notification; setOngoing already stops it being swiped away.
		return notificationBuilder!!.build().apply { flags = flags or Notification.FLAG_NO_CLEAR }
	}

	override fun updateDurationInfo(arrivalInfo: NavigationOverviewViewModel.ArrivalInfo) {
		// Compares by string, so an ArrivalInfo whose text is unchanged causes no re-post.
		val newInfo = arrivalInfo.toString()
		if (newInfo != lastDurationInfo) {
			lastDurationInfo = newInfo
			try {
				//now we need to update information about remaining distance to the destination (both views - mini and expanded)
				view?.setTextViewText(R.id.navigationOverview, newInfo)
				miniView?.setTextViewText(R.id.navigationOverview, newInfo)

				// Clearing vibration stops a pattern left by alertCommand from firing again on
				// routine updates.
				notificationBuilder?.apply {
					//reset vibration
					setVibrate(null)
					//notify the change
					notificationManager.notify(id, build())
				}
			} catch (e: Throwable) {
				Crashlytics.logException(e)
			}
		}
    }

	override fun showLanes(lanes: List<LaneInfo>) {
    }

	override fun updateNavigationCommand(command: Command) {
		try {

			view?.setupCommand(command)
			miniView?.setupCommand(command)

			//now we need to extend notification about car change
			notificationBuilder?.apply {

				//navigation commands have higher priority
				setPriority(NotificationCompat.PRIORITY_HIGH)

				//reset vibration
				setVibrate(null)

				//extend the notification only if the command is not empty
				if (!command.isEmpty) {
					// With an empty command the car extension from an earlier call stays on the
					// builder.
					extend(buildCarExtendedNotification(command))
				}

				//notify the change
				notificationManager.notify(id, build())
			}
		} catch (e: Throwable) {
			Crashlytics.logException(e)
		}
	}

	/**
	 * An icon resource of 0 means the command has no icon, so the old bitmap and icon text are
	 * cleared. For example, direction "Praha" with directionType 0 shows the direction row and its
	 * label; with directionType 1 only the name is shown; a blank direction hides the whole row.
	 */
	private fun RemoteViews.setupCommand(command: Command) {
		if (command.icon.iconRes != 0) {
			setImageViewResource(R.id.directionIcon, command.icon.iconRes)
			setTextViewText(R.id.directionIconText, command.icon.iconText)
		} else {
			setImageViewBitmap(R.id.directionIcon, null)
			setTextViewText(R.id.directionIconText, "")
		}

		setTextViewText(R.id.changeDistance, command.distance.toString())

		if (!command.direction.isBlank()) {
			setViewVisibility(R.id.direction, View.VISIBLE)
			setTextViewText(R.id.directionName, command.direction)

			//show 'Smerem' label
			if (command.directionType == 0) {
				setViewVisibility(R.id.directionLabel, View.VISIBLE)
			} else {
				setViewVisibility(R.id.directionLabel, View.GONE)
			}
		} else
			setViewVisibility(R.id.direction, View.GONE)
	}

	/**
	 * Follows the same rules as setupCommand for the car screen. For example, direction "Brno"
	 * with directionType 0 gives the text "<direction label> Brno " with a trailing space; a blank
	 * direction gives "".
	 */
	private fun buildCarExtendedNotification(command: Command) = CarAppExtender.Builder().apply {

		setContentTitle(command.distance.toString())

		if (command.icon.iconRes != 0) {
			val drawable = context.resources.getDrawable(command.icon.iconRes, null)
			setLargeIcon(drawable.toBitmap())
		}

		setContentText(when {
			command.direction.isBlank() -> ""
			command.directionType == 0 -> "${context.getString(R.string.navigation_direction)} ${command.direction} "
			else -> command.direction
		})

		setContentIntent(createLaunchCarAppIntent())

	}.build()

	/**
	 * Puts the replanning message in the overview field of both views; lastDurationInfo is not
	 * reset here.
	 */
	override fun showRecomputingRoute() {
		try {
			//now we need to update notification for recomputing route
			view?.setTextViewText(R.id.navigationOverview, context.getString(R.string.navigation_replanning_route))
			miniView?.setTextViewText(R.id.navigationOverview, context.getString(R.string.navigation_replanning_route))

			//now we need to extend notification for recomputing route for car
			notificationBuilder?.apply {
				//reset vibration
				setVibrate(null)
				extend(CarAppExtender.Builder()
					.setSmallIcon(R.drawable.ic_route_white)
					.setContentTitle(context.getString(R.string.navigation_replanning_route))
					.setContentIntent(createLaunchCarAppIntent())
					.build())
				notificationManager.notify(id, build())
			}
		} catch (e: Throwable) {
			Crashlytics.logException(e)
		}
	}

	/**
	 * Only the shown notification is removed; the views and builder stay, so a later update call
	 * posts it again.
	 */
	override fun destroyNotification() {
		notificationManager.cancel(id)
	}

	override fun alertCommand() {
		// Vibrates only while the screen is off; with the screen on the call does nothing.
		if (canWakeUp()) {
			notificationBuilder?.apply {
				setVibrate(NOTIFY_VIBRATE_PATTERN)
				notificationManager.notify(id, build())
			}
		}
	}

	/**
	 * The direction row is hidden and the route icon is shown; the overview text stays as it was.
	 */
	override fun showDestinationReached() {
		try {
			//now we need to update notification to say that destination was reached
			view?.apply {
				setTextViewText(R.id.changeDistance, context.getString(R.string.navigation_finish_welcome))
				setViewVisibility(R.id.direction, View.GONE)
				setImageViewResource(R.id.directionIcon, R.drawable.ic_route_white)
				setTextViewText(R.id.directionIconText, "")
			}
			miniView?.apply {
				setTextViewText(R.id.changeDistance, context.getString(R.string.navigation_finish_welcome))
				setViewVisibility(R.id.direction, View.GONE)
				setImageViewResource(R.id.directionIcon, R.drawable.ic_route_white)
				setTextViewText(R.id.directionIconText, "")
			}

			//now we need to extend notification about car change
			notificationBuilder?.apply {
				//reset vibration
				setVibrate(null)
				// Unlike the other car extensions, this one sets no content intent.
				extend(CarAppExtender.Builder()
					.setSmallIcon(R.drawable.ic_route_white)
					.setContentTitle(context.getString(R.string.navigation_finish_welcome)).build())
				notificationManager.notify(id, build())
			}
		} catch (e: Throwable) {
			Crashlytics.logException(e)
		}
	}

	fun canWakeUp(): Boolean {
		// PowerManager.isInteractive is false when the screen is off.
		val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
		return !powerManager.isInteractive
	}

	fun createLaunchCarAppIntent(): PendingIntent {
		val actionIntent = Intent("showNavigation").setComponent(ComponentName(context, AutoNavigationBroadcastReceiver::class.java))

		// FLAG_CANCEL_CURRENT cancels the previous broadcast intent with the same request code, so
		// each car extension gets a new one.
		return PendingIntent.getBroadcast(context, 0, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT)
	}

	companion object {
		/**
		 * Vibration pattern in milliseconds: no delay, vibrate 200, pause 100, vibrate 200.
		 */
		private val NOTIFY_VIBRATE_PATTERN = longArrayOf(0, 200, 100, 200)
	}

}
