/*
 * Builder extension that adds one titled car Action with a click callback. The icon and background
 * colour are set only when given. The builder is returned so calls can be chained.
 */
package cz.obrirel.mapy.auto.kexts

import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon

fun ActionStrip.Builder.action(text: String, icon: CarIcon? = null, color: CarColor? = null, onClick: () -> Unit) = apply {
    addAction(
        Action.Builder()
            .setTitle(text)
            .setOnClickListener { onClick() }
            .apply { icon?.let(::setIcon);color?.let(::setBackgroundColor) }
            .build()
    ).build()
}
