/*
 * Shows a single-choice dialog of the app's storage locations, built from
 * StorageManager.getFilesDirs. StorageAdapter renders each location's name, free space and total
 * space, and disables rows whose free space does not exceed requiredSpace. Tapping an enabled row
 * passes its StorageInfo to the listener and closes the dialog. The cancel-labelled button has no
 * listener of its own, so it only dismisses the dialog.
 */
package cz.obrirel.mapy.storage

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.ListStorageBinding
import cz.obrirel.mapy.storage.StorageManager.StorageInfo
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.StorageUtils

object StorageDialog {

    private class StorageAdapter(context: Context,
                                 storageList: List<StorageInfo>,
                                 val requiredSpace: Long) : ArrayAdapter<StorageInfo>(context, 0, storageList) {

        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val context = context
            val resources = context.resources
            val item = getItem(position)
            val binding = ListStorageBinding.inflate(layoutInflater, parent, false)
            binding.storageName.text = ContextUtils.getStorageName(context, item!!.path)

            val freeString: String
            val freeSpaceColor: Int
            // The comparison is strict: with requiredSpace 100 and freeSpace 100, the row is shown
            // in red with the no-free-space text and cannot be chosen.
            if (item.freeSpace > requiredSpace) {
                freeString = resources.getString(R.string.storage_free_space, ApplicationStorage.sizeToString(item.freeSpace))
                freeSpaceColor = ResourcesCompat.getColor(resources, R.color.color_secondary, context.theme)
            } else {
                freeString = resources.getString(R.string.storage_no_free_space, ApplicationStorage.sizeToString(item.freeSpace))
                freeSpaceColor = Color.RED
            }

            binding.storageFreeSpace.text = freeString
            binding.storageFreeSpace.setTextColor(freeSpaceColor)
            binding.storageTotalSpace.text = context.getString(R.string.storage_total_space, ApplicationStorage.sizeToString(item.totalSpace))
            binding.root.isEnabled = item.freeSpace > requiredSpace
            return binding.root
        }

        /**
         * Must match the check in getView, because the list calls this to decide whether a row can
         * be clicked. A missing item counts as zero free space.
         */
        override fun isEnabled(position: Int): Boolean {
            val item = getItem(position)
            return (item?.freeSpace ?: 0) > requiredSpace
        }
    }

    fun showStorageDialog(context: Activity, listener: (StorageInfo) -> Unit, requiredSpace: Long) {
        // The same list object goes to the adapter and is indexed on click, so positions in the
        // dialog map directly to storageList entries.
        val storageList = StorageManager.getFilesDirs(context).apply { StorageUtils.filterDuplicateStorages(this) }

        AlertDialog.Builder(context)
                .setTitle(R.string.txt_available_storage)
                .setSingleChoiceItems(StorageAdapter(context, storageList, requiredSpace), -1) { di, which ->
                    if (which < 0)
                        return@setSingleChoiceItems

                    val item = storageList[which]
                    listener(item)

                    di.dismiss()
                }
                .setPositiveButton(R.string.update_button_cancel, null)
                .show()
    }
}
