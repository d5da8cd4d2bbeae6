/*
 * Helpers that put a plain title-and-text message in a NavigationTemplate's navigation info, and
 * that pair an epoch-millisecond timestamp with the device's default time zone.
 */
package cz.obrirel.mapy.auto.kexts

import androidx.car.app.model.DateTimeWithZone
import androidx.car.app.navigation.model.MessageInfo
import androidx.car.app.navigation.model.NavigationTemplate

import java.util.TimeZone

fun NavigationTemplate.Builder.message(title: String, message: String) {
    setNavigationInfo(
        MessageInfo.Builder(title).setText(message).build()
    )
}

fun dateTimeWithZone(timestamp: Long): DateTimeWithZone =
    DateTimeWithZone.create(timestamp, TimeZone.getDefault())
