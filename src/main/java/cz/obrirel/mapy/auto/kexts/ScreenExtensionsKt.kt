/*
 * Shorthand builders for Android for Cars models used by Screens. They cover resource strings,
 * tinted icons, list rows whose text carries a DistanceSpan, and action strips. carIcon is the
 * shared icon path for both createPlaceItem and action. attachDistance lets a row show distance in
 * the host's own formatting by putting a span over a one-character slot.
 */
package cz.obrirel.mapy.auto.kexts

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Row
import androidx.core.graphics.drawable.IconCompat

/**
 * Resolves through the application context rather than the car context.
 */
fun Screen.getString(@StringRes resId: Int): String = carContext.applicationContext.getString(resId)

fun Screen.getStandardIconTint() = IconTint()

/**
 * Without a tint the icon keeps its own colours. With one, CarColor.createCustom takes the
 * resolved light colour and dark colour, and the host picks between them by its day or night mode.
 */
fun Screen.carIcon(@DrawableRes resId: Int, tint: IconTint? = null) = CarIcon.Builder(
        IconCompat.createWithResource(carContext, resId)
    ).apply {
        tint?.let {
            setTint(
                CarColor.createCustom(
                    carContext.getColor(it.light),
                    carContext.getColor(it.dark)
                )
            )
        }
    }.build()

fun carIcon(bitmap: Bitmap): CarIcon = CarIcon.Builder(IconCompat.createWithBitmap(bitmap)).build()

// The trailing "0" is a placeholder that the distance span replaces.
fun String.attachDistance(distance: Distance): Spannable = SpannableString.valueOf(
    (if(this.isNotEmpty()) "$this • 0" else "0")
).apply {
    // The last index is always the placeholder. For example, "Home" becomes "Home • 0" (length 8),
    // so the span covers [7,8). An empty string becomes "0", so the span covers [0,1).
    val pos = length-1
    setSpan(DistanceSpan.create(distance), pos, pos+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun Screen.createPlaceItem(
    title: String,
    subtitle: String,
    distance: Distance,
    @DrawableRes image: Int? = null,
    imageTint: IconTint? = null,
    displayDistanceOnTitle: Boolean = false,
    onClick: () -> Unit
) = Row.Builder().apply {
    setTitle(if(displayDistanceOnTitle) title.attachDistance(distance) else title)
    // With the distance on the title, the subtitle line is added only when it is non-blank.
    // Otherwise a text line is always added, so an empty subtitle still shows the distance alone.
    if(subtitle.isNotBlank() || !displayDistanceOnTitle) {
        addText(
            if(displayDistanceOnTitle) subtitle
            else subtitle.attachDistance(distance)
        )
    }
    if (image != null) setImage(carIcon(image, imageTint))
    setOnClickListener { onClick() }
}.build()


/**
 * Actions are added in the order they are passed.
 */
fun actionStrip(vararg actions: Action) = ActionStrip.Builder().apply {
    for (action in actions) addAction(action)
}.build()

fun Screen.action(
    title: String? = null,
    @DrawableRes resId: Int? = null,
    iconTint: IconTint? = null,
    onClick: () -> Unit
) = Action.Builder().apply {
    // Title and icon are each optional and set only when non-null. The click callback is always
    // attached.
    title?.let(::setTitle)
    resId?.let { setIcon(carIcon(it, iconTint)) }
    setOnClickListener { onClick() }
}.build()
