package cz.obrirel.mapy.app

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Application action
 *
 * @param actionTitle Application action title
 * @param actionIconRes Application action icon
 * @param action Action to execute
 */
data class Action(@StringRes val actionTitle: Int, @DrawableRes val actionIconRes: Int, val action: () -> Unit) {

  /**
   * Executes action
   */
  fun doAction() = action()

  companion object {
    // Placeholder whose -1 IDs must not be resolved as resources; its action does nothing.
    val Empty = Action(-1, -1, {})
  }
}
