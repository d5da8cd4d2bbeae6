/*
 * Builds the dialogs and actions of a debug screen hosted by a fragment. These cover entering a
 * URI to open in MapActivity, showing and copying long text, toggling four debug settings, copying
 * values and opening a fixed public profile. Actions that navigate also close the activity's main
 * drawer. Most methods use requireActivity or requireContext and so throw if the fragment is not
 * attached, while copyToClipboard does nothing in that case.
 */
package cz.obrirel.mapy.debug.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.ContextUtils

class DebugViewActions(private val fragment: Fragment,
                       private val appSettings: IAppSettings,
                       private val flowController: IUiFlowController) : IViewActions {

    fun openSharedData() {
        MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle("Insert data to share")
                .setView(R.layout.dialog_debug_share_data)
                .setPositiveButton("Open") { dialog, _ ->
                    val intent = Intent(fragment.requireContext(), MapActivity::class.java).setAction(Intent.ACTION_VIEW)
                    // The input view comes from the dialog_debug_share_data layout set on the
                    // dialog. Its text is parsed as a URI without checks and handed to MapActivity
                    // as ACTION_VIEW data.
                    val toOpen = Uri.parse((dialog as Dialog).findViewById<EditText>(R.id.shareDataInput)!!.text.toString())
                    intent.setData(toOpen)

                    closeDrawer()

                    fragment.startActivity(intent)
                }
                .show()
    }

    fun showFullDescription(summary: String, description: String) {
        MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle(summary)
                .setMessage(description)
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("Copy") { dialog, _ ->
                    ContextUtils.copyToClipboard(fragment.requireContext(), "debug text", description)
                    dialog.dismiss()
                }
                .show()
    }

    fun openDebugSettings() {
        // The labels, the initial checked states and the when branches below are matched by index,
        // so all three must keep the same order. An admin flag whose value is null shows as
        // unchecked.
        MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle("Debug settings")
                .setMultiChoiceItems(arrayOf("Dark mode", "Poi admin", "Auto drive", "Fake anonym user"),
                        booleanArrayOf(appSettings.isDarkThemeActive(),
                                appSettings.isAdminLoggedDebug().value == true,
                                appSettings.isAutoDriveEnabled,
                                appSettings.isDebugFakeLogoutActive),
                        DialogInterface.OnMultiChoiceClickListener { dialogInterface, position, checked ->
                            when (position) {
                                0 -> appSettings.setDarkThemeActive(checked)
                                1 -> appSettings.isAdminLoggedDebug().value = checked
                                2 -> appSettings.isAutoDriveEnabled = checked
                                3 -> appSettings.isDebugFakeLogoutActive = checked
                            }
                            // The dialog closes after every toggle, so each opening changes at
                            // most one setting.
                            dialogInterface.dismiss()
                        })
                .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                .show()
    }

    fun copyToClipboard(name: String, text: String) {
        // Uses the nullable context, so a detached fragment copies nothing instead of throwing.
        fragment.context?.let {
            ContextUtils.copyToClipboard(it, name, text)
        }
    }

    fun openFajfkaPublicProfile() {
        // Opens the Reviews tab for a hard-coded profile id, then closes the drawer.
        flowController.showPublicProfileOrMyMaps(PublicProfileTab.Reviews, "01-4897074881606686421")
        closeDrawer()
    }

    private fun closeDrawer() {
        // Throws if the fragment is detached or if the activity has no mainDrawerLayout view;
        // closeDrawers closes every open drawer.
        fragment.requireActivity().findViewById<DrawerLayout>(R.id.mainDrawerLayout)!!.closeDrawers()
    }
}
