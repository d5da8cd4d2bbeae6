/*
 * Shows a car-screen message dialog with a title, an optional tinted icon and up to two optional
 * buttons. Pressing either button stores a result code and closes the screen, so whoever pushed
 * this screen can tell which button was chosen.
 */
package cz.obrirel.mapy.auto.screen.dialog

import androidx.annotation.DrawableRes
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import cz.obrirel.mapy.auto.kexts.IconTint
import cz.obrirel.mapy.auto.kexts.action
import cz.obrirel.mapy.auto.kexts.carIcon

class DialogScreen(
    context: CarContext,
    private val title: String,
    private val message: String,
    @DrawableRes
    private val iconRes: Int? = null,
    private val iconTint: IconTint? = null,
    private val positiveActionTitle: String? = null,
    private val negativeActionTitle: String? = null,
) : Screen(context) {
    /**
     * These are the result codes passed to setResult. The pushing screen's result listener
     * receives POSITIVE_ACTION (0) or NEGATIVE_ACTION (1).
     */
    companion object {
        const val POSITIVE_ACTION = 0
        const val NEGATIVE_ACTION = 1
    }

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(message)
            .setTitle(title)
            .apply {
                // The icon is added only when a resource id is given. The tint may still be null.
                if (iconRes != null) {
                    setIcon(carIcon(iconRes, iconTint))
                }
                setHeaderAction(Action.BACK).build()
                // Each button is added only when its title is non-null, so with both titles null
                // the dialog offers just the back header action. Leaving that way sets no result
                // code here.
                positiveActionTitle?.let {
                    addAction(
                        action(it) {
                            setResult(POSITIVE_ACTION)
                            finish()
                        }
                    )
                }
                negativeActionTitle?.let {
                    addAction(
                        action(it) {
                            setResult(NEGATIVE_ACTION)
                            finish()
                        }
                    )
                }
            }
            .build()
    }
}
