package cz.obrirel.mapy.animation

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Animation settings helper class
 *
 * @param context Context
 */
class AnimatorSettings(val context: Context) {
  /**
   * True if system animators are enabled, false otherwise
   */
  val animatorsEnabled: Boolean
    get() {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ValueAnimator.areAnimatorsEnabled()
      } else {
        // areAnimatorsEnabled exists only from API 26; before that, a duration scale of 0 means
        // animations are disabled, and 1 is assumed when unset.
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0
      }
    }
}
