/*
 * When the dialog is dismissed, resumes the suspended continuation with the share switch's checked
 * state as it is at that moment, so every way of closing returns the chosen setting.
 */
package cz.obrirel.mapy.favourite

import android.content.DialogInterface
import cz.obrirel.mapy.databinding.DialogMymapsPublicSettingsBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PublicSettingsDismissListener(private val continuation: Continuation<Boolean>, private val viewBinding: DialogMymapsPublicSettingsBinding) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resume(viewBinding.shareSwitch.isChecked)
    }
}
