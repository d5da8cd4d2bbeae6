/*
 * Dialog that inflates the GPX export layout through view binding, sets it as its content and
 * clears the window background so only the layout's own drawing shows.
 */
package cz.obrirel.mapy.favourite

import android.app.Activity
import android.os.Bundle
import cz.obrirel.mapy.BaseDialog
import cz.obrirel.mapy.databinding.DialogGpxExportBinding
import cz.obrirel.mapy.settings.IAppSettings

class ExportGpxDialog(
    activity: Activity,
    appSettings: IAppSettings
): BaseDialog(activity, appSettings) {

    /**
     * Holds the inflated binding; it stays null until onCreate has run.
     */
    private var viewBinding: DialogGpxExportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        DialogGpxExportBinding.inflate(layoutInflater).apply {
            setContentView(root)
            viewBinding = this
        }
    }
}
